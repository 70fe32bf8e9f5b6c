/*
 * Names the long status codes 0 to 7 for a locally stored run record; the class holds only these
 * constants.
 */
package com.talsaro.sport.run.outer.db;

public class LocalDataStatus {
	public static final long DATA_STATUS_LEGAL = 0;
	public static final long DATA_STATUS_ILLEGAL = 1;
	public static final long DATA_STATUS_NET = 2;
	public static final long DATA_STATUS_LOCAL = 3;
	public static final long DATA_STATUS_NOSAVE = 4;
	public static final long DATA_STATUS_NODATIL = 5;
	public static final long DATA_STATUS_DELETE = 6;
	public static final long DATA_STATUS_NET_WAIT_DETAIL = 7;  // 网络数据下载没有成功
}
