/*
 * Turns a stream of bytes into EEG readings: parseByte is a state machine that finds a 0xAA 0xAA
 * header, reads a length byte and that many payload bytes, checks them, and hands complete packets
 * to parsePacketPayload. Packets of 4 or 32 bytes use an inverted-sum checksum, 7-byte packets a
 * two-byte CRC, and any other length is dropped at its check byte. A checked 32-byte packet can
 * grow to 36 and then 46 bytes with trailing units that start with 0x06 and 0x08. Each decoded raw
 * sample, gravity vector or BrainWave goes to the EEGPowerDataListener along with the mac, and a
 * BrainWave that FakeConnectionUtil flags makes DisconnectBlue disconnect that mac. Parser state
 * lasts across calls, so bytes must arrive in stream order.
 */
package com.elririo.bluetoothconnect.parSer;

import android.util.Log;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.bean.Gravity;
import com.elririo.bluetoothconnect.ble.utils.LogUtil;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.dataAnalys.DisconnectBlue;
import com.elririo.bluetoothconnect.utill.CRC16Util;
import com.elririo.bluetoothconnect.utill.FakeConnectionUtil;

public class Parser3 implements IParder {
	private static final String TAG = "parser_3.0";
	//脑电3.0 同步字节
	private static final int PARSER_SYNC_BYTE = 0xAA;
	//脑电3.0 表示扩展代码值,例如长度等等
	private static final int PARSER_EXCODE_BYTE = 0x55;

	public static final int PARSER_CODE_EEG_POWER = 0x83;
	public static final int PARSER_CODE_RAW = 0x80;
	public static final int PARSER_CODE_POOR_SIGNAL = 0x02;
	public static final int PARSER_CODE_HEARTRATE = 0x03;
	/**
	 * Same value as PARSER_CODE_HEARTRATE; parsePacketPayload reads 0x03 as gravity only in a
	 * 7-byte packet and as heart rate in packets of 32 bytes or more.
	 */
	public static final int PARSER_CODE_GRAVITY = 0x03;
	public static final int PARSER_CODE_CONFIGURATION = 0x04;
	public static final int PARSER_CODE_CONFIGMEDITATION = 0x05;
	public static final int PARSER_CODE_PRE = 0x06;
	public static final int PARSER_CODE_ELC = 0x07;
	public static final int PARSER_CODE_GLIND = 0x08;
	//自定义的代码
	public static final int PARSER_CODE_DEBUG_ONE = 0x84;
	//自定义的代码
	public static final int PARSER_CODE_DEBUG_TWO = 0x85;

	/**
	 * A debug unit is skipped only when its length byte equals these values.
	 */
	private static final int EEG_DEBUG_ONE_BYTE_LENGTH = 5;
	private static final int EEG_DEBUG_TWO_BYTE_LENGTH = 3;

	//脑电3.0 代码值大于这个 下一个字节表示数据包的长度
	private static final int MULTI_BYTE_CODE_THRESHOLD = 0x7F;

	// parser status 表示同步字节没来
	private static final int PARSER_STATE_SYNC = 1;
	// 表示同步字节已经到来
	private static final int PARSER_STATE_SYNC_CHECK = 2;
	// 表示第二个同步字节已经到来, 现在就等数据包长度字节
	private static final int PARSER_STATE_PAYLOAD_LENGTH = 3;
	// 表示正在接收数据包
	private static final int PARSER_STATE_PAYLOAD = 4;
	// 表示checkusm校验
	private static final int PARSER_STATE_CHKSUM = 5;

	private static final int PARSER_STATE_PAYEXLOAD = 7;
	private static final int PARSER_STATE_CHKSUM2 = 6;
	private static int checksum;
	/**
	 * The first CRC byte of a 7-byte packet, kept until the second byte arrives in
	 * PARSER_STATE_CHKSUM2.
	 */
	private int higCRC;
	private int lowCRC;
	private static final int PARSER_STATE_GLIND = 8;

	// 原始数据的包的长度一般为2
	private static final int RAW_DATA_BYTE_LENGTH = 2;

	//现在状态
	private int parserStatus;
	//数据包
	private int payloadLength;
	//数据包字节个数
	private int payloadBytesReceived;
	//数据状态的总和
	private int payloadSum;
	//数据包缓存
	private byte[] payload;

