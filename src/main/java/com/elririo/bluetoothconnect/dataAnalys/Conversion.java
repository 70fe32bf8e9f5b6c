package com.elririo.bluetoothconnect.dataAnalys;

/**
 * 描述：首页获取经过脑波分析的数据
 */

public interface Conversion {

    /**
     * 返回信息
     * @param info
     */
    void convent(String info);
}
