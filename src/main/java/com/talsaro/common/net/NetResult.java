package com.talsaro.common.net;

import android.text.TextUtils;

import com.talsaro.common.R;
import com.talsaro.common.uibase.ShadowApp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The outcome of one request: the server's JSON answer ({"code":0,"msg":"",...}, code 0 is success)
 * or a local error code below zero.
 */
public class NetResult {
    public static final int kCodeSuccess = 0;
    public static final int kCodeBadResponse = -50;
    public static final int kCodeNetError = -51;
    public static final int kCodeDataFormatError = -53;
    public static final int kCodeNetUnConnect = -54;

    private int code;
    private String msg;
    private JSONObject data;

    public Call call;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public NetResult(int code) {
        this(code, null);
    }

    public NetResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
        this.data = new JSONObject();
    }

    public NetResult(JSONObject json) {
        this.data = json != null ? json : new JSONObject();
        this.code = data.optInt("code", kCodeSuccess);
        this.msg = data.optString("msg", null);
    }

    /**
     * A 2xx response is read as the JSON answer; any other status keeps the HTTP code and message.
     */
    public NetResult(Response response) {
        this(response.code(), response.message());
        try {
            if (response.isSuccessful()) {
                JSONObject json = new JSONObject(response.body().string());
                this.data = json;
                this.code = json.optInt("code", kCodeSuccess);
                this.msg = json.optString("msg", null);
            }
        } catch (Throwable e) {
            this.code = kCodeDataFormatError;
            this.msg = null;
        } finally {
            try {
                response.body().close();
            } catch (Throwable ignored) {
            }
        }
        this.sentRequestAtMillis = response.sentRequestAtMillis();
        this.receivedResponseAtMillis = response.receivedResponseAtMillis();
    }

    public static NetResult sussRes() {
        return new NetResult(kCodeSuccess);
    }

    public static NetResult netUnConnected() {
        NetResult result = new NetResult(kCodeNetUnConnect);
        result.getMsgByCode(kCodeNetUnConnect);
        return result;
    }

    public static NetResult netResultForRequest(IOException e) {
        NetResult result = new NetResult(kCodeNetError);
        result.getMsgByCode(kCodeNetError);
        return result;
    }

    public boolean ok() {
        return code == kCodeSuccess;
    }

    public int code() {
        return code;
    }

    public String msg() {
        return msg;
    }

    public JSONObject data() {
        return data;
    }

    public JSONArray optJSONArray(String name) {
        return data.optJSONArray(name);
    }

    /**
     * Gives the local error codes their text (and keeps it as msg when there is none yet); other
     * codes give msg.
     */
    public String getMsgByCode(int code) {
        int res;
        switch (code) {
            case kCodeBadResponse: res = R.string.net_error_bad_response; break;
            case kCodeNetError: res = R.string.net_error_net_error; break;
            case kCodeDataFormatError: res = R.string.net_error_data_format_error; break;
            case kCodeNetUnConnect: res = R.string.net_error_net_un_connect; break;
            default: return msg;
        }
        String text = null;
        try {
            text = ShadowApp.context().getString(res);
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(msg)) {
            msg = text;
        }
        return text;
    }

    @Override
    public String toString() {
        return "code:" + code + " msg:" + msg;
    }
}