	/**
	 * Passed with every listener callback and to disconnectDeviceByMac; it stays null under the
	 * two-argument constructor until setMac is called.
	 */
	private String mac;

	private EEGPowerDataListener mEEGPowerDataListener;
	private DisconnectBlue mDisconnectBlue;
	private FakeConnectionUtil mFakeConnectionUtil;

	//解析到完整数据包
	public static final int PST_PACKET_PARSED_SUCCESS = 1;
	//校验失败
	public static final int PST_PACKET_CHECKSUM_FAILED = -2;
	//未完成
	public static final int PST_NOT_YET_COMPLETE_PACKET = 0;

	public static final int MESSAGE_READ_RAW_DATA_PACKET = 17;
	public static final int MESSAGE_READ_DIGEST_DATA_PACKET = 18;

	/**
	 * Starts out hunting for the first sync byte. If listener is null, decoded data is dropped,
	 * and if dis is null, no disconnect is requested.
	 */
	public Parser3(EEGPowerDataListener listener, DisconnectBlue dis, String mac) {
		parserStatus = PARSER_STATE_SYNC;
		// The single length byte allows at most 255 payload bytes and the extension states stop at
		// 46, so 1024 bytes holds any packet.
		payload = new byte[1024];
		mFakeConnectionUtil = new FakeConnectionUtil();

		mEEGPowerDataListener = listener;
		mDisconnectBlue = dis;
		this.mac = mac;
	}

	public Parser3(EEGPowerDataListener listener, DisconnectBlue dis) {
		this(listener, dis, null);
	}

