/*
 * Extends NetFile to decode the downloaded file into an NEBitmap, either synchronously through
 * bitmap() or through AsyncImageLoader, and caches results by file path when an LruBitmapCache is
 * given. progressBitmap is the hook that turns each decoded Bitmap into an NEBitmap, and
 * subclasses override it to reshape images before they are cached. Only one async listener and tag
 * are held at a time, so a newer asyncLoadBitmap replaces the earlier one.
 */
package com.talsaro.common.net.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talsaro.common.bitmap.AsyncImageLoader;
import com.talsaro.common.bitmap.IImageLoader;
import com.talsaro.common.bitmap.LruBitmapCache;
import com.talsaro.common.bitmap.NEBitmap;

import java.io.File;

public class NetImage extends NetFile implements AsyncImageLoader.Listener {

	private LruBitmapCache<String> _cache = null;
	private IImageLoader _loadImp = null;

	private AsyncLoadListener listener;
	private Object asyncLoadTag;

	public NetImage(String url, File file) {
		super(url, file);
	}

	public NetImage(String url, File file, LruBitmapCache<String> cache, IImageLoader loadImp) {
		super(url, file);
		_cache = cache;
		_loadImp = loadImp;
	}

	public NetImage(String url, File file, IImageLoader loadImp) {
		super(url, file);
		_loadImp = loadImp;
	}

	/**
	 * Every Throwable, including out-of-memory errors, is caught; a null bitmap is still passed to
	 * progressBitmap.
	 */
	private NEBitmap loadBitmap() {
		Bitmap bmp = null;
		try {
			if (_loadImp != null) {
				bmp = _loadImp.loadBitmap(path());
			} else {
				bmp = BitmapFactory.decodeFile(path());
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return progressBitmap(bmp);
	}

	public void asyncLoadBitmap(Object tag, AsyncLoadListener listener) {
		// A cache hit calls the listener at once on the caller's thread and starts no load.
		if (_cache != null) {
			NEBitmap nebmp = _cache.get(path());
			if (nebmp != null) {
				listener.onLoadImageFinished(tag, nebmp);
				return;
			}
		}
		this.listener = listener;
		asyncLoadTag = tag;
		AsyncImageLoader.instance().loadImage(path(), this, _loadImp, this);
	}

	public NEBitmap bitmap() {
		// Returns null while the file is missing or marked modified; no download is started.
		if (needDownload()) {
			return null;
		}

		NEBitmap bitmap = null;
		if (_cache != null) {
			bitmap = _cache.get(path());
			if (bitmap != null) {
				return bitmap;
			}
		}

		bitmap = loadBitmap();
		if (_cache != null) {
			_cache.put(path(), bitmap);
		}

		return bitmap;
	}

	public void cancelAsyncLoad(AsyncLoadListener listener) {
		// Only the current listener can cancel; the load keeps running and its result is still
		// cached.
		if (this.listener != listener) {
			return;
		}

		this.listener = null;
		this.asyncLoadTag = null;
	}

	@Override
	public void imageLoadFinish(Object tag, Bitmap bmp) {
		NEBitmap nebmp = progressBitmap(bmp);
		if (_cache != null) {
			_cache.put(path(), nebmp);
		}

		// The listener is cleared after one call, so each request is answered once.
		if (listener != null) {
			listener.onLoadImageFinished(asyncLoadTag, nebmp);
			listener = null;
			asyncLoadTag = null;
		}
	}

	protected NEBitmap progressBitmap(Bitmap bitmap) {
		return new NEBitmap(bitmap);
	}

	public void reloadBitmap() {
		// Without a cache nothing is reloaded.
		if (_cache != null) {
			_cache.removeByKey(path(), false);
			NEBitmap nebmp = loadBitmap();
			if (_cache != null) {
				_cache.put(path(), nebmp);
			}
		}
	}

	public interface AsyncLoadListener {
		void onLoadImageFinished(Object tag, NEBitmap nebitmap);
	}
}
