/*
 * Image view that shows a NetImage: a usable local file is shown at once, otherwise it registers
 * as download listener, starts the download and shows the placeholder meanwhile. On download
 * success the bitmap is loaded asynchronously with the NetImage as tag and shown only if that
 * image is still current; on failure the failHolder is shown. The view holds a failHolder
 * reference until the download result arrives or the image is replaced.
 */
package com.talsaro.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;

import com.talsaro.common.bitmap.NEBitmap;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.file.NetFile;
import com.talsaro.common.net.file.NetImage;

/**
 * 重载了ImageView，能使用网络图片
 *
 */
public class NetImageView extends NEImageView implements NetFile.DownloadListener,NetImage.AsyncLoadListener {
	private NetImage image;
	private NEBitmap failHolder;
	public interface OnImageReadyListener{
		void onImageReady(Bitmap bitmap);
	}
	OnImageReadyListener onImageReadyListener;
	
	public NetImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NetImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NetImageView(Context context) {
		super(context);
	}
	

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public NetImageView(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		
	}
	/**
	 * 会自动判断本地文件是否可用，不可用会再去下载。
	 * @param netImage 
	 * @param placeholder 使用前给此类增加引用计数，在使用完成后需要调用release。（如果某张图片需要显示多次，最好使用多个对象）
	 * @param failHolder 使用前给此类增加引用计数，在使用完成后需要调用release。(如果某张图片需要显示多次，最好使用多个对象)
	 */
	public void setNetImage(NetImage netImage,NEBitmap placeholder,NEBitmap failHolder){
		// Stops results of the previous image from arriving here; onFileDownloadFinished also
		// checks identity.
		if (this.image !=null) {
			this.image.unregisterDownloadListener(this);
		}
		// The held failHolder reference belongs to this view, so it is released before being
		// replaced.
		if (this.failHolder!=null) {
			this.failHolder.release();
		}
		this.failHolder = failHolder;
		this.image = netImage;
		if (this.image!=null) {
			if (!this.image.needDownload()) {
				// 用户下载的文件可能是损坏的。
				NEBitmap neBitmap = this.image.bitmap();
				if (neBitmap==null) {
					return;
				}
				Bitmap bitmap = neBitmap.bitmap();
				// A local file that yields no Bitmap is cleared so the following needDownload
				// check decides again.
				if (bitmap==null) {
					this.image.clearFile();
				}
			}
			if (this.image.needDownload()) {
				this.image.registerDownloadListener(this);
				this.image.download();
				if (placeholder!=null) {
					setNeBitmap(placeholder);
				}
			}else {
				setNeBitmap(this.image.bitmap());
				if (this.onImageReadyListener!=null && this.image.bitmap()!=null) {
					this.onImageReadyListener.onImageReady(this.image.bitmap().bitmap());
				}
				if (placeholder!=null) {
					// The ready image replaces the placeholder, so the placeholder reference is
					// released unused.
					placeholder.release(); //释放place holder
				}
			}
		}else {
			if (placeholder!=null) {
				setNeBitmap(placeholder);
			}else {
				setNeBitmap(null);
			}
		}
		// Releases the failHolder passed in here when no download is pending; otherwise it stays
		// in this.failHolder until the download result arrives.
		if (failHolder!=null && (this.image==null || !this.image.needDownload())) {
			failHolder.release();
			this.failHolder = null;
		}
	}
	public void setNetImage(NetImage netImage,NEBitmap placeholder){
		setNetImage(netImage, placeholder, null);
	}
	public void setNetImage(NetImage netImage) {
		setNetImage(netImage, null, null);
	}
	///////////// 回调函数 //////
	@Override
	public void onFileDownloadFinished(NetFile file, final NetResult result) {
		// Unregisters for every file, stale ones included, before the identity check.
		file.unregisterDownloadListener(this);
		if (file!=this.image) {
			return;
		}
		// Success no longer needs failHolder; the image is passed as usertag so
		// onLoadImageFinished can detect stale results.
		if (result.ok()) {
			if (this.failHolder!=null) {
				this.failHolder.release();
				this.failHolder = null;
			}
			this.image.asyncLoadBitmap(this.image,this);
		}else {
			if (this.failHolder!=null) {
				// The field is cleared after handing the failHolder over, so a later setNetImage
				// does not release it again.
				setNeBitmap(failHolder);
				this.failHolder=null;
			}
		}
	}
	@Override
	public void onLoadImageFinished(Object usertag, NEBitmap bitmap) {
		if (this.image == usertag) {
			setNeBitmap(bitmap);
			if (this.onImageReadyListener!=null) {
				this.onImageReadyListener.onImageReady(bitmap.bitmap());
			}
		}else {
			// A bitmap for an image that is no longer current is released instead of shown.
			bitmap.release();
		}
	}
	
	////////////////// 设置接口 /////////
	public void setOnImageReadyListener(OnImageReadyListener onImageReadyListener) {
		this.onImageReadyListener = onImageReadyListener;
	}
}
