package com.talsaro.sport.ui.base;

import android.graphics.Bitmap;

/**
 * @brief 分享辅助帮助类 
 */
public class YDShareHelper implements Cloneable{

	/**
	 * Values stored in shareType. Each constructor sets the matching one.
	 */
	public static final int kTypeShareUrl = 1;
	public static final int kTypeShareImage = 2;
	public static final int kTypeShareMiniApp = 3;
	
	public ShareContentImp shareContentImp; // 分享详细内容实现类
	public int shareType; // 分享类型：kTypeShareUrl、kTypeShareImage 或 kTypeShareMiniApp
	/**
	 * The no-argument constructor and the image-only constructor keep this default link. The other
	 * constructors overwrite it with their argument, even when it is null.
	 */
	public String shareUrl = "https://share.example"; // 分享链接，默认官方地址
	public String shareImagePath; // 分享的图片地址
	public String shareThumbUrl; // 分享的缩略图地址
	public Bitmap shareThumb;
	public boolean isShareUseServer; // 分享是否使用服务器下发的分享内容（分享文案）
	public String miniAppId; // 小程序id
	public String miniAppUrl; // 小程序路径
	public String qqLocalUrl;

	public boolean checkSharePay;

	public YDShareHelper() {
	}

	/**
	 * The clone is shallow, so the Bitmap and shareContentImp are shared with the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String qqShareUrl;

	public String getQqShareUrl() {
		return qqShareUrl;
	}

	public void setQqShareUrl(String qqShareUrl) {
		this.qqShareUrl = qqShareUrl;
	}

	/**
	 * @param shareContentImp 分享内容实体 shareType = 1
	 * @param url 分享链接
	 * @param shareThumbUrl 分享缩略图路径
	 * @param shareThumb 分享缩略图
	 * @param checkSharePay 是否检查分享支付
	 */
	public YDShareHelper(ShareContentImp shareContentImp, String url, String shareThumbUrl, Bitmap shareThumb, boolean checkSharePay) {
		this.shareType = kTypeShareUrl;
		this.shareContentImp = shareContentImp;
		this.shareUrl = url;
		this.shareThumbUrl = shareThumbUrl;
		this.shareThumb = shareThumb;
		this.checkSharePay = checkSharePay;
	}

	/**
	 * @param shareContentImp 分享内容实体 shareType = 2
	 * @param shareImagePath 分享内容参数
	 * @param shareUrl 分享内容参数
	 * @param  shareThumbUrl 分享缩略图路径
	 * @param   checkSharePay           是否检查分享支付
	 */
	public YDShareHelper(ShareContentImp shareContentImp, String shareImagePath, String shareUrl, String shareThumbUrl, boolean checkSharePay) {
		this.shareType = kTypeShareImage;
		this.shareContentImp = shareContentImp;
		this.shareImagePath = shareImagePath;
		this.shareUrl = shareUrl;
		this.shareThumbUrl = shareThumbUrl;
		this.checkSharePay = checkSharePay;
	}

	/**
	 * @param shareContentImp     分享内容实体 shareType = 2
	 * @param shareImagePath      分享内容参数
	 * @param checkSharePay 是否检查分享支付
	 */
	public YDShareHelper(ShareContentImp shareContentImp, String shareImagePath, boolean checkSharePay) {
		this.shareType = kTypeShareImage;
		this.shareContentImp = shareContentImp;
		this.shareImagePath = shareImagePath;
		this.checkSharePay = checkSharePay;
	}

	
}
