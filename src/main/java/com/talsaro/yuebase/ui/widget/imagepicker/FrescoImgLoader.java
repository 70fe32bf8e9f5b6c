/*
 * Loads images two ways. SimpleDraweeView targets get Fresco requests, and strings that are not
 * network URIs are treated as local file paths. Plain ImageView targets get a direct BitmapFactory
 * decode, with height derived from the screen width. loadImageOrUrlWithSelfSizeRatio uses the
 * string as a local path when that file exists. Otherwise it downloads the URL to a cache file
 * through NetImage and decodes that file once the download succeeds. On one device model, decoded
 * bitmaps are also rotated by their EXIF orientation.
 */
package com.talsaro.yuebase.ui.widget.imagepicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.litesuits.android.log.Log;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.file.NetFile;
import com.talsaro.common.net.file.NetImage;
import com.talsaro.common.utils.ImageUtil;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.yuebase.controller.tools.DensityUtil;

import java.io.File;

public class FrescoImgLoader {

    public static final String TAG = FrescoImgLoader.class.getSimpleName();

    public static void loadDefaultImage(final SimpleDraweeView iv, String url) {
        // Requests a 96 by 96 resize.
        loadDefaultImage(iv,url,96,96);
    }

    public static void loadDefaultImage(final SimpleDraweeView iv, String url, int width, int height) {

        if (TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);
        // A non-network string is wrapped as a file URI path; e.g. "/sdcard/a.jpg" becomes a
        // file-scheme URI for that path.
        if (!UriUtil.isNetworkUri(uri)) {
            uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_FILE_SCHEME)
                    .path(url)
                    .build();
        }

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        builder.setAutoRotateEnabled(true);
        // Zero or negative sizes skip resizing; loadImage passes 0, 0 and so loads full size.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        if (UriUtil.isLocalFileUri(uri)) {
            builder.setLocalThumbnailPreviewsEnabled(true);
        }
        ImageRequest request = builder.setProgressiveRenderingEnabled(true)
                .build();

        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(iv.getController())
                .build();
        iv.setController(controller);

    }

    public static void loadImage(SimpleDraweeView imageview, String uri) {
        loadDefaultImage(imageview, uri, 0, 0);
    }

    public static void loadImageOrUrlWithSelfSizeRatio(ImageView iv, final String imagepathOrUrl)
    {
        // Any string that is not an existing file, URLs included, goes to the download path.
        File file=new File(imagepathOrUrl);
        if(file.exists())
        {
            loadImageWithSelfSizeRatio(iv,imagepathOrUrl);
        }else
        {
            loadNetImage(iv,imagepathOrUrl);
        }
    }

    /**
     * 加载自适应比例的图片
     */
    public static void loadImageWithSelfSizeRatio(ImageView iv, final String imgpath) {
        try {
            File file = new File(imgpath);
            if (file.exists()) {
                // 获取图片的宽、高
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the image bounds, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgpath, options);
                int mWidth = options.outWidth;
                int mHeight = options.outHeight;
                // 设置缩放
                int screenWidth = DensityUtil.windowDisplaySize(iv.getContext())[0];
                // Keeps the aspect ratio at screen width; e.g. a 4000 by 3000 image on a 1080 px
                // screen gives 1080 * 3000 / 4000 = 810. A width of 0 from a failed bounds read
                // throws ArithmeticException, caught below.
                int scalHeight = screenWidth * mHeight / mWidth;
                options.inJustDecodeBounds = false;
                options.outWidth = screenWidth;
                options.outHeight = scalHeight;
                Bitmap bm = BitmapFactory.decodeFile(imgpath, options);
                bm = roateBitmap(imgpath, bm);
                if (bm != null && !bm.isRecycled()) {
                    iv.setImageBitmap(bm);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void loadNetImage(final ImageView view, String url) {
        if (url == null)
            return;
        // The cache file lives in the user image directory under a key derived from the URL.
        final NetImage netImage = new NetImage(url, PathMgr.cacheImageFile(PathMgr.userImageDir(),
                PathMgr.urlKey(url)));

        if (netImage.needDownload()) {
            netImage.registerDownloadListener(new NetFile.DownloadListener() {
                @Override
                public void onFileDownloadFinished(NetFile file, NetResult result) {
                    // A failed download leaves the view unchanged.
                    if (result.ok()) {
                        loadImageWithSelfSizeRatio(view, netImage.file().getAbsolutePath());
                    }
                }
            });
            netImage.download();
        } else {
            loadImageWithSelfSizeRatio(view, netImage.file().getAbsolutePath());
        }
    }

    private static Bitmap roateBitmap(String imgpath, Bitmap bm) {
        // Only this brand and model pair is rotated; every other device gets the bitmap back
        // unchanged.
        if (NetWork.brand.equalsIgnoreCase("xiaomi")
                && NetWork.model.equalsIgnoreCase("mi9")) {
            try {
                ExifInterface exif = new ExifInterface(imgpath);
                String direction = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                Log.e(TAG, "direction:" + direction);
                // A missing orientation tag makes parseInt throw, and the catch returns the
                // unrotated bitmap.
                int orientation = Integer.parseInt(direction);
                // Other orientation values, including the flips, leave the bitmap as decoded.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bm = ImageUtil.rotate(bm, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bm = ImageUtil.rotate(bm, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bm = ImageUtil.rotate(bm, 270);
                        break;
                }
            } catch (Throwable th) {

            }
        }
        return bm;
    }

}
