// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache): only its Builder is called,
// so it holds the cache folder and the file-name rule it is built with and serves nothing.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(File cacheRoot, FileNameGenerator fileNameGenerator) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
    }

    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, fileNameGenerator);
        }
    }
}
