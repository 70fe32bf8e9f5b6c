// Stand-in for LiteAsync's SimpleSafeTask (com.litesuits.android.async): an AsyncTask whose background work
// may throw; the exception is handed to onPostExecuteSafely with the result, and one thrown there is caught.
package com.litesuits.android.async;

public abstract class SimpleSafeTask<T> extends AsyncTask<Object, Object, T> {
    private Exception cause;

    protected abstract T doInBackgroundSafely() throws Exception;

    protected void onPostExecuteSafely(T result, Exception e) throws Exception {
    }

    @Override
    protected final T doInBackground(Object... params) {
        try {
            return doInBackgroundSafely();
        } catch (Exception e) {
            cause = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(T result) {
        try {
            onPostExecuteSafely(result, cause);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
