// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache): only its Builder is called,
// so it takes the cache folder and the file-name rule it is built with and serves nothing.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * Ignored in this stub; the real builder caches into this folder.
         */
        public Builder cacheDirectory(File file) {
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
