// Stand-in for LiteAsync's SimpleTask (com.litesuits.android.async): an AsyncTask whose background work
// takes no parameters.
package com.litesuits.android.async;

public abstract class SimpleTask<T> extends AsyncTask<Object, Object, T> {
    protected abstract T doInBackground();

    @Override
    protected final T doInBackground(Object... params) {
        return doInBackground();
    }
}