	/**
	 * 解析脑电数据包的状态机
	 * @param b 待解析的数据
	 */
	@Override
	public synchronized int parseByte(byte b) {
		// Only the states that finish a packet change this, to success or checksum failure, so
		// most bytes return 0.
		int pst = PST_NOT_YET_COMPLETE_PACKET;
		switch (parserStatus) {
			// 介绍第一个字节 同步字节
			case PARSER_STATE_SYNC:
				if ((b & 0xFF) == PARSER_SYNC_BYTE) {
					parserStatus = PARSER_STATE_SYNC_CHECK;
				}
				break;
			// 接收第二个字节 同步字节
			case PARSER_STATE_SYNC_CHECK:
				if ((b & 0xFF) == PARSER_SYNC_BYTE) {
					parserStatus = PARSER_STATE_PAYLOAD_LENGTH;
				} else {
					// A byte other than 0xAA after the first sync byte restarts the hunt, and that
					// byte is not itself taken as a new first sync byte.
					parserStatus = PARSER_STATE_SYNC;
				}
				break;
			// 接受第三个字节, 数据包单元长度
			case PARSER_STATE_PAYLOAD_LENGTH:
				// Read unsigned, so 0 to 255. The counters are reset here so nothing carries over
				// from the last packet.
				payloadLength = (b & 0xFF);
				payloadBytesReceived = 0;
				payloadSum = 0;
				parserStatus = PARSER_STATE_PAYLOAD;
				break;
			// 介绍到数据包
			case PARSER_STATE_PAYLOAD:
				// The byte is stored before the length test, so a stated length of 0 still takes
				// one byte as payload.
				payload[payloadBytesReceived++] = b;
				payloadSum += (b & 0xFF);
				if (payloadBytesReceived >= payloadLength) {
					parserStatus = PARSER_STATE_CHKSUM;
				}
				break;
			// 解析校验字节
			case PARSER_STATE_CHKSUM:
				// Seven-byte packets carry a two-byte CRC in place of the one-byte sum, and this
				// byte is its high half.
				if (payloadLength == 7) {
					 /* 保存CRC16高字节*/
					higCRC = (b & 0xFF);
					parserStatus = PARSER_STATE_CHKSUM2;
					break;
				}
				// Only lengths 4 and 32 carry a sum. Any other length is dropped here and returns
				// 0, not a checksum failure.
				if(payloadLength != 32 && payloadLength != 4) {
					parserStatus = PARSER_STATE_SYNC;
					break;
				}
				 /* 根据协议计算和与数据包内的和是否相等*/
				checksum = (b & 0xFF);
				// The check byte must be the inverted low byte of the sum. For example, a sum of
				// 0x1F3 needs ~0x1F3 & 0xFF = 0x0C.
				if(checksum != (~payloadSum & 0xFF)) {
					parserStatus = PARSER_STATE_SYNC;
					pst = PST_PACKET_CHECKSUM_FAILED;
				} else {
					if (payloadLength == 4) {
						parserStatus = PARSER_STATE_SYNC;
						parsePacketPayload();
						pst = PST_PACKET_PARSED_SUCCESS;
					} else {
						// A checked 32-byte packet is held back, because the next byte decides
						// whether an extension follows.
						parserStatus = PARSER_STATE_PAYEXLOAD;
					}
				}
				break;
			//检测长度为7的数据包的CRC16校验
			case PARSER_STATE_CHKSUM2:
				parserStatus = PARSER_STATE_SYNC;
				// The CRC is taken over the seven payload bytes. it[0] must match the stored high
				// byte and it[1] this byte.
				int[] it = CRC16Util.Crc16Calc1021(payload, payloadLength);
				byte[] digst = new byte[payloadLength];
				System.arraycopy(payload, 0, digst, 0, payloadLength);
				if (it[0] == higCRC && it[1] == (b & 0xFF)) {
					parsePacketPayload();
					pst = PST_PACKET_PARSED_SUCCESS;
				} else {
					pst = PST_PACKET_CHECKSUM_FAILED;
				}
				break;
			//接收以0x06开头的扩展数据
			case PARSER_STATE_PAYEXLOAD:
				// At 32 bytes the next byte must be 0x06 to start the extension. Any other byte
				// ends the packet, which is parsed as 32 bytes, and that byte is discarded.
				// payloadLength grows with each appended byte so that parsePacketPayload walks the
				// new units too.
				if (payloadBytesReceived != 32 || (b & 0xff) == 0x06) {
					payloadLength++;
					payload[payloadBytesReceived++] = b;
					// After four extension bytes the machine moves on to the optional 0x08 unit.
					if (payloadBytesReceived >= 36) {
						parserStatus = PARSER_STATE_GLIND;
					}
				} else {
					parserStatus = PARSER_STATE_SYNC;
					parsePacketPayload();
					pst = PST_PACKET_PARSED_SUCCESS;
				}
				break;
			//接收以0x08开头的扩展数据
			case PARSER_STATE_GLIND:
				// The same rule applies at byte 36 with 0x08: otherwise the 36-byte packet is
				// parsed and the byte is dropped. If it is 0x08, ten bytes are taken up to 46,
				// which are the code and the nine bytes read by the PARSER_CODE_GLIND case.
				if (payloadBytesReceived != 36 || (b & 0xff) == 0x08) {
					payloadLength++;
					payload[payloadBytesReceived++] = b;
					if (payloadBytesReceived >= 46) {
						parserStatus = PARSER_STATE_SYNC;
						parsePacketPayload();
						pst = PST_PACKET_PARSED_SUCCESS;
					}
				} else {
					parserStatus = PARSER_STATE_SYNC;
					parsePacketPayload();
					pst = PST_PACKET_PARSED_SUCCESS;
				}
				break;
			default:
				break;
		}
		return pst;
	}

	@Override
	public void parseBytes(byte[] buffer) {
		// The status codes from parseByte are ignored. A packet may span several calls because the
		// state persists.
		for (byte aBuffer : buffer) {
			parseByte(aBuffer);
		}
	}

	/**
	 * Throws away any partial packet, so the next byte is checked as a first sync byte.
	 */
	public void resetStatus() {
		parserStatus = PARSER_STATE_SYNC;
	}


