// Stand-in for PLDroidPlayer's PLOnPreparedListener (com.pili.pldroid.player): told when asynchronous preparation ends, with the time it took in ms.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
