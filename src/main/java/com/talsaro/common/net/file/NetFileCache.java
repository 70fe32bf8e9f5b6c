/*
 * Maps a key to a file in one base directory and wraps it as a NetFile or NetImage, so the URL
 * fetched and the file name can differ; clearCacheBefore hands the directory and a time to
 * ClearFileTask.
 */
package com.talsaro.common.net.file;

import com.talsaro.common.bitmap.IImageLoader;
import com.talsaro.common.bitmap.LruBitmapCache;
import com.talsaro.common.utils.ClearFileTask;

import java.io.File;

public class NetFileCache {

	private File _baseDir;
	private LruBitmapCache<String> _bmpCache;
	private IImageLoader _I_imageLoaderImp;

	public NetFileCache(File baseDir) {
		_baseDir = baseDir;
	}

	public NetFileCache(File baseDir, LruBitmapCache<String> bmpCache, IImageLoader loadImp) {
		_baseDir = baseDir;
		_bmpCache = bmpCache;
		_I_imageLoaderImp = loadImp;
	}

	protected File buildFileForUrl(String url, String ext) {
		int h = url.hashCode();

		String fname;
		// A positive hash gives "m_123.jpg" and any other gives "m_<negated>_1.ext", so hashes h
		// and -h never share a name.
		if (h > 0) {
			fname = String.format("m_%d.%s", h, ext);
		} else {
			fname = String.format("m_%d_1.%s", -h, ext);
		}

		File file = new File(_baseDir, fname);
		if (file.exists()) {
			// Looking up an existing file refreshes its modification time, so the time reflects
			// the last use rather than the download.
			file.setLastModified(System.currentTimeMillis());
		}
		return file;
	}

	public void clearCacheBefore(long lastTime) {
		new ClearFileTask(_baseDir, lastTime).execute();
	}

    public NetFile fileForUrl(String url,String key, String ext) {
        return new NetFile(url, buildFileForUrl(key, ext));
    }

    public NetImage imageForUrl(String url,String key, String ext) {
        return new NetImage(url, buildFileForUrl(key, ext), _bmpCache, _I_imageLoaderImp);
    }
}
