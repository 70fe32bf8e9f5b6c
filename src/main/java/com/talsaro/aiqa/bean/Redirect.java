/*
 * Describes a navigation target (an immediacy flag, an integer type, a uri, a native integer,
 * params and a title) built from JSON and carried between Android components through a Parcel.
 * parseJson fills a new instance through its setters, writeToParcel flattens the six fields, and
 * CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.talsaro.aiqa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Redirect implements Parcelable {
    private boolean now;
    private int type;
    private String uri;
    private int native_int;
    private String params;
    private String title;

    /**
     * Returns null only for a null input; missing keys fall back to false, 0 or the empty string
     * through the opt methods.
     */
    public static Redirect parseJson(JSONObject redirectJson) {
        if (redirectJson == null) {
            return null;
        }
        Redirect redirect = new Redirect();
        redirect.setNow(redirectJson.optBoolean("now"));
        redirect.setType(redirectJson.optInt("type"));
        redirect.setUri(redirectJson.optString("uri"));
        redirect.setNative_int(redirectJson.optInt("native_int"));
        redirect.setParams(redirectJson.optString("params"));
        redirect.setTitle(redirectJson.optString("title"));
        return redirect;
    }

    public int getNative_int() {
        return native_int;
    }

    public String getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public boolean isNow() {
        return now;
    }

    public void setNative_int(int native_int) {
        this.native_int = native_int;
    }

    public void setNow(boolean now) {
        this.now = now;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Omits now and title, so two redirects with equal output can still differ in those
        // fields.
        return "type = " + type + ", uri = " + uri + ", native_int = " + native_int + ", params = " + params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order written here must match the read order in the Parcel constructor
        // exactly; swapping two writes would hand values to the wrong fields. The boolean goes out
        // as one byte, 1 or 0.
        dest.writeByte(this.now ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.uri);
        dest.writeInt(this.native_int);
        dest.writeString(this.params);
        dest.writeString(this.title);
    }

    /**
     * No-arg constructor used by parseJson; it leaves every field at its default until the setters
     * run.
     */
    public Redirect() {
    }

    protected Redirect(Parcel in) {
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.now = in.readByte() != 0;
        this.type = in.readInt();
        this.uri = in.readString();
        this.native_int = in.readInt();
        this.params = in.readString();
        this.title = in.readString();
    }

    /**
     * Android looks up this static field, named CREATOR, to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Redirect> CREATOR = new Parcelable.Creator<Redirect>() {
        @Override
        public Redirect createFromParcel(Parcel source) {
            return new Redirect(source);
        }

        @Override
        public Redirect[] newArray(int size) {
            return new Redirect[size];
        }
    };
}
