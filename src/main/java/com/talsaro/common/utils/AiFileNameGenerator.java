package com.talsaro.common.utils;

import com.danikula.videocache.file.FileNameGenerator;

public class AiFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        // The whole url's MD5 leads the name, so urls that share a last segment get distinct files.
        String key = StrUtil.toMD5Hex(url);
        try {
            String[] split = url.split("/");
            if (split != null && split.length > 0) {
                url = split[split.length - 1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String name = UrlUtils.decode(url);
        if (name != null) {
            int slash = name.lastIndexOf('/');
            if (slash >= 0) {
                name = name.substring(slash + 1);
            }
        }
        return key + "_" + name;
    }
}
