/*
 * Background task that walks a directory tree and deletes every file last modified before a
 * cutoff; the directories themselves are kept.
 */
package com.talsaro.common.utils;

import com.litesuits.android.async.AsyncTask;

import java.io.File;

public class ClearFileTask extends AsyncTask<Void,Void,Void> {

    private final File _dir;
    private final long _time_threshold;

    public ClearFileTask(File dir, long cache_time_ms){
        this._dir = dir;
        // The cutoff is fixed when the task is built, not when it runs: with cache_time_ms 60000
        // and construction at time T, files older than T minus 60000 ms are deleted.
        this._time_threshold = System.currentTimeMillis() - cache_time_ms;
    }

    private void clearFile(File dir) {
        try {
            File[] cache_files = dir.listFiles();
            if (cache_files == null) return;
            if (cache_files.length > 0) {
                for (File file : cache_files) {
                    if (file.isDirectory())
                        clearFile(file);
                    else if (file.lastModified() < _time_threshold)
                        file.delete();
                }
            }
        }catch (Throwable tr){
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        clearFile(_dir);
        return null;
    }

    public void execute(){
        super.execute();
    }
}
