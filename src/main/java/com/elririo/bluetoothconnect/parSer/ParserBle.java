/*
 * Turns notification chunks from a BLE headset into listener callbacks by working on their hex
 * text rather than on raw bytes. parseBytes renders each chunk as space-separated hex. Text not
 * starting with the "46 4D 3A" prefix is joined to the leftover from the previous call and split
 * on the "23 23 AA AA" marker. Each complete segment is matched by its leading hex prefix as raw
 * wave, band-power or three-axis data and is sent to the listener with the mac. endStr carries the
 * unfinished tail between calls, so chunks must reach one instance in order.
 */
package com.elririo.bluetoothconnect.parSer;

import com.elririo.bluetoothconnect.bean.BrainWave;
import com.elririo.bluetoothconnect.bean.Gravity;
import com.elririo.bluetoothconnect.ble.utils.DataUtils;
import com.elririo.bluetoothconnect.ble.utils.LogUtil;
import com.elririo.bluetoothconnect.classic.listener.EEGPowerDataListener;

import java.io.UnsupportedEncodingException;

public class ParserBle implements IParder {
    private static final String TAG = "parser_4.0";
    /**
     * The listener may be null; each callback below is guarded.
     */
    private EEGPowerDataListener mEEGPowerDataListener;
    private String mac;
    public ParserBle(EEGPowerDataListener EEGPowerDataListener,String mac) {
        mEEGPowerDataListener = EEGPowerDataListener;
        this.mac = mac;
    }

    /**
     * Byte-at-a-time parsing is not used by this parser; it returns 0 and keeps no state.
     */
    @Override
    public int parseByte(byte b) {
        return 0;
    }


    /**
     * Hex text after the last marker of the previous chunk, put in front of the next chunk so a
     * record split across notifications is rebuilt.
     */
    private String endStr;

    @Override
    public void parseBytes(byte[] data) {
        String str = DataUtils.printHexString(data);
        if (str.trim().startsWith("46 4D 3A")) {
           // Keeps the hex text before the first "3B" byte.
           String fmHex = str.split("3B")[0];

            byte[] b = DataUtils.hexStringToByte(fmHex);

            try {
                String fmText = new String(b, "ISO-8859-1");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else {
            str = endStr + " " + str;
            String[] strs = str.split("23 23 AA AA");
            // The last piece may be incomplete, so it is held back and only the pieces before it
            // are parsed in this call.
            endStr = strs[strs.length - 1];
            for (int i = 0; i < strs.length - 1; i++) {
                if (strs[i].trim().startsWith("04 80 02")) {
                    LogUtil.i("######++", " " + strs[i]);
                    byte[] bs = DataUtils.hexStringToByte(strs[i].trim().replace("04 80 02", "").trim());
                    // A short segment ends the whole call, so later segments in this chunk are not
                    // parsed.
                    if (bs.length < 2) {
                        return;
                    }
                    // Big-endian 16-bit sample; for bytes 0x01 0x02 this gives 258.
                    int rawData = (bs[0] << 8) | (bs[1] & 0xff);
                    if (rawData > 32768) {
                        rawData = rawData - 65536;
                    }
                    if (mEEGPowerDataListener != null) {
                        mEEGPowerDataListener.onRawData(mac, rawData);
                    }
                } else if (strs[i].trim().startsWith("20 02")) {
                    byte[] bs = DataUtils.hexStringToByte(strs[i].trim().replace("20 02", "").trim());

                    // Needs 36 bytes after the prefix because the fields are read at fixed offsets
                    // up to index 35.
                    if (bs.length < 36) {
                        return;
                    }
                    int signal = bs[0] & 0xff;//头戴信号强度
                    // Each band is a 3-byte big-endian value at consecutive offsets starting at 3;
                    // the later bands reuse the lowBeta offsets shifted by 3, 6 and 9.
                    int delta = getEEGPower(bs[3], bs[4], bs[5]);
                    int theta = getEEGPower(bs[6], bs[7], bs[8]);
                    int lowalpha = getEEGPower(bs[9], bs[10], bs[11]);
                    int highalpha = getEEGPower(bs[12], bs[13], bs[14]);
                    int lowbeta = getEEGPower(bs[15], bs[16], bs[17]);
                    int highbeta = getEEGPower(bs[15 + 3], bs[16 + 3], bs[17 + 3]);
                    int lowgamma = getEEGPower(bs[15 + 3 * 2], bs[16 + 3 * 2], bs[17 + 3 * 2]);
                    int middlegamma = getEEGPower(bs[15 + 3 * 3], bs[16 + 3 * 3], bs[17 + 3 * 3]);
                    // These single-byte fields stay signed bytes until they are stored.
                    byte attvalue = bs[28];
                    byte medvalue = bs[30];
                    byte apvalue = bs[33];
                    byte batteryCapacity = bs[35];

                    BrainWave brainWave = new BrainWave();
                    brainWave.signal = signal;
                    brainWave.delta = delta;
                    brainWave.theta = theta;
                    brainWave.lowAlpha = lowalpha;
                    brainWave.highAlpha = highalpha;
                    brainWave.lowBeta = lowbeta;
                    brainWave.highBeta = highbeta;
                    brainWave.lowGamma = lowgamma;
                    brainWave.middleGamma = middlegamma;
                    brainWave.att = attvalue;
                    brainWave.med = medvalue;
                    brainWave.ap = apvalue;
                    brainWave.batteryCapacity = batteryCapacity;
                    if (mEEGPowerDataListener != null) {
                        mEEGPowerDataListener.onBrainWavedata(mac, brainWave);
                    }
                } else if (strs[i].trim().startsWith("08 60 06")) {
                    byte[] bs = DataUtils.hexStringToByte(strs[i].trim().replace("08 60 06", "").trim());
                    if (bs.length < 6) {
                        return;
                    }
                    // Each axis is a big-endian signed 16-bit value; 0xFF 0xF0 gives -16 through
                    // the short cast.
                    short xData = (short) (((bs[0] & 0xff) << 8) | (bs[1] & 0xff));
                    short yData = (short) (((bs[2] & 0xff) << 8) | (bs[3] & 0xff));
                    short zData = (short) (((bs[4] & 0xff) << 8) | (bs[5] & 0xff));
                    Gravity mGravity = new Gravity();
                    mGravity.X = xData;
                    mGravity.Y = yData;
                    mGravity.Z = zData;
                    if (mEEGPowerDataListener != null) {
                        mEEGPowerDataListener.onGravity(mac, mGravity);
                    }
                }

            }
        }


    }

    /**
     * Changes only the mac passed to later callbacks.
     */
    @Override
    public void setMac(String mac) {
        this.mac = mac;
    }

    //组合三个字节为一秒数
    private int getEEGPower(byte byte1, byte byte2, byte byte3) {
        // Unsigned 24-bit big-endian; 0x01 0x02 0x03 gives 65536 + 512 + 3 = 66051.
        return ((byte1 & 0xff) << 16) | ((byte2 & 0xff) << 8) | (byte3 & 0xff);
    }

}