	/**
	 * 解析数据包
	 */
	private void parsePacketPayload() {
		// Every value starts at zero, so a BrainWave from a packet that lacks a unit reports 0 for
		// it.
		int signal = 0;
		int att = 0;
		int med = 0;
		int delta = 0;
		int theta = 0;
		int lowAlpha = 0;
		int highAlpha = 0;
		int lowBeta = 0;
		int highBeta = 0;
		int lowGamma = 0;
		int middleGamma = 0;
		int heartbeat = 0;
		Double version = 0.d;
		int glindstate = 0;
		float temperature = 0;
		int ap = 0;
		int batteryCapacity = 0;
		// Packets of 32, 36 and 46 bytes are walked as code/value units. The 4-byte and 7-byte
		// packets go to the else branch.
		if(payloadLength >= 32) {
			// 处理EEGPower 包
			int position = 0;
			int length = 1;
			int code = 0;

			while (position < payloadLength) {
				code = (payload[position++] & 0xFF);
				length = 1;
				// Codes above 0x7F carry their own length byte, and lower codes have a one-byte
				// value. A plain 32-byte packet is 0x02 signal, 0x83 24 plus 24 bytes, 0x04 att
				// and 0x05 med, which is 2+26+2+2 = 32.
				if(code > MULTI_BYTE_CODE_THRESHOLD) {
					length = payload[position++] & 0xFF;
				}
				switch (code) {
					//脑电电量
					case PARSER_CODE_EEG_POWER:
						// Eight bands of three big-endian bytes each. With any other length the
						// unit is skipped and the bands stay 0.
						if(length == 24) {
							delta = getEEGPower((payload[position] & 0xFF), (payload[position + 1] & 0xFF), (payload[position + 2] & 0xFF));
							theta = getEEGPower((payload[position + 3] & 0xFF), (payload[position + 4] & 0xFF), (payload[position + 5] & 0xFF));
							lowAlpha = getEEGPower((payload[position + 6] & 0xFF), (payload[position + 7] & 0xFF), (payload[position + 8] & 0xFF));
							highAlpha = getEEGPower((payload[position + 9] & 0xFF), (payload[position + 10] & 0xFF), (payload[position + 11] & 0xFF));
							lowBeta = getEEGPower((payload[position + 12] & 0xFF), (payload[position + 13] & 0xFF), (payload[position + 14] & 0xFF));
							highBeta = getEEGPower((payload[position + 15] & 0xFF), (payload[position + 16] & 0xFF), (payload[position + 17] & 0xFF));
							lowGamma = getEEGPower((payload[position + 18] & 0xFF), (payload[position + 19] & 0xFF), (payload[position + 20] & 0xFF));
							middleGamma = getEEGPower((payload[position + 21] & 0xFF), (payload[position + 22] & 0xFF), (payload[position + 23] & 0xFF));
						}
						position += length;
						break;
					//信号质量
					case PARSER_CODE_POOR_SIGNAL:
						signal = (payload[position] & 0xFF);
						position += length;
						break;
					//心率
					case PARSER_CODE_HEARTRATE:
						heartbeat = (payload[position] & 0xFF);
						position += length;
						break;
					//专注参数
					case PARSER_CODE_CONFIGURATION:
						att = (payload[position] & 0xFF);
						position += length;
						break;
						//放松参数
					case PARSER_CODE_CONFIGMEDITATION:
						med = (payload[position] & 0xFF);
						position += length;
						break;
					case PARSER_CODE_ELC:
						batteryCapacity = payload[position] & 0xff;
						position += length;
						break;
						//平均特征字
					case PARSER_CODE_PRE:
						ap = payload[position] & 0xff;
						position += length;
						break;
					//版本号、磨牙状态、温度与心率
					case PARSER_CODE_GLIND:
						int versionpre = (payload[position++] & 0xFF);
						// The high nibble gives the units and the low nibble the tenths: 0x23
						// gives 2 + 3/10 = 2.3.
						version = versionpre / 16 + Double.valueOf(versionpre % 16) / 10;
						glindstate = payload[position++] & 0xff;
						versionpre = (payload[position++] & 0xFF);
						// A third byte of 0x15 gives 1*10+5 = 15, which adds 0.015, so the version
						// becomes 2.315.
						int persion = versionpre / 16 * 10 + versionpre % 16;
						version += Double.valueOf(persion) / 1000;
						Log.e("version", String.valueOf(version));
						int tem = (payload[position++] & 0xff);
						int temp = (payload[position++] & 0xff);
						// A temperature byte of 0xFF means no reading and gives 0. Otherwise the
						// two bytes are the whole and tenths parts: 36 and 5 give 36.5.
						if(tem == 0xff) {
							temperature = 0;
						} else {
							temperature = tem + temp / 10.0F;
						}
						//加速度平均特征字
						heartbeat = (payload[position++] & 0xff);
						int heart2 = (payload[position++] & 0xff);
						int heart3 = (payload[position++] & 0xff);
						int heart4 = (payload[position] & 0xff);
						//测量心率
						if(heartbeat == 0xff) {
							heartbeat = -1;
						}
						else if(heart2 != 0x55 || heart3 != 0x23 || heart4 != 0x23) {
							//其他异常
							heartbeat = 0;
						}
						break;
					case PARSER_CODE_DEBUG_ONE:
						// With any other length the position stays on the unit's first value byte,
						// and that byte is read as the next code.
						if(length == EEG_DEBUG_ONE_BYTE_LENGTH) {
							position += length;
						}
						break;
					case PARSER_CODE_DEBUG_TWO:
						if(length == EEG_DEBUG_TWO_BYTE_LENGTH) {
							position += length;
						}
						break;
					default:
						position += length;
						break;
				}

				// A wave is emitted once a unit brings position to or past payloadLength. With no
				// listener nothing is emitted and the fake-connection check does not run.
				if(position >= payloadLength && mEEGPowerDataListener != null) {
					BrainWave wave = new BrainWave();
					wave.delta = delta;
					wave.theta = theta;
					wave.lowAlpha = lowAlpha;
					wave.highAlpha = highAlpha;
					wave.lowBeta = lowBeta;
					wave.highBeta = highBeta;
					wave.lowGamma = lowGamma;
					wave.middleGamma = middleGamma;

					wave.signal = signal;
					wave.att = att;
					wave.med = med;
					wave.ap = ap;
					wave.batteryCapacity = batteryCapacity;
					wave.hardwareversion = version;
					wave.grind = glindstate;
					wave.heartRate = heartbeat;
					wave.temperature = temperature;

					mEEGPowerDataListener.onBrainWavedata(mac, wave);
					parserStatus = PARSER_STATE_SYNC;
					// FakeConnectionUtil judges each emitted wave from att, med and signal, and a
					// flagged wave asks for this mac to be disconnected.
					if(mFakeConnectionUtil.isFakeConnection(att, med, signal) && mDisconnectBlue != null) {
						LogUtil.e("test", "假连接");
						mDisconnectBlue.disconnectDeviceByMac(mac);
					}
				}
			}
		}
		else {
			int position = 0;
			while (position < payloadLength) {
				int code = payload[position++] & 0xFF;
				// A raw packet is 0x80, the length 0x02 and then two sample bytes.
				if(payloadLength == 4 && code == PARSER_CODE_RAW) {
					int length = payload[position++] & 0xFF;
					if(length == RAW_DATA_BYTE_LENGTH) {
						int rawData = 0;
						rawData = getRawWaveValue(payload[position], payload[position + 1]);
						if(rawData > 32768) {
							rawData -= 65536;
						}
						// With no listener the sample is skipped and the loop moves past it.
						if(mEEGPowerDataListener != null) {
							mEEGPowerDataListener.onRawData(mac, rawData);
							parserStatus = PARSER_STATE_SYNC;
							return;
						}
					}
					position += length;
				}//加速度数据单元
				else if(payloadLength == 7 && code == PARSER_CODE_GRAVITY) {
					int offset = 1;
					short x = (short) (((payload[offset++] & 0xFF) << 8) | (payload[offset++] & 0xFF));
					short y = (short) (((payload[offset++] & 0xFF) << 8) | (payload[offset++] & 0xFF));
					short z = (short) (((payload[offset++] & 0xFF) << 8) | (payload[offset++] & 0xFF));
					Gravity gravity = new Gravity();
					// The first two axes are swapped when stored: the first pair goes to Y and the
					// second to X.
					gravity.X = y ;
					gravity.Y = x ;
					gravity.Z = z ;
					if(mEEGPowerDataListener != null) {
						mEEGPowerDataListener.onGravity(mac, gravity);
						parserStatus = PARSER_STATE_SYNC;
					}
					// Returns after one gravity unit whether or not a listener is set.
					return;
				}
			}
		}
	}

	private int getEEGPower(int first, int second, int third) {
		// Three bytes joined big-endian into 24 bits: 0x01 0x02 0x03 gives 0x010203 = 66051.
		int power = (first << 16) | (second << 8) | third;
		return (power & 0xFFFFFF);
	}

	private int getRawWaveValue(byte firstByte, byte secondByte) {
		// The high byte keeps its sign when promoted, so 0xFF 0xFE gives -2 and 0x7F 0xFF gives
		// 32767.
		return ((firstByte << 8) | (secondByte & 0xFF));
	}

	@Override
	public void setMac(String mac) {
		// Replaces the mac sent with later callbacks and disconnect requests.
		this.mac = mac;
	}
}
