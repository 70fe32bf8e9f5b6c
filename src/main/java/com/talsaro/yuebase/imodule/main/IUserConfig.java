package com.talsaro.yuebase.imodule.main;

/**
 * Per-user settings store for sport state, GPS radius, map style, background recording and run
 * type.
 */
public abstract class IUserConfig {
    /**
	 * 得到当前运动状态
	 */
    public abstract int getCurrentType();

    /**
     * 保存当前运动状态
     * @param type
     */
	public abstract void setCurrentType(int type);

    /**
     * 保存用户定位精度
     * @param radius
     */
    public abstract void setUserGPSRadius(int radius);
    /**
     * 获取用户定位精度
     */
    public abstract int getUserGPSRadius();

	/**
	 * 保存地图样式
	 * @param type
	 */
	public abstract void setMapType(int type);
	/**
	 * 获取地图样式
	 */
	public abstract int locMapType();

    /**
     * 保存是否后台记录
     */
    public abstract void turnOnDeamonRecord();
    /**
     * 保存是否后台记录
     */
    public abstract void turnOffDeamonRecord();
    /**
     * 获取判断是否后台记录
     */
    public abstract boolean isDeamonRecordSwitch();

	/**
	 * 配置用户基本设置参数
	 */
	public abstract void initConfigInfo();


    /**
     * 获取显示步数通知开关
     */
    public abstract boolean isShowStepNotification();
    /**
     * 设置显示步数通知开关
     * @param isShow
     */
    public abstract void setIsShowStepNotification(boolean isShow);

    /**
     * 获取跑步类型
     */
    public abstract long getRunType();
    /**
     * 保存跑步类型
     * @param runType
     */
    public abstract void saveRunType(long runType);
    /**
     * 获取跑步类型
     */
    public abstract int getRunIndexType();
    /**
     * 保存跑步类型
     * @param runIndexType
     */
    public abstract void saveRunIndexType(int runIndexType);
}
