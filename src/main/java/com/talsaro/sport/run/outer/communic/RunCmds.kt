/*
 * Defines the command strings for a run session: going online, heartbeat, starting, continuing,
 * pausing and ending a sport, exiting a room and sending sport data.
 */
package com.talsaro.sport.run.outer.communic

object RunCmds {
    const val CMD_RUN_CALL_BACK = "call_back"
    const val CMD_RUN_BEING_ONLINE = "being_online"
    const val CMD_RUN_ONLINE_RESPONSE = "online"

    const val CMD_RUN_HEART_BEAT = "heart_beat"

    /**
     * From here down, each action constant is paired with a response constant whose value is the
     * action string followed by "_success".
     */
    const val CMD_RUN_START_SPORT = "start_sport"
    const val CMD_RUN_START_SPORT_RESPONSE = "start_sport_success"

    const val CMD_RUN_CONTINUE_SPORT = "continue_sport"
    const val CMD_RUN_CONTINUE_SPORT_RESPONSE = "continue_sport_success"

    const val CMD_RUN_PAUSE_SPORT = "pause_sport"
    const val CMD_RUN_PAUSE_SPORT_RESPONSE = "pause_sport_success"

    const val CMD_RUN_END_SPORT = "end_sport"
    const val CMD_RUN_END_SPORT_RESPONSE = "end_sport_success"

    const val CMD_RUN_EXIT_ROOM = "exit_room"
    const val CMD_RUN_EXIT_ROOM_RESPONSE = "exit_room_success"

    const val CMD_RUN_SPORT_DATA = "sport_data"
    const val CMD_RUN_SPORT_DATA_RESPONSE = "sport_data_success"
}
