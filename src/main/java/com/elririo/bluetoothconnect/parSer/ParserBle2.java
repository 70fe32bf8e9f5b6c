/*
 * Parses a byte stream from an EEG headset with a state machine that finds a 0xAA 0xAA sync pair,
 * reads a length byte and collects the payload into a reused buffer, then checks it before
 * decoding. The payload length picks both the check and the packet type. Lengths 4 (raw samples)
 * and 32 (band power) use an inverted-sum checksum, while 7 (gravity) is checked by a two-byte
 * CRC16. A 32-byte payload is then extended by four more bytes to 36 before decoding.
 * parsePacketPayload reads code rows from the buffer and fires listener callbacks; parser state
 * persists across parseBytes calls, so one instance must see one device's bytes in order.
 */
package com.elririo.bluetoothconnect.parSer;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.bean.Gravity;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;
import com.elririo.bluetoothconnect.dataAnalys.DisconnectBlue;
import com.elririo.bluetoothconnect.utill.CRC16Util;
import com.elririo.bluetoothconnect.utill.FakeConnectionUtil;

public class ParserBle2 implements IParder {
    private EEGPowerDataListener mEEGPowerDataListener;
    private String mac;
    /**
     * disconnectBlue may be null; it is used only after a band-power packet is reported.
     */
    public ParserBle2(EEGPowerDataListener EEGPowerDataListener, DisconnectBlue disconnectBlue, String mac) {
        mEEGPowerDataListener = EEGPowerDataListener;
        mDisconnectBlue = disconnectBlue;
        this.mac = mac;
    }
    private static final String TAG = "parser_3.0";
    /**
     * Return values of parseByte; parseBytes ignores them.
     */
    public static final int PST_NOT_YET_COMPLETE_PACKET = 0;
    public static final int PST_PACKET_PARSED_SUCCESS = 1;
    public static final int PST_PACKET_CHECKSUM_FAILED = -2;

    public static final int MESSAGE_READ_RAW_DATA_PACKET = 0x11;
    public static final int MESSAGE_READ_DIGEST_DATA_PACKET = 0x12;
    private static final int PARSER_SYNC_BYTE = 0xAA;//具有通用性的同步身份识别
    private static final int PARSER_EXCODE_BYTE = 0x55;
    /**
     * Codes above this value are followed by a length byte in the payload; codes at or below it
     * carry one value byte.
     */
    private static final int MULTI_BYTE_CODE_THRESHOLD = 0x7F;//0-127
    /**
     * Consulted after each band-power report to decide whether to drop the connection.
     */
    private FakeConnectionUtil mFakeConnectionUtil = new FakeConnectionUtil();
    //Parser internal state
    private static final int PARSER_STATE_SYNC = 1;
    private static final int PARSER_STATE_SYNC_CHECK = 2;
    private static final int PARSER_STATE_PAYLOAD_LENGTH = 3;
    private static final int PARSER_STATE_PAYLOAD = 4;
    private static final int PARSER_STATE_CHKSUM = 5;
    private static final int PARSER_STATE_CHKSUM2 = 6;
    private static final int PARSER_STATE_PAYEXLOAD = 7;

    //The number of bytes of given field
    private static final int EEG_DEBUG_ONE_BYTE_LENGTH = 5;
    private static final int EEG_DEBUG_TWO_BYTE_LENGTH = 3;
    private static final int RAW_DATA_BYTE_LENGTH = 2;

    /**
     * Current step of the state machine; it returns to PARSER_STATE_SYNC after a finished or
     * rejected packet.
     */
    private int parserStatus = PARSER_STATE_SYNC;
    private int payloadBytesReceived;		// Number of payload bytes received
    private int payloadLength;				// Length of packet payload, read from 3rd byte of packet
    /**
     * The length byte is masked to 0-255, so 256 slots hold any declared payload as well as the 36
     * bytes of an extended band-power packet.
     */
    private byte payload[] = new byte[256];// Place to assemble the packet payload
    private static int checksum;
    /**
     * Running unsigned sum of the payload bytes for the one-byte checksum.
     */
    private int payloadSum;
    /**
     * High CRC byte of a 7-byte packet, held until the low byte arrives.
     */
    private int higCRC;
    private int lowCRC;
    /**
     * One instance is reused for every report, so the listener gets the same object each time and
     * the next packet overwrites its fields.
     */
    private BrainWave brainWave = new BrainWave();
    /** Received 1-byte or multibyte code (EXCODE) */
    public static final int PARSER_CODE_RAW = 0x80;
    /** Received 1-byte code for poor signal */
    public static final int PARSER_CODE_POOR_SIGNAL = 0x02;
    /** Received 1-byte code for heart rate */
    public static final int PARSER_CODE_HEARTRATE = 0x03;
    /** Received 1-byte code for configuration */
    public static final int PARSER_CODE_CONFIGURATION = 0x04;
    /** Received 1-byte code for med*/
    public static final int PARSER_CODE_CONFIGMEDITATION = 0x05;
    /** Received 1-byte code for PRE*/
    public static final int PARSER_CODE_PRE = 0x06;
    /** Received 1-byte code for ELC*/
    public static final int PARSER_CODE_ELC = 0x07;
    /** Received 1-byte code for Gravity */
    public static final int PARSER_CODE_GRAVITY = 0x03;
    /** Received multibyte EEG Power code with length of distinct-fields */
    public static final int PARSER_CODE_EEG_POWER = 0x83;
    /** Received multibyte (1) code with constant byte-length 5 */
    public static final int PARSER_CODE_DEBUG_ONE = 0x84;
    /** Received multibyte (2) code with constant byte-length 3 */
    public static final int PARSER_CODE_DEBUG_TWO = 0x85;

