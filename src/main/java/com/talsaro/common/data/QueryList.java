/*
 * Adds a query lifecycle on top of BaseList. Subclasses load data with query and extend it with
 * queryMore while hasMore holds. Each reports completion to an optional OnQueryFinishedListener,
 * while listeners registered on the list get the change events.
 */
package com.talsaro.common.data;

import com.talsaro.common.base.CancelAble;

public abstract class QueryList<T> extends BaseList<T> implements CancelAble {

    /**
     * @return 默认返回true
     */
    public boolean needRefresh() {
        return true;
    }

    /**
     * 是否修改过
     *
     * @return true表示修改过
     */
    public boolean hasModify() {
        return false;
    }

    /**
     * query data, then notify registered OnListUpdateListeners
     *
     * @param onQueryFinishedListener 查询结束的回调，可以为null
     */
    abstract public void query(OnQueryFinishedListener onQueryFinishedListener);

    /**
     * 默认直接重新查询
     */
    public void queryIfDataExpiration() {
        query(null);
    }

    abstract public void queryMore(OnQueryFinishedListener onQueryFinishedListener);

    abstract public boolean hasMore();

    public interface OnQueryFinishedListener {

        /**
         * Reports which list ran, whether it succeeded, whether more data remains, and an error
         * text.
         */
        void onQueryFinished(QueryList queryList, boolean success, boolean hasMore, String error);
    }
}
