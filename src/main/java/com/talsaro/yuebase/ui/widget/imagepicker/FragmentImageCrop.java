/*
 * Shows one local image under a crop frame and produces the cropped bitmap on request.
 * onCreateView measures the screen width, adds an AvatarRectView sized to that width less a margin
 * on each side, and loads the image named by the "key_pic_path" argument. When the file carries a
 * rotation, the image is rotated by that amount first. getCropBitmap rounds the user's rotation to
 * quarter turns and rotates the bitmap. It then passes that bitmap, the frame rect and the image's
 * matrix rect to ImagePickerMgr.makeCropBitmap.
 */
package com.talsaro.yuebase.ui.widget.imagepicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talsaro.sport.camerautils.BitmapUtils;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

public class FragmentImageCrop extends Fragment {

    /**
     * Pixels left on each side of the crop frame; on a 1080 px wide screen the frame size passed
     * is 1080 - 60 = 1020.
     */
    private static final int margin = 30;
    private Activity activity;
    private SuperImageView superImageView;
    private AvatarRectView avatarRectView;
    private int screenWidth;

    private void initView(View contentView) {
        superImageView = (SuperImageView) contentView.findViewById(R.id.iv_pic);
        FrameLayout container = (FrameLayout) contentView.findViewById(R.id.container);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Needs screenWidth already set, which onCreateView does before calling initView.
        avatarRectView = new AvatarRectView(activity, screenWidth - margin * 2);
        // Index 1 places the frame after the container's first child, so it is drawn over that
        // child.
        container.addView(avatarRectView, 1, params);
    }

    /**
     * 获取旋转后的裁剪图
     */
    public Bitmap getCropBitmap(int targetWidth) {
        if (targetWidth <= 0)
            return null;

        if (superImageView == null || superImageView.getDrawable() == null)
            return null;

        Bitmap copyOfCropImage = ((BitmapDrawable) superImageView.getDrawable()).getBitmap();
        if (copyOfCropImage == null)
            return null;

        try {
            float rotate = superImageView.getImageRotation();
            // Rounds the rotation in radians to the nearest quarter turn. E.g. rotate 1.4 gives
            // floor((1.4 + 0.785) / 1.571) = floor(1.39) = 1, so 90 degrees. Rotate -0.5 gives
            // floor(0.18) = 0, so no rotation.
            int count = (int) Math.floor((rotate + Math.PI / 4) / (Math.PI / 2));
            if (count != 0) {
                copyOfCropImage = DensityUtil.rotate(copyOfCropImage, 90 * count);
            }
            // Any exception from rotating or cropping ends in the null return below.
            return ImagePickerMgr.makeCropBitmap(copyOfCropImage, avatarRectView.getCropRect(), superImageView.getMatrixRect(), targetWidth);
        } catch (Throwable e) {
        }
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_image_crop, null);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        initView(contentView);
        // The path must be in the arguments under this key; the rotation is read from it before
        // the emptiness check below.
        String imagePath = getArguments().getString("key_pic_path");

        int degree = BitmapUtils.readPictureDegree(imagePath);
        if (TextUtils.isEmpty(imagePath)) {
            throw new RuntimeException("ImagePickerMgr :you have to give me an image path from sdcard");
        } else {
            // Unrotated images go to loadImageWithSelfSizeRatio. Rotated ones are compressed and
            // rotated here, and fall back to that loader when the result is null.
            if (degree == 0) {
                FrescoImgLoader.loadImageWithSelfSizeRatio(superImageView, imagePath);
            } else {
                Bitmap bitmap = BitmapUtils.getCompressPhoto(imagePath);
                bitmap = BitmapUtils.rotateBitmapByDegree(bitmap, degree);
                if(bitmap!=null) {
                    superImageView.setImageBitmap(bitmap);
                }else{
                    FrescoImgLoader.loadImageWithSelfSizeRatio(superImageView, imagePath);
                }
            }
        }
        return contentView;
    }
}
