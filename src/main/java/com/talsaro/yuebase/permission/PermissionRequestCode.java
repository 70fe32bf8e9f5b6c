/*
 * Gives each permission request a fixed int code, 0 to 13 in declaration order, read through the
 * static getValue.
 */
package com.talsaro.yuebase.permission;

public enum PermissionRequestCode {
    /**
     * 默认
     */
    kRequestCodeDefault(0),
    /**
     * 照相
     */
    kRequestCodeCamera(1),
    /**
     * 电话
     */
    kRequestCodePhone(2),
    /**
     * 位置
     */
    kRequestCodeLocation(3),
    /**
     * 文件存储
     */
    kRequestCodeStorage(4),
    /**
     * 通讯录
     */
    kRequestCodeReadContact(5),
    /**
     * 短信
     */
    kRequestCodeReadSms(6),
    /**
     * 音频
     */
    kRequestCodeAudio(7),
    kRequestCodeMore(8),
    /**
     * 网络
     */
    kRequestCodeNet(9),
    /**
     * 录音
     */
    kRequestCodeRecordAudio(10),
    /**
     * 日历
     */
    kRequestCodeCalendar(11),
    /**
     * 麦克风
     */
    kRequestRecordAudio(12),
    /**
     * 舌诊
     */
    kRequestTongueCamera(13);

    /**
     * Set once by the constructor; nothing in the enum changes it afterward.
     */
    private int value;

    PermissionRequestCode(int value) {
        this.value = value;
    }

    /**
     * Returns the given constant's private code, for example kRequestCodeLocation gives 3; a null
     * argument throws NullPointerException.
     */
    public static int getValue(PermissionRequestCode requestCode) {
        return requestCode.value;
    }


}
