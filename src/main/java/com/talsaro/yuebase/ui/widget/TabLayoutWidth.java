/*
 * A TabLayout with a fixed white background, grey and dark tab text, and a 2dp coloured selection
 * indicator, plus a method that fits each tab to its label. setIndicatorWidth posts its work so it
 * runs after layout. It then uses reflection to read the private mTextView of each tab view,
 * measures the label, and either narrows the tab to that width or centres the label with equal
 * margins. Any exception along the reflective path is caught and printed, and tabs not yet changed
 * keep their layout.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talsaro.yuebase.R;

import java.lang.reflect.Field;

public class TabLayoutWidth extends TabLayout {
    public TabLayoutWidth(Context context) {
        // Each constructor chains down to the three-argument one, so init runs exactly once on
        // every path.
        this(context, null);
    }

    public TabLayoutWidth(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(getResources().getColor(R.color.white));
        setTabTextColors(getResources().getColor(R.color.color_999999),
                getResources().getColor(R.color.color_333333));
        setSelectedTabIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_2));
        setSelectedTabIndicatorColor(
                getResources().getColor(R.color.color_11d59c));
    }

    public void setIndicatorWidth() {
        // Posting defers the resize until the view has been measured and laid out, so getWidth()
        // and the tab strip's children have real sizes.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 拿到tabLayout的mTabStrip
                    LinearLayout mTabStrip = (LinearLayout) getChildAt(0);
                    if (mTabStrip != null) {
                        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                            View tabView = mTabStrip.getChildAt(i);
                            if (tabView != null) {
                                //mTextView是tabView内的私有属性，因此使用 getClass().getDeclaredField 获取
                                Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                                if (mTextViewField != null) {
                                    //设置属性访问权限
                                    mTextViewField.setAccessible(true);
                                    //调用属性，获取textView的实例对象
                                    TextView mTextView = (TextView) mTextViewField.get(tabView);
                                    // Clearing padding makes the tab's width come from the label
                                    // plus the margins set below.
                                    tabView.setPadding(0, 0, 0, 0);
                                    // 指示器宽度取 mTextView 的宽度
                                    int width = 0;
                                    if (mTextView != null) {
                                        width = mTextView.getWidth();
                                        // A label not yet laid out reports width 0, so it is
                                        // measured with unspecified specs to get its natural
                                        // width.
                                        if (width == 0) {
                                            mTextView.measure(0, 0);
                                            width = mTextView.getMeasuredWidth();
                                        }

                                        //父布局是LinearLayout，因此强转为LinearLayout.LayoutParams
                                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                                        // Default 16dp margins on each side, used as they stand
                                        // for tabs that are not weighted.
                                        params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
                                        params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
                                        //在这里只需要判断 Tab是否平分。
                                        if (params.weight == 1) {
                                            //如果平分，那么重设leftMargin和rightMargin
                                            int dValue = getWidth() / mTabStrip.getChildCount() - width;
                                            params.leftMargin = dValue / 2;
                                            params.rightMargin = dValue / 2;
                                        } else {
                                            // Tabs that are not weighted shrink to exactly the
                                            // label width and keep the 16dp margins.
                                            params.width = width;
                                        }

                                        // Setting the params again is what triggers a new layout
                                        // with the changed margins or width.
                                        tabView.setLayoutParams(params);
                                        tabView.invalidate();
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
