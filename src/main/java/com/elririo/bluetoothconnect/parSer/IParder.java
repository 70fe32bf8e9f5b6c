package com.elririo.bluetoothconnect.parSer;

/**
 * State persists between calls, so a frame may be split across any number of chunks.
 */
public interface IParder {
	void setMac(String mac);

	/**
	 * 解析一个字节数据
	 * @param b 待解析的字节
	 */
	int parseByte(byte b);

	/**
	 * 解析一段字节数据, 随着每次该函数的调用, 解析器都会收到新进来的字节数据
	 *
	 * @param buffer 待解析的缓冲数据
	 */
	void parseBytes(byte[] buffer);
}
