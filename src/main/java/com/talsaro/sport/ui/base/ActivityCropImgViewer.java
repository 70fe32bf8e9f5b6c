/*
 * Shows a local image file full-screen and closes on any touch. open starts it with the file path
 * as an extra. onCreate reads that path, builds a FrameLayout in code holding one Fresco
 * SimpleDraweeView, and then sizes that view to the image's pixel width, capped at the window
 * width. While the activity is resumed, it turns on AppInstance's shared crop-listening flag, and
 * it turns the flag off on pause.
 */
package com.talsaro.sport.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.tools.DensityUtil;

/**
 * 裁剪图片的查看
 */
public class ActivityCropImgViewer extends Activity {

    public static final String kImgPath = "img_path";

    private String imgPath;
    private Bitmap imgBitmap;

    SimpleDraweeView imageView;

    private void getIntentData() {
        imgPath = getIntent().getStringExtra(kImgPath);
    }

    private void init() {
        getIntentData();
        initView();
        initImg();
    }

    private void initImg() {
        if (!TextUtils.isEmpty(imgPath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile only fills options.outWidth and
            // options.outHeight, allocates no pixels and returns null.
            options.inJustDecodeBounds = true;
            imgBitmap = BitmapFactory.decodeFile(imgPath, options);
            // The cast holds only because initView has already added imageView to a FrameLayout,
            // so init must run initView before initImg.
            FrameLayout.LayoutParams paramsImg = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            paramsImg.gravity = Gravity.CENTER;
            int[] size = DensityUtil.windowDisplaySize(this);
            int imgPixW = options.outWidth;
            // For example, a 1440 px wide image on a 1080 px window gets width 1080, while a 600
            // px image keeps 600. The height stays as the layout params had it.
            if (imgPixW > size[0]) {
                paramsImg.width = size[0];
            } else {
                paramsImg.width = imgPixW;
            }
            String path = "file://" + imgPath;
            Uri uri = Uri.parse(path);
            imageView.setImageURI(uri);
            imageView.setLayoutParams(paramsImg);
            // FIT_CENTER scales the whole image into the view and keeps its aspect ratio, so a
            // capped width shrinks the image instead of cropping it.
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        }

    }


    private void initView() {
        FrameLayout layout = new FrameLayout(this);
        // Android requires requestWindowFeature to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        imageView = new SimpleDraweeView(this);
        layout.addView(imageView);
    }


    public static void open(Context ctx, String imgPath) {
        Intent intent = new Intent();
        intent.setClass(ctx, ActivityCropImgViewer.class);
        intent.putExtra(kImgPath, imgPath);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imgBitmap != null)
            imgBitmap.recycle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppInstance.setShareCropListening(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppInstance.setShareCropListening(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity, including the first down event, finishes it.
        finish();
        return true;
    }


}
