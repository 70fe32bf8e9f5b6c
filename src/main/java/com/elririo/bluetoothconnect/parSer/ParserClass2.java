/*
 * Turns a byte stream into brainwave readings and passes them to an EEGPowerDataListener.
 * parseByte is fed one byte at a time and moves through the sync, length, payload and checksum
 * states. Only a packet whose checksum matches reaches parsePacketPayload. That method handles two
 * payload shapes: 32-byte summary packets, which end in one BrainWave callback and an optional
 * disconnect through DisconnectBlue, and 4-byte raw packets, which produce one onRawData callback.
 * The state fields and the BrainWave object belong to one instance, so each stream needs its own
 * parser.
 */
package com.elririo.bluetoothconnect.parSer;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.dataAnalys.DisconnectBlue;
import com.elririo.bluetoothconnect.utill.FakeConnectionUtil;

public class ParserClass2 implements IParder {
	private int checksum;
	private int payloadSum;
	/**
	 * 256 bytes holds the largest length a single unsigned length byte can announce, which is 255.
	 */
	private byte[] payload = new byte[256];
	/**
	 * A value of 1 equals PARSER_STATE_SYNC, so a new instance waits for the first sync byte.
	 */
	private int parserStatus = 1;
	private int payloadLength;
	private int payloadBytesReceived;
	
	private static final String TAG = "parser_3.0";
	
	private static final int EEG_DEBUG_ONE_BYTE_LENGTH = 5;
	private static final int EEG_DEBUG_TWO_BYTE_LENGTH = 3;
	private static final int MULTI_BYTE_CODE_THRESHOLD = 127;
	private static final int PARSER_SYNC_BYTE = 170;
	private static final int PARSER_STATE_SYNC = 1;
	private static final int PARSER_STATE_SYNC_CHECK = 2;
	private static final int PARSER_STATE_PAYLOAD_LENGTH = 3;
	private static final int PARSER_STATE_PAYLOAD = 4;
	private static final int PARSER_STATE_CHKSUM = 5;
	private static final int PARSER_EXCODE_BYTE = 85;
	
	public static final int PARSER_CODE_POOR_SIGNAL = 2;
	public static final int PARSER_CODE_HEARTRATE = 3;
	public static final int PARSER_CODE_CONFIGURATION = 4;
	public static final int PARSER_CODE_CONFIGMEDITATION = 5;
	public static final int PARSER_CODE_RAW = 128;
	public static final int PARSER_CODE_EEG_POWER = 131;
	public static final int PARSER_CODE_DEBUG_ONE = 132;
	public static final int PARSER_CODE_DEBUG_TWO = 133;
	private static final int RAW_DATA_BYTE_LENGTH = 2;
	
	public static final int PST_NOT_YET_COMPLETE_PACKET = 0;
	public static final int PST_PACKET_PARSED_SUCCESS = 1;
	public static final int PST_PACKET_CHECKSUM_FAILED = -2;
	
	public static final int MESSAGE_READ_RAW_DATA_PACKET = 17;
	public static final int MESSAGE_READ_DIGEST_DATA_PACKET = 18;
	private EEGPowerDataListener mEEGPowerDataListener;
	/**
	 * May be null, in which case the fake-connection check never leads to a disconnect.
	 */
	private DisconnectBlue mDisconnectBlue;
	
    /**
     * The constructor does not set this, so it stays null until setMac is called; it is passed to
     * listeners as it is.
     */
    private String mac;
    private FakeConnectionUtil mFakeConnectionUtil  =new FakeConnectionUtil();
    /**
     * One object is reused for every summary packet, so each onBrainWavedata call receives the
     * same instance, overwritten by the next packet.
     */
    private BrainWave brainWave = new BrainWave();
	public ParserClass2(EEGPowerDataListener mEEGPowerDataListener,DisconnectBlue mDisconnectBlue) {
		this.mEEGPowerDataListener = mEEGPowerDataListener;
		this.mDisconnectBlue = mDisconnectBlue;
	}

