/*
 * Holds a set of listeners and sends change events to them, while subclasses supply the storage
 * through data(). A subclass changes the list that data() returns and then calls one of the
 * protected notify methods. Listeners that implement AccurateUpdateListener get insert, update and
 * removal callbacks with a position. Plain OnListUpdateListeners get a whole-list onListUpdate for
 * those same changes. Appends reach every listener as onAppendAtEnd, whichever kind it is.
 */
package com.talsaro.common.data;

import java.util.HashSet;
import java.util.List;

public abstract class BaseList<T> {
    /**
     * A HashSet, so registering the same listener twice has no extra effect, and the order in
     * which listeners are called is not defined.
     */
    private final HashSet<OnListUpdateListener> onListUpdateListeners = new HashSet<>();

    public void clearListeners() {
        onListUpdateListeners.clear();
    }

    abstract public List<T> data();

    /**
     * Every listener gets onAppendAtEnd, including AccurateUpdateListeners, with the number of
     * items added at the end.
     */
    protected final void notifyAppend(int count) {
        for (OnListUpdateListener onListUpdateListener : onListUpdateListeners) {
            onListUpdateListener.onAppendAtEnd(this, count);
        }
    }

    /**
     * Same dispatch as notifyItemUpdate and notifyRemoved: the precise callback where the listener
     * supports it, otherwise a full-list refresh.
     */
    protected final void notifyInsert(int position) {
        for (OnListUpdateListener listener : onListUpdateListeners) {
            if (listener instanceof AccurateUpdateListener) {
                ((AccurateUpdateListener) listener).onItemInsert(this, position);
            } else {
                listener.onListUpdate(this);
            }
        }
    }

    protected final void notifyItemUpdate(int position) {
        for (OnListUpdateListener listener : onListUpdateListeners) {
            if (listener instanceof AccurateUpdateListener) {
                ((AccurateUpdateListener) listener).onItemUpdate(this, position);
            } else {
                listener.onListUpdate(this);
            }
        }
    }

    protected final void notifyListUpdate() {
        for (OnListUpdateListener onListUpdateListener : onListUpdateListeners) {
            onListUpdateListener.onListUpdate(this);
        }
    }

    protected final void notifyRemoved(int position) {
        for (OnListUpdateListener listener : onListUpdateListeners) {
            if (listener instanceof AccurateUpdateListener) {
                ((AccurateUpdateListener) listener).onItemRemoved(this, position);
            } else {
                listener.onListUpdate(this);
            }
        }
    }

    public void registerOnListUpdateListener(OnListUpdateListener onListUpdateListener) {
        onListUpdateListeners.add(onListUpdateListener);
    }

    /**
     * The item must be in the list, because indexOf returns -1 otherwise and remove(-1) throws on
     * standard lists. The index is read before removing, so listeners get the position the item
     * held, and remove(int) is chosen because index is an int.
     */
    protected void removeAndNotify(T item) {
        int index = data().indexOf(item);
        data().remove(index);
        notifyRemoved(index);
    }

    public void unregisterOnListUpdateListener(OnListUpdateListener onListUpdateListener) {
        onListUpdateListeners.remove(onListUpdateListener);
    }

    /**
     * Listeners of this kind get index-based callbacks from notifyInsert, notifyItemUpdate and
     * notifyRemoved instead of onListUpdate; appends and notifyListUpdate still use the base
     * methods.
     */
    public interface AccurateUpdateListener extends OnListUpdateListener {

        /**
         * list 精准更新回调
         *
         * @param baseList 当前base array
         * @param index    被删除的位置
         */
        void onItemRemoved(BaseList baseList, int index);

        /**
         * list 精准更新回调
         *
         * @param baseList 当前base array
         * @param index    被更新的位置
         */
        void onItemUpdate(BaseList baseList, int index);

        /**
         * list 精准更新回调
         *
         * @param baseList 当前base array
         * @param index    被插入的位置
         */
        void onItemInsert(BaseList baseList, int index);
    }

    public interface OnListUpdateListener {

        /**
         * called when items have been appended to the end of the list.
         *
         * @param baseList the list which has updated
         * @param count    新添加数据的数量
         */
        void onAppendAtEnd(BaseList baseList, int count);

        /**
         * called when the list has changed.
         *
         * @param baseList the list which has updated
         */
        void onListUpdate(BaseList baseList);


    }
}