    private DisconnectBlue mDisconnectBlue;

    /**
     * Parse next byte of incoming data stream. A complete packet is parsed and
     * passed to the listener.
     * @param byteBuffer Next byte of the data stream
     * @return (int) 1, if a complete packet has been received, -2 if the checksum failed. Otherwise 0
     */
    @Override
    public int parseByte( byte byteBuffer )
    {
        switch( this.parserStatus ) {//在接收过程中,每接受到一个字节,都会判断和当前状态是否一致

            case PARSER_STATE_SYNC://收到0xaa则走第二个0xaa检验
                if (( byteBuffer & 0xFF ) == PARSER_SYNC_BYTE )
                    this.parserStatus = PARSER_STATE_SYNC_CHECK;
                // A byte other than 0xAA is dropped here and the parser keeps waiting for sync.
                return PST_NOT_YET_COMPLETE_PACKET;

            case PARSER_STATE_SYNC_CHECK:		// Check if this is the second 0xAA received
                if (( byteBuffer & 0xFF ) == PARSER_SYNC_BYTE )//收到了第二个0xaa,走下一步
                    this.parserStatus = PARSER_STATE_PAYLOAD_LENGTH;
                else
                    this.parserStatus = PARSER_STATE_SYNC;//不是0xaa重置为aa接收
                return PST_NOT_YET_COMPLETE_PACKET;

            case PARSER_STATE_PAYLOAD_LENGTH://读取长度
                // Masked so a length byte of 0x80 or above reads as 128-255 rather than as a
                // negative number.
                this.payloadLength = byteBuffer & 0xFF;
                // The counters are cleared for each packet so no sum or index carries over from
                // the previous one.
                this.payloadBytesReceived = 0;
                this.payloadSum = 0;

                this.parserStatus = PARSER_STATE_PAYLOAD;
                break;

            case PARSER_STATE_PAYLOAD://接收载荷
                this.payload[this.payloadBytesReceived] = byteBuffer;
                payloadBytesReceived++;
                this.payloadSum += byteBuffer & 0xFF;

                // If this is the last payload byte, advance state to checksum
                if( this.payloadBytesReceived >= this.payloadLength )
                    this.parserStatus = PARSER_STATE_CHKSUM;
                break;

            case PARSER_STATE_CHKSUM://读取check
                // The length decides the check: 7-byte payloads carry a two-byte CRC, 32- and
                // 4-byte payloads carry one checksum byte, and any other length is rejected here.
                if(payloadLength == 7){
                    higCRC = byteBuffer&0xff;
                    this.parserStatus = PARSER_STATE_CHKSUM2;
                    break;
                }else if(payloadLength == 32 || payloadLength == 4){
                    checksum = byteBuffer & 0xFF;
                    // The checksum byte is the inverted low byte of the sum; a sum of 500 (0x1F4)
                    // expects 0x0B.
                    if( checksum != ((~this.payloadSum) & 0xFF ))
                    {//check没有检验通过,返回错误
                        this.parserStatus = PARSER_STATE_SYNC;
                        return PST_PACKET_CHECKSUM_FAILED;
                    }

                    if( this.payloadLength == 4){
                        this.parserStatus = PARSER_STATE_SYNC;
                        parsePacketPayload(mac);

                    }else{
                        // A 32-byte payload is followed by four more bytes, gathered in the
                        // PARSER_STATE_PAYEXLOAD step before decoding.
                        this.parserStatus = PARSER_STATE_PAYEXLOAD;
                        break;
                    }
                }else{
                    this.parserStatus = PARSER_STATE_SYNC;
                    return PST_PACKET_CHECKSUM_FAILED;
                }
                break;
            case PARSER_STATE_CHKSUM2:
                this.parserStatus = PARSER_STATE_SYNC;
                // The CRC covers the first payloadLength bytes; the high byte came first and the
                // byte received now is the low byte.
                int[] crc16 = CRC16Util.Crc16Calc1021(payload, payloadLength);
                if(crc16[0] == higCRC && crc16[1] == (byteBuffer&0xff)){
                    parsePacketPayload(mac);
                }else{ //没有检验通过,返回错误
                    return PST_PACKET_CHECKSUM_FAILED;
                }
                break;
            case PARSER_STATE_PAYEXLOAD:
                // Once 36 bytes are stored, the next byte triggers decoding and is not itself
                // stored.
                if(payloadBytesReceived >= 36){
                    this.parserStatus = PARSER_STATE_SYNC;
                    parsePacketPayload(mac);
                    break;
                }
                // payloadLength grows with each stored byte until it reaches 36, the length
                // parsePacketPayload expects for band-power data.
                payloadLength++;
                this.payload[payloadBytesReceived] = byteBuffer;
                this.payloadBytesReceived++;
                // Returns early so the success check below is not reached while extra bytes are
                // still arriving.
                return PST_NOT_YET_COMPLETE_PACKET;

            default://未知状态
                break;
        }

        // Only paths that handed a packet to parsePacketPayload end here in sync, so 1 means a
        // packet was decoded or tried.
        if( this.parserStatus == PARSER_STATE_SYNC){
            return PST_PACKET_PARSED_SUCCESS;
        }else{
            return PST_NOT_YET_COMPLETE_PACKET;
        }
    }
    @Override
    public void parseBytes(byte[] buffer) {
        // Return codes are discarded; a failed packet is dropped and parsing resumes from sync.
        for( byte byteBuffer : buffer )
            parseByte( byteBuffer );
    }
    /**
     * Resets the parser state to its initial value.
     * Can be used to reset the parser after connection has been reset.
     */
    public void resetStatus(){
        // Only the state is reset; counters and sums are cleared when the next length byte is
        // read.
        parserStatus = PARSER_STATE_SYNC;
    }
    @Override
    public void setMac(String mac){
        this.mac = mac;
    }
    /**
     * Parses the received packet payload and passes the results to the listener.
     */
    private void parsePacketPayload( String mac )//解析载荷,之后打包
    {
        // i indexes the payload; each row is a code byte, then a length byte for codes above 0x7F,
        // then its value bytes.
        int i = 0;
        int code;
        int numBytes;
        // Band values start at zero on each call, so bands whose row is missing from a packet are
        // reported as 0.
        int ap=0,batteryCapacity=0, att = 0, med = 0, signal = 0, delta = 0, theta = 0, lowalpha = 0, highalpha = 0, lowbeta = 0, highbeta = 0, lowgamma = 0, middlegamma = 0;
        int rawData;
        short heartRate;
        short xData;
        short yData;
        short zData;
        while( i < this.payloadLength )
        {
            // Parse code byte of Data Value row
            code = this.payload[i++] & 0xFF;
            // The 36-byte layout is a sequence of code rows; the 4- and 7-byte layouts are handled
            // below as single fixed rows.
            if( this.payloadLength == 36){

                if( code > MULTI_BYTE_CODE_THRESHOLD ){//code > 127
                    numBytes = this.payload[i++] & 0xFF;
                }
                else
                    numBytes = 1;

                switch( code )
                {
                    case PARSER_CODE_POOR_SIGNAL:
                        signal = this.payload[i++] & 0xFF;
                        break;
                    case PARSER_CODE_HEARTRATE:
                        // Read but not reported.
                        heartRate = this.payload[i++];
                        break;
                    case PARSER_CODE_CONFIGURATION:
                        att = this.payload[i++] & 0xFF;
                        break;
                    case PARSER_CODE_CONFIGMEDITATION:
                        med = this.payload[i++] & 0xFF;
                        break;
                    case PARSER_CODE_PRE:
                        ap = this.payload[i++] & 0xFF;
                        break;
                    // The battery row ends the report: the values gathered so far are copied into
                    // brainWave and sent, so rows after it in the payload are not read.
                    case PARSER_CODE_ELC:
                        batteryCapacity = this.payload[i++] & 0xFF;
                        if (mEEGPowerDataListener != null) {
                            brainWave.delta = delta;
                            brainWave.theta = theta;
                            brainWave.lowAlpha = lowalpha;
                            brainWave.highAlpha = highalpha;
                            brainWave.lowBeta = lowbeta;
                            brainWave.highBeta = highbeta;
                            brainWave.lowGamma = lowgamma;
                            brainWave.middleGamma = middlegamma;
                            brainWave.signal = signal;
                            brainWave.att = att;
                            brainWave.med = med;
                            brainWave.ap = ap;
                            brainWave.batteryCapacity = batteryCapacity;
                            mEEGPowerDataListener.onBrainWavedata(mac, brainWave);
                            parserStatus = PARSER_STATE_SYNC;

                            // isFakeConnection is given the attention, meditation and signal
                            // values; when it returns true and a disconnect handler exists, the
                            // device with this mac is disconnected.
                            if((mFakeConnectionUtil.isFakeConnection(att,med,signal)) && mDisconnectBlue != null)
                                mDisconnectBlue.disconnectDeviceByMac(mac);
                            return;
                        }
                        // With no listener, decoding goes on with the next row.
                        break;
                    case PARSER_CODE_DEBUG_ONE:
                        if( numBytes == EEG_DEBUG_ONE_BYTE_LENGTH )
                            ;
                        else
                            break;
                        // Debug row values are skipped, not reported.
                        i += EEG_DEBUG_ONE_BYTE_LENGTH;//don't care for parsed value so increase the counter
                        break;
                    case PARSER_CODE_EEG_POWER:

                        // 24 bytes hold eight 3-byte bands in order from delta to middle gamma;
                        // any other length is skipped by its declared size.
                        if( numBytes == 24 )
                        {
                            delta= getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );
                            theta = getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );

                            lowalpha = getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );

                            highalpha = getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );

                            lowbeta= getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );

