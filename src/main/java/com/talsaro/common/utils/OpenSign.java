package com.talsaro.common.utils;

import android.util.Base64;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request: HMAC-SHA1, keyed with secret + "&", over
 * METHOD&enc(path)&enc(k1=v1&k2=v2...), the parameters sorted by name and those without a value
 * left out, then Base64. enc is UTF-8 URL encoding with spaces as %20, '*' as %2A and '~' kept.
 */
public class OpenSign {
    public static String makeSig(String method, String urlPath, HashMap<String, String> params, String secret) throws Exception {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                keys.add(e.getKey());
            }
        }
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();
        for (String key : keys) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(key).append('=').append(params.get(key));
        }
        String source = method.toUpperCase() + "&" + encode(urlPath) + "&" + encode(query.toString());
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec((secret + "&").getBytes("UTF-8"), "HmacSHA1"));
        byte[] sig = mac.doFinal(source.getBytes("UTF-8"));
        return Base64.encodeToString(sig, Base64.NO_WRAP);
    }

    private static String encode(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
