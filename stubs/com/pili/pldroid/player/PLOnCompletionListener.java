// Stand-in for PLDroidPlayer's PLOnCompletionListener (com.pili.pldroid.player): told when the end of the media is reached.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
