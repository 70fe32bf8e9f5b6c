// Stand-in for PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player): told of player events (701 buffering start, 702 buffering end, 10002 audio rendering start).
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra, Object extraData);
}
