/*
 * Pages through images in a ViewPager and tracks which ones are ticked during preview.
 * onCreateView reads from its arguments whether to show the already selected items or the current
 * image set, and which position to open at. initData copies the manager's preview list into
 * imgTmpSelect, then initView builds the pager. Each page change and each selectCurrent call
 * reports the current item and its checked flag to the host activity. selectCurrent also updates
 * imgTmpSelect and passes the new selection count to ImagePickerMgr. onDestroy clears imgTmpSelect
 * and sets it to null.
 */
package com.talsaro.yuebase.ui.widget.imagepicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.util.ArrayList;
import java.util.List;

public class FragmentImagePreview extends Fragment implements ViewPager.OnPageChangeListener {

    private ImagePickerMgr imagePickerMgr;
    private List<ImageItem> imageItemList;
    /**
     * Working selection; ImageItem.equals compares path and time, so remove also drops an equal
     * item, not only the same object.
     */
    private List<ImageItem> imgTmpSelect = new ArrayList<>();
    private Activity activity;
    private TouchImageAdapter touchImageAdapter;
    /**
     * Set from the arguments in onCreateView, then by onPageSelected on each swipe.
     */
    private int currentItemPosition = 0;
    private boolean isSelectedImages;
    /**
     * Event id sent with the analytics call on page swipes.
     */
    private String UTAG = "circle_dynamic_publish";

    /**
     * Keeps, in order, the items whose type string contains "image"; e.g. "image/jpeg" is kept,
     * "video/mp4" and null types are dropped.
     */
    private List<ImageItem> getPicItems(List<ImageItem> imageItems) {
        List<ImageItem> ret = new ArrayList<>();
        for (int i = 0; i < imageItems.size(); i++) {
            ImageItem imageItem = imageItems.get(i);
            String mineType = imageItem.mineType;
            if (mineType != null && mineType.contains("image")) {
                ret.add(imageItem);
            }
        }
        return ret;
    }

    private void initData() {
        if (isSelectedImages) {
            // A new list, so the pages do not share the manager's list object.
            imageItemList = new ArrayList<>();
            imageItemList.addAll(imagePickerMgr.getPreViewDatas());
        } else {
            try {
                // Any failure from the manager leaves an empty list, which makes onCreateView skip
                // building the pager.
                imageItemList = imagePickerMgr.getImageItemsOfCurrentImageSet();
            } catch (Throwable e) {
                imageItemList = new ArrayList<>();
            }
        }
        // Clearing first keeps a repeated call from duplicating entries.
        imgTmpSelect.clear();
        imgTmpSelect.addAll(imagePickerMgr.getPreViewDatas());

    }

    private void initView(View contentView) {
        ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.viewpager);
        viewPager.setAdapter(touchImageAdapter = new TouchImageAdapter(getChildFragmentManager()));
        // The opening position must lie within imageItemList, or the get below throws.
        viewPager.setCurrentItem(currentItemPosition, false);
        ImageItem currentImageItem = imageItemList.get(currentItemPosition);

        // The page listener is added only after setCurrentItem, so the opening page is reported
        // here directly.
        if (activity instanceof OnImagePageSelectedListener) {
            boolean isCurSelected = currentImageItem.isChecked;
            OnImagePageSelectedListener listener = (OnImagePageSelectedListener) activity;
            listener.onImagePageSelected(currentItemPosition, imageItemList.get(currentItemPosition), isCurSelected);
        }
        viewPager.addOnPageChangeListener(this);
        touchImageAdapter.notifyDataSetChanged();
    }

    public ImageItem getCurImageItem() {
        if (imageItemList != null && imageItemList.size() > currentItemPosition) {
            return imageItemList.get(currentItemPosition);
        }
        return null;
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public List<ImageItem> getImageItemList() {
        // Replaces null with an empty list so callers never receive null.
        if (imageItemList == null) {
            imageItemList = new ArrayList<>();
        }
        return imageItemList;
    }

    public List<ImageItem> getImgTmpSelect() {
        return imgTmpSelect;
    }

    public boolean isSelectedImages() {
        return isSelectedImages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        imagePickerMgr = ImagePickerMgr.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_image_preview, null);


        isSelectedImages = getArguments().getBoolean("key_pic_selected_images", false);
        currentItemPosition = getArguments().getInt("key_pic_selected", 0);

        initData();

        // With nothing to show, the pager gets no adapter and touchImageAdapter stays null.
        if (imageItemList == null || imageItemList.size() == 0) {
            return contentView;
        }

        initView(contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imgTmpSelect != null) {
            imgTmpSelect.clear();
            // After this, getImgTmpSelect returns null.
            imgTmpSelect = null;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (ModuleHub.moduleUmeng() != null) {
            ModuleHub.moduleUmeng().onEvent(ShadowApp.context(), UTAG, "preiview_img_slide");
        }
        currentItemPosition = position;

        if (activity instanceof OnImagePageSelectedListener) {
            ImageItem imageItem = imageItemList.get(position);
            boolean isCurSelected = imageItem.isChecked;
            OnImagePageSelectedListener listener = (OnImagePageSelectedListener) activity;
            listener.onImagePageSelected(currentItemPosition, imageItem, isCurSelected);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void refreshData() {
        touchImageAdapter.notifyDataSetChanged();
    }

    /**
     * 选中当前
     */
    public void selectCurrent(boolean isSelected) {
        // Sets the item's flag, then adds it to or removes it from imgTmpSelect and passes the new
        // size to the manager. E.g. ticking a third item reports size 3 and true. The host
        // activity is cast without an instanceof check here.
        ImageItem imageItem = imageItemList.get(currentItemPosition);
        imageItem.isChecked = isSelected;
        if (isSelected) {
            imgTmpSelect.add(imageItem);

            ImagePickerMgr.getInstance().notifyImageSelectedChanged(
                    currentItemPosition, imageItem, imgTmpSelect.size(), true);
        } else {
            imgTmpSelect.remove(imageItem);

            ImagePickerMgr.getInstance().notifyImageSelectedChanged(
                    currentItemPosition, imageItem, imgTmpSelect.size(), false);
        }

        ((OnImagePageSelectedListener) activity).onImagePageSelected(currentItemPosition, imageItem, isSelected);
    }

    /**
     * Creates a fresh SinglePreviewFragment for each page, passing the item's path under
     * "key_url".
     */
    private class TouchImageAdapter extends FragmentStatePagerAdapter {

        TouchImageAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @Override
        public int getCount() {
            return imageItemList.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new SinglePreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_url", imageItemList.get(position).path);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so refreshData
            // shows the current list contents.
            return POSITION_NONE;
        }
    }

    public interface OnImageSingleTapClickListener {
        public void onImageSingleTap(MotionEvent e);
    }

    public interface OnImagePageSelectedListener {
        public void onImagePageSelected(int position, ImageItem imageItem, boolean isCurImageSelected);
    }

}
