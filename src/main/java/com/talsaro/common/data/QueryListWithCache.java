/*
 * Loads cached data once, in the background, before a caller relies on it. On the first call,
 * asyncLoadCache runs doLoadCache through an AsyncTask. onPostExecute then marks the cache loaded
 * and notifies the stored AsyncLoadCacheCallback. Calls after that are answered at once.
 */
package com.talsaro.common.data;

import com.litesuits.android.async.AsyncTask;

/**
 * {@link QueryList} 的扩展，可以在后台异步加载缓存
 */

public abstract class QueryListWithCache<T> extends QueryList<T> {
    private boolean hasLoadCache = false;
    public boolean inLoadCache = false;

    public final void asyncLoadCache(final AsyncLoadCacheCallback asyncLoadCacheCallback) {
        if (hasLoadCache) {
            asyncLoadCacheCallback.onLoadCacheFinished(this);
        } else if (inLoadCache) {
            cacheCallback = asyncLoadCacheCallback;
        } else {
            cacheCallback = asyncLoadCacheCallback;
            inLoadCache = true;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    doLoadCache();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    hasLoadCache = true;
                    inLoadCache = false;
                    if (cacheCallback != null) {
                        cacheCallback.onLoadCacheFinished(QueryListWithCache.this);
                    }
                }
            }.execute();
        }
    }

    private AsyncLoadCacheCallback cacheCallback;

    protected abstract void doLoadCache();

    public interface AsyncLoadCacheCallback {
        void onLoadCacheFinished(QueryListWithCache queryListWithCache);
    }


}