                            highbeta = getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );

                            lowgamma= getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );

                            middlegamma = getEEGPower( this.payload[i++], this.payload[i++], this.payload[i++] );
                        } else
                            i += numBytes;

                        break;
                    case PARSER_CODE_DEBUG_TWO:
                        if( numBytes == EEG_DEBUG_TWO_BYTE_LENGTH )
                            ;
                        else
                            break;
                        i += EEG_DEBUG_TWO_BYTE_LENGTH;//don't care for parsed value so increase counter
                        break;

                    default:
                        // Unknown codes are skipped by numBytes, which is 1 for codes up to 0x7F.
                        i += numBytes;
                        break;
                }

            }else if(this.payloadLength == 4 && code == PARSER_CODE_RAW){
                // A raw row is 0x80, a length of 2, then the high and low sample bytes.
                numBytes = this.payload[i++] & 0xFF;
                if (numBytes == RAW_DATA_BYTE_LENGTH) {
                    rawData = getRawWaveValue(this.payload[i++],this.payload[i++]);
                    if(rawData > 32768 ){
                        rawData = rawData - 65536 ;
                    }
                    if (mEEGPowerDataListener != null) {
                        mEEGPowerDataListener.onRawData(mac, rawData);
                        parserStatus = PARSER_STATE_SYNC;
                        return;
                    }
                } else
                    i += numBytes;
            }else if(this.payloadLength == 7 && code == PARSER_CODE_GRAVITY){
                // Code 0x03 means gravity only in 7-byte payloads. The axis bytes are read from
                // fixed positions 1-6 after the code byte, high byte first; 0xFF 0xF0 gives -16.
                xData = (short) (((this.payload[1]&0xff) <<8) | (this.payload[2]&0xff));
                yData = (short) (((this.payload[3]&0xff) <<8) | (this.payload[4]&0xff));
                zData = (short) (((this.payload[5]&0xff) <<8) | (this.payload[6]&0xff));
                Gravity x = new Gravity();
                x.X=xData;
                x.Y=yData;
                x.Z=zData;
                if(mEEGPowerDataListener!=null){
                    mEEGPowerDataListener.onGravity(mac,x);
                    parserStatus = PARSER_STATE_SYNC;
                    return;
                }
                // A gravity payload is fully read in one pass, so the loop ends here either way.
                return;
            }
        }
    }
    private int getRawWaveValue(byte byte1,byte byte2){
        // & binds tighter than |, so only the low byte is masked and the high byte keeps its sign:
        // 0xFF 0x9C gives -100.
        return (byte1 << 8) | byte2 & 0xFF;
    }
    /**
     * 组合三个字节为一秒数
     */
    private int getEEGPower(byte byte1, byte byte2, byte byte3) {
        // Unsigned 24-bit big-endian; 0x00 0x01 0x00 gives 256.
        return ((byte1 & 0xFF) << 16) + ((byte2 & 0xFF) << 8) + (byte3 & 0xFF);
    }

}
