/*
 * Carries a three-axis gravity reading as public int fields and makes it Parcelable, writing X, Y
 * and Z in that order and reading them back in the same order through CREATOR.
 */
package com.elririo.bluetoothconnect.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * z+=朝天
 * z-=朝地
 * y+=直立
 * y-=倒过来
 * x+=右边低
 * x-=左边低
 */
public class Gravity implements Parcelable {
    public int X;
    public int Y;
    public int Z;


    public Gravity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.X);
        dest.writeInt(this.Y);
        dest.writeInt(this.Z);
    }

    /**
     * Must read X, Y, Z in the same order that writeToParcel writes them.
     */
    protected Gravity(Parcel in) {
        this.X = in.readInt();
        this.Y = in.readInt();
        this.Z = in.readInt();
    }

    public static final Creator<Gravity> CREATOR = new Creator<Gravity>() {
        @Override
        public Gravity createFromParcel(Parcel source) {
            return new Gravity(source);
        }

        @Override
        public Gravity[] newArray(int size) {
            return new Gravity[size];
        }
    };
}
