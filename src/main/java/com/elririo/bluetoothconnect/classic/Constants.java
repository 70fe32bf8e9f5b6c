/*
 * Shared constants: a UUID string plus integer status codes 1 and -1.
 */
package com.elririo.bluetoothconnect.classic;

/**
 *
 * 蓝牙常量配置类
 * */
public interface Constants {

    String STR_UUID = "00001101-0000-1000-8000-00805F9B34FB";

    int STATUS_OK = 1;

    int STATUS_ERROR = -1;

}
