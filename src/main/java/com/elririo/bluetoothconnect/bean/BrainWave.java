/*
 * Holds one set of brainwave readings as public int fields, plus a boxed hardware version, a
 * temperature and a heart rate, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads them back
 * in that same sequence. CREATOR is the entry point the platform calls to rebuild instances. The
 * no-argument constructor leaves every field at its default, so callers fill the fields directly.
 */
package com.elririo.bluetoothconnect.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 脑电数据
 */
public class BrainWave implements Parcelable {
    public int signal;//设备信号
    public int att;//注意力
    public int med;//冥想度
    public int delta;
    public int theta;
    public int lowAlpha;
    public int highAlpha;
    public int lowBeta;
    public int highBeta;
    public int lowGamma;
    public int middleGamma;
    public int ap;
    public int batteryCapacity;
    /**
     * Boxed so it can be null until a value is set.
     */
    public Double hardwareversion;
    public int grind;


    public float temperature;
    public int heartRate;

    public BrainWave(){

    }

    @Override
    public String toString() {
        return "BrainWave{" +
                "signal=" + signal +
                ", att=" + att +
                ", med=" + med +
                ", delta=" + delta +
                ", theta=" + theta +
                ", lowAlpha=" + lowAlpha +
                ", highAlpha=" + highAlpha +
                ", lowBeta=" + lowBeta +
                ", highBeta=" + highBeta +
                ", lowGamma=" + lowGamma +
                ", middleGamma=" + middleGamma +
                ", ap=" + ap +
                ", batteryCapacity=" + batteryCapacity +
                ", hardwareversion=" + hardwareversion +
                ", grind=" + grind +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. It must match the read order in the Parcel
        // constructor field for field, or values land in the wrong fields.
        dest.writeInt(this.signal);
        dest.writeInt(this.att);
        dest.writeInt(this.med);
        dest.writeInt(this.delta);
        dest.writeInt(this.theta);
        dest.writeInt(this.lowAlpha);
        dest.writeInt(this.highAlpha);
        dest.writeInt(this.lowBeta);
        dest.writeInt(this.highBeta);
        dest.writeInt(this.lowGamma);
        dest.writeInt(this.middleGamma);
        dest.writeInt(this.ap);
        dest.writeInt(this.batteryCapacity);
        // A hardwareversion that is still null is written as NaN.
        dest.writeDouble(this.hardwareversion == null ? Double.NaN : this.hardwareversion);
        dest.writeInt(this.grind);
    }

    /**
     * Consumes values in exactly the order writeToParcel produced them.
     */
    protected BrainWave(Parcel in) {
        this.signal = in.readInt();
        this.att = in.readInt();
        this.med = in.readInt();
        this.delta = in.readInt();
        this.theta = in.readInt();
        this.lowAlpha = in.readInt();
        this.highAlpha = in.readInt();
        this.lowBeta = in.readInt();
        this.highBeta = in.readInt();
        this.lowGamma = in.readInt();
        this.middleGamma = in.readInt();
        this.ap = in.readInt();
        this.batteryCapacity = in.readInt();
        // Always yields a non-null Double, so a hardwareversion that was null on the writing side
        // arrives as NaN.
        this.hardwareversion = in.readDouble();
        this.grind = in.readInt();
    }

    public static final Creator<BrainWave> CREATOR = new Creator<BrainWave>() {
        @Override
        public BrainWave createFromParcel(Parcel source) {
            return new BrainWave(source);
        }

        @Override
        public BrainWave[] newArray(int size) {
            // Only the array is allocated; its elements start as null.
            return new BrainWave[size];
        }
    };
}