	private void parsePacketPayload(String mac) {
		int i = 0;
		int rawData;
        int delta = 0 , theta = 0,lowAlpha=0,  highAlpha=0,
        		 lowBeta=0 , highBeta=0 ,lowGamma = 0,    middleGamma=0;
        int Signal=0;
        int med =0;
        int att = 0;
		while (i < payloadLength) {
			int b = payload[i++] & 0xFF;
			// Payloads of any length other than 32 or 4 are read one byte per pass with no effect,
			// as is a 4-byte payload whose first byte is not the raw code.
			if (payloadLength == 32)  {
				int vlength = 1;
				// Codes above 127 carry their own length byte; lower codes take exactly one value
				// byte.
				if (b > MULTI_BYTE_CODE_THRESHOLD) {
					if (i >= payloadLength)
						break;
					vlength = payload[i++] & 0xFF;
				}
				// Stops at a truncated value, so the reads below never go past payloadLength.
				if (i + vlength > payloadLength)
					break;

				switch (b) {
				case PARSER_CODE_HEARTRATE:
					byte HR = payload[i];
					i += vlength;
					break;
				case PARSER_CODE_CONFIGURATION:
					 att = payload[i] & 0xFF;
					i += vlength;
					break;
				case PARSER_CODE_CONFIGMEDITATION:
					med = payload[i] & 0xFF;
					i += vlength;
					break;
				case PARSER_CODE_POOR_SIGNAL:
					Signal = payload[i] & 0xFF;
					i += vlength;
					break;
				case PARSER_CODE_EEG_POWER:
					if (vlength == 24) {
						 delta = getEEGPower(payload[i + 0],
								payload[i + 1], payload[i + 2]);
						 theta = getEEGPower(payload[i + 3],
								payload[i + 4], payload[i + 5]);
						 lowAlpha = getEEGPower(payload[i + 6],
								payload[i + 7], payload[i + 8]);
						highAlpha = getEEGPower(payload[i + 9],
								payload[i + 10], payload[i + 11]);
						lowBeta = getEEGPower(payload[i + 12],
								payload[i + 13], payload[i + 14]);
						highBeta = getEEGPower(payload[i + 15],
								payload[i + 16], payload[i + 17]);
						lowGamma = getEEGPower(payload[i + 18],
								payload[i + 19], payload[i + 20]);
						middleGamma = getEEGPower(payload[i + 21],
								payload[i + 22], payload[i + 23]);
					}
					i += vlength;
					break;
				case PARSER_CODE_DEBUG_ONE:
					// debug values are skipped only when the length is as expected
					if (vlength == EEG_DEBUG_ONE_BYTE_LENGTH) {
						i += vlength;
					}
					break;
				case PARSER_CODE_DEBUG_TWO:
					if (vlength == EEG_DEBUG_TWO_BYTE_LENGTH) {
						i += vlength;
					}
					break;
				default:
					// unknown code: its value bytes are skipped
					i += vlength;
					break;
				}
				// The BrainWave is published only once the whole 32-byte payload has been
				// consumed, with the values collected from every code seen along the way.
				if(i >= payloadLength){
					if(mEEGPowerDataListener !=null){
						brainWave.delta = delta;
						brainWave.theta = theta;
						brainWave.lowAlpha = lowAlpha;
						brainWave.highAlpha = highAlpha;
						brainWave.lowBeta = lowBeta;
						brainWave.highBeta = highBeta;
						brainWave.lowGamma = lowGamma;
						brainWave.middleGamma = middleGamma;
						brainWave.signal = Signal;
						brainWave.att = att;
						brainWave.med = med;
				        // The disconnect is requested before the listener is notified, and the
				        // data is still delivered afterwards.
				        if(mFakeConnectionUtil.isFakeConnection(att, med, Signal) && mDisconnectBlue!=null){
				        	mDisconnectBlue.disconnectDeviceByMac(mac);
				        }
						mEEGPowerDataListener.onBrainWavedata(mac, brainWave);
					}
					parserStatus = PARSER_STATE_SYNC;
				}
			}else if (payloadLength == 4 && b == PARSER_CODE_RAW){
				if (i >= payloadLength)
					break;
				int vlength = payload[i++] & 0xFF;
				// A 4-byte raw packet is laid out as the code, length 2, then the high and low
				// value bytes.
				if(vlength == RAW_DATA_BYTE_LENGTH && i + vlength <= payloadLength){
		            rawData = getRawWaveValue(payload[i],payload[i+1]);
		            if(rawData>32768)
		            {
		                rawData -= 65536;    
		            }
		            if(mEEGPowerDataListener!=null)
		            	mEEGPowerDataListener.onRawData(mac, rawData);
				}
				i+=vlength;
			}
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public int parseByte(byte b) {


		int rtnval = PST_NOT_YET_COMPLETE_PACKET;
		switch (parserStatus) {
		case PARSER_STATE_SYNC:
			if ((b & 0xFF) == PARSER_SYNC_BYTE) {
				parserStatus = PARSER_STATE_SYNC_CHECK;
			}

			break;
		case PARSER_STATE_SYNC_CHECK:
			if ((b & 0xFF) == PARSER_SYNC_BYTE) {
				parserStatus = PARSER_STATE_PAYLOAD_LENGTH;
				break;
			} else {
				parserStatus = PARSER_STATE_SYNC;
				break;
			}

		case PARSER_STATE_PAYLOAD_LENGTH:
			payloadLength = (b & 0xFF);

			payloadBytesReceived = 0;
			payloadSum = 0;

			parserStatus = PARSER_STATE_PAYLOAD;
			break;

		case PARSER_STATE_PAYLOAD:

			payload[payloadBytesReceived++] = b;
			payloadSum += (b & 0xFF);

			if (payloadBytesReceived >= payloadLength) {
				parserStatus = PARSER_STATE_CHKSUM;
			}
			break;

		case PARSER_STATE_CHKSUM:
			checksum = (b & 0xFF);

			// The state resets before the checksum is judged, so the next byte is always read as a
			// possible sync byte, whether the packet passed or failed.
			parserStatus = PARSER_STATE_SYNC;

			// same checksum calculation method
			if (checksum != (~payloadSum & 0xFF)) {
				// Example: for payload bytes 0x02 and 0x00 the sum is 2, and ~2 & 0xFF gives 0xFD,
				// which is the checksum the packet must carry.
				rtnval = PST_PACKET_CHECKSUM_FAILED;
			} else {
				parsePacketPayload(mac);
				rtnval = PST_PACKET_PARSED_SUCCESS;
			}
			break;
		}
		return rtnval;
	}

	@Override
	public void parseBytes(byte[] bytes) {
		// Return codes are discarded; results reach callers only through the listener.
		for (byte b : bytes) {
			parseByte(b);
		}
	}

	public void resetStatus() {
		parserStatus = PARSER_STATE_SYNC;
	}

	@Override
	public void setMac(String mac) {
		this.mac = mac;
	}
	
	/**
	 * Example: bytes 0x01, 0x02 and 0x03 give 65536 + 512 + 3 = 66051.
	 */
	private int getEEGPower(byte first, byte second, byte third) {
		// Each byte is masked to unsigned before shifting, so the three bytes form a 24-bit value.
		return (((first & 0xFF) << 16) + ((second & 0xFF) << 8) + (third & 0xFF)) & 0xFFFFFF;
	}
	/**
	 * The high byte is not masked, so its sign extends into the result. For example, 0xFF and 0x38
	 * give -200, while 0x01 and 0x00 give 256.
	 */
	private int getRawWaveValue(byte left, byte rigth){
		return ((left<<8)|(rigth&0xFF));
	}
}
