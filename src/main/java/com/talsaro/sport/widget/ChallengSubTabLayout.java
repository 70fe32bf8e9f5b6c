/*
 * Shows a row of text tabs, one per page of a ViewPager's adapter, inside a container inflated
 * from a layout, and keeps the highlighted tab in step with the pager. setViewpager registers a
 * page-change listener and builds the tabs; afterwards, swiping selects the matching tab, and
 * tapping a tab selects it and reports its index to the OnTabSelectedListener. Each tab carries
 * its page index as an Integer tag, which selectTab compares to set selection and bold text.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

public class ChallengSubTabLayout extends FrameLayout {

    private LinearLayout challengeSubTablayout;
    private ViewPager viewPager;
    /**
     * Last non-negative index given to selectTab, from a tap, a swipe or a rebuild.
     */
    private int currentPosition;
    private OnTabSelectedListener onTabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public ChallengSubTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChallengSubTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChallengSubTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_challenge_sub_tablayout, this, true);
        initView();
    }

    private void initView () {
        assignViews();
    }

    private void assignViews() {
        challengeSubTablayout = (LinearLayout) findViewById(R.id.challenge_sub_tablayout);
    }

    /**
     * Clears old tabs first, so repeated calls never duplicate them; with no adapter the row stays
     * empty. Each page title must be non-null, since toString is called on it.
     */
    private void initItem () {
        challengeSubTablayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tag = createTab(adapter.getPageTitle(i).toString(), i);
            challengeSubTablayout.addView(tag);
        }
    }

    /**
     * Compares each child's tag with index, so one tab is selected for a valid index and none for
     * -1 or an index past the end; negative indices leave currentPosition unchanged.
     */
    private void selectTab(int index) {
        if(index>=0) {
            setCurrentPosition(index);
        }
        for (int i = 0; i < challengeSubTablayout.getChildCount(); i++) {
            TextView textView = (TextView) challengeSubTablayout.getChildAt(i);
            TextPaint paint = textView.getPaint();
            if (textView.getTag() != null && ((Integer) textView.getTag()).equals(index)) {
                textView.setSelected(true);
                paint.setFakeBoldText(true);
            } else {
                textView.setSelected(false);
                paint.setFakeBoldText(false);
            }
        }
    }



    private TextView createTab (String str, int index) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(layoutParams);
        textView.setPadding(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 4),
                DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 4));
        textView.setBackgroundResource(R.drawable.bg_challeng_sub_tab);
        textView.setText(str);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        // The tag is the only link from a tab back to its page; the click listener and selectTab
        // both expect an Integer.
        textView.setTag(new Integer(index));
        textView.setOnClickListener(onClickListener);
        return textView;
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null || !(tag instanceof Integer)) {
                return;
            }

            Integer index = (Integer) tag;
            // A tap updates the highlight and notifies the listener but does not move the pager;
            // the page-change path calls selectTab without notifying.
            selectTab(index);

            if(onTabSelectedListener!=null) {
                onTabSelectedListener.onTabSelected(index);
            }

        }
    };

    /**
     * Builds tabs from the pager's current adapter and selects the first; later adapter changes
     * need notifyDataSetChanged.
     */
    public void setViewpager(ViewPager viewpager) {
        this.viewPager = viewpager;
        viewpager.addOnPageChangeListener(onPageChangeListener);
        notifyDataSetChanged();
        postInvalidate();
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Does nothing until a pager is set; otherwise rebuilds every tab and resets selection to
     * index 0.
     */
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            initItem();
            selectTab(0);
        }
    }

    public void setCurrentPosition(int position){
        currentPosition = position;
    }

    public int getCurrentPosition(){
        return currentPosition;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The container is measured with this view's specs so its width can be read; either branch
        // centres it horizontally, and the gravity is set before super.onMeasure lays the children
        // out.
        challengeSubTablayout.measure(widthMeasureSpec, heightMeasureSpec);
        int width = challengeSubTablayout.getMeasuredWidth();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) challengeSubTablayout.getLayoutParams();
        if(width >= DensityUtil.getScreenWidth(getContext())){
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }else{
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
        challengeSubTablayout.setLayoutParams(layoutParams);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
