package com.talsaro.app_macrotellect

/**
 * EventBus event: another album or track is about to play, so the music playing now stops.
 */
class Mute
