package com.elririo.bluetoothconnect.parSer;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;

/**
 * Byte-stream packet parser: two sync bytes, a length byte, that many payload bytes, then a
 * checksum byte. Each instance keeps its own state machine and payload buffer.
 */
public class ParserClass implements IParder {
	private int checksum;
	private int payloadSum;
	/**
	 * 256 bytes holds any payload, since the length comes from a single unsigned byte (at most
	 * 255).
	 */
	private byte[] payload = new byte[256];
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

	private String mac;

	public ParserClass(EEGPowerDataListener mEEGPowerDataListener, String mac) {
		// Constructing an instance starts its state machine at the sync state.
		parserStatus = PARSER_STATE_SYNC;
		this.mEEGPowerDataListener = mEEGPowerDataListener;
		this.mac = mac;
	}

	private void parsePacketPayload(String mac) {
		int i = 0;
		// EEG power
		int delta = 0, theta = 0, lowAlpha = 0, highAlpha = 0, lowBeta = 0, highBeta = 0, lowGamma = 0, middleGamma = 0;
		int signal =0, att =0, med =0;
		int rawData = 0;

		// Payload is a run of records: optional 0x55 extended-code bytes, a code, a length byte
		// only when the code is above 127, then the value bytes.
		while (i < payloadLength) {
			while (i < payloadLength && payload[i] == PARSER_EXCODE_BYTE) {
				i++;// ex byte
			}
			if (i >= payloadLength)
				break;
			int b = payload[i++] & 0xFF;
			int vlength =1;
			if (b > MULTI_BYTE_CODE_THRESHOLD) {
				if (i >= payloadLength)
					break;
				vlength = payload[i++] & 0xFF;
			}
			// Stops parsing rather than read a value that would run past the payload.
			if (i + vlength > payloadLength)
				break;

			switch (b) {
			case PARSER_CODE_RAW:
				if (vlength == RAW_DATA_BYTE_LENGTH) {
					rawData = getRawWaveValue(payload[i], payload[i + 1]);
					// Two bytes read as signed 16-bit; values above 32768 are shifted down by
					// 65536, so 0x8001 gives -32767. 32768 itself is left positive.
					if (rawData > 32768) {
						rawData -= 65536;
					}
					if(mEEGPowerDataListener!=null)
						mEEGPowerDataListener.onRawData(mac, rawData);
				}
				i += vlength;
				break;
			case PARSER_CODE_HEARTRATE:
				byte HR = payload[i];
				i += vlength;
				break;
			case PARSER_CODE_CONFIGURATION:
				att = payload[i] & 0xFF;
				i += vlength;
				break;
			case PARSER_CODE_CONFIGMEDITATION:
				// The meditation record triggers the callback, so values from records that come
				// after it in the same payload are not delivered.
				med = payload[i] & 0xFF;
				i += vlength;
				if(mEEGPowerDataListener !=null){
					BrainWave brainwave = new BrainWave();
					brainwave.delta = delta;
					brainwave.theta = theta;
					brainwave.lowAlpha = lowAlpha;
					brainwave.highAlpha = highAlpha;
					brainwave.lowBeta = lowBeta;
					brainwave.highBeta = highBeta;
					brainwave.lowGamma = lowGamma;
					brainwave.middleGamma = middleGamma;
					brainwave.signal = signal;
					brainwave.att = att;
					brainwave.med = med;
					mEEGPowerDataListener.onBrainWavedata(mac, brainwave);
				
				}
				break;
			case PARSER_CODE_POOR_SIGNAL:
				signal = payload[i] & 0xFF;
				i += vlength;
				break;
			case PARSER_CODE_EEG_POWER:
				// Eight bands of three big-endian bytes each make the 24 bytes.
				if (vlength == 24) {
					delta = getEEGPower(payload[i + 0], payload[i + 1],
							payload[i + 2]);
					theta = getEEGPower(payload[i + 3], payload[i + 4],
							payload[i + 5]);
					lowAlpha = getEEGPower(payload[i + 6], payload[i + 7],
							payload[i + 8]);
					highAlpha = getEEGPower(payload[i + 9], payload[i + 10],
							payload[i + 11]);
					lowBeta = getEEGPower(payload[i + 12], payload[i + 13],
							payload[i + 14]);
					highBeta = getEEGPower(payload[i + 15], payload[i + 16],
							payload[i + 17]);
					lowGamma = getEEGPower(payload[i + 18], payload[i + 19],
							payload[i + 20]);
					middleGamma = getEEGPower(payload[i + 21], payload[i + 22],
							payload[i + 23]);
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
		}
		// Parsing a payload always returns the state to waiting for the first sync byte.
		parserStatus = PARSER_STATE_SYNC;
	}

	/**
	 * Parses a single byte of the Brainwave Data Stream and builds a packet (if
	 * possible).
	 * <p/>
	 * InputStream data is read and a state machine is used to find the correct
	 * sequence of bytes which define a packet. If it is determined that the end
	 * of a packet has been found, then the packet payload is parsed/extracted
	 * to obtain values for the various data components (i.e. Attention,
	 * Meditation, EEG data, etc.).
	 */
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
			// A second 0xAA is required; anything else restarts the search.
			if ((b & 0xFF) == PARSER_SYNC_BYTE) {
				parserStatus = PARSER_STATE_PAYLOAD_LENGTH;
				break;
			} else {
				parserStatus = PARSER_STATE_SYNC;
				break;
			}

		case PARSER_STATE_PAYLOAD_LENGTH:
			// A length byte of 0 moves to the payload state anyway, so the next byte is stored as
			// payload.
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

			// same checksum calculation method
			if (checksum != (~payloadSum & 0xFF)) {
				parserStatus = PARSER_STATE_SYNC;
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

	private int getEEGPower(byte first, byte second, byte third) {
		// Each byte is masked to unsigned before shifting, so the three bytes form a 24-bit value.
		return (((first & 0xFF) << 16) + ((second & 0xFF) << 8) + (third & 0xFF)) & 0xFFFFFF;
	}

	private int getRawWaveValue(byte left, byte rigth) {
		// Only the low byte is masked; the sign of the high byte carries into the result, so
		// 0x80,0x00 gives -32768.
		return ((left << 8) | (rigth & 0xFF));
	}
}
