package com.talsaro.common.base;

/**
 * 对象用户可复用对象
 */

public interface CacheAble<T> {
    //复用,
    public void prepareReuse();
    //参数复用,更新对象内容
    public T update(T param);
}
