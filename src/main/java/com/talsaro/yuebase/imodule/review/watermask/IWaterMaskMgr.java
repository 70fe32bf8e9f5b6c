/*
 * Abstract manager: needPrepare checks an id, and tryPrepare reports its result through
 * PrepareListener.
 */
package com.talsaro.yuebase.imodule.review.watermask;

public abstract class IWaterMaskMgr {

    abstract public boolean needPrepare(long id);

    abstract public void tryPrepare(long id, PrepareListener listener);

    abstract public void trySync();

}
