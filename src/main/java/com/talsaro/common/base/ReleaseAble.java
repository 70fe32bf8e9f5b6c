package com.talsaro.common.base;

//释放对象
public interface ReleaseAble {
    //释放
    public void release();
}
