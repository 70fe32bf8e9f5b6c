/*
 * Plays queued file paths one after another through one shared AudioPlayer, running each play in
 * its own AsyncTask. The head of the list is the file currently playing. When its task completes,
 * onPostExecute removes it and starts the next one. When the list runs empty, the one-shot finish
 * callback is called once and then cleared.
 */
package com.talsaro.common.audio;

import android.annotation.TargetApi;
import android.util.Log;

import com.litesuits.android.async.AsyncTask;

import java.util.LinkedList;

@TargetApi(16)
public class BatchAudioPlayer {

    private LinkedList<String> files = new LinkedList<String>();
    private AudioPlayer player = new AudioPlayer();
    private PlayTask currentTask;

    private class PlayTask extends AsyncTask<String, Void, Throwable>{
        @Override
        protected Throwable doInBackground(String... param) {
            Log.e("BatchAudioPlayer","PlayTask file:" + param[0]);
            return player.playFile(param[0]);
        }

        @Override
        protected void onPostExecute(Throwable throwable) {
            super.onPostExecute(throwable);

            try{
                // A task that was replaced, or orphaned by release, must not remove the head,
                // which may already be a newer file.
                if(currentTask != this){
                    return;
                }
                files.pollFirst();
                tryPlay();
            }catch (Throwable throwable1){
                throwable1.printStackTrace();
            }

        }
    }


    private void tryPlay(){
        if(files.isEmpty()){
            if(this.onceFinishCallBack != null){
                this.onceFinishCallBack.onOncePlayFinish();
                this.onceFinishCallBack = null;
            }
            return;
        }
        currentTask = new PlayTask();
        currentTask.execute(files.peekFirst());
    }

    private OncePlayFinishedCallBack onceFinishCallBack;

    public void setOnceFinishCallBack(OncePlayFinishedCallBack onceFinishCallBack){
        this.onceFinishCallBack = onceFinishCallBack;
    }

    public void addFileToPlay(String file){

        try{
            files.add(file); // append to list tail.
            // Only an add to an empty list starts playback; later files wait for the completion
            // chain to reach them.
            if(files.size() == 1){
                tryPlay();
            }
        }catch(Throwable throwable){
            throwable.printStackTrace();
        }
    }

    /**
     * A task still running when the list is cleared is ignored when it completes.
     */
    public void release(){
        // The finish callback is left set, so it still fires when a later queue runs empty.
        currentTask = null;
        files.clear();
        player.release();
    }



}
