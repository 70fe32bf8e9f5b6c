/*
 * Inflates a layout holding a SportViewPager and a row of page-indicator dots, and fills the pager
 * with caller-supplied views through a ViewPagerAdapter. init must run before setDotOpen or
 * setDotCurrent, because both read the adapter's page count. setDotOpen builds one dot per page
 * and highlights the current page; setDotCurrent resets every dot and then highlights one.
 */
package com.talsaro.sport.run.outer;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.talsaro.sport.common.widget.OnPageChangeListener;
import com.talsaro.sport.common.widget.SportViewPager;
import com.talsaro.sport.run.outer.adapter.ViewPagerAdapter;
import com.talsaro.yuebase.R;

import java.util.List;

public class ViewPagerLayout extends LinearLayout {
    protected SportViewPager viewPager;
    protected LinearLayout dot_layout;
    /**
     * Converts 5 dp to pixels using the display metrics; for example, a density of 2 gives 10 px.
     * The value serves as each dot's width, height and left margin.
     */
    private int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
            getResources().getDisplayMetrics());

    public ViewPagerLayout(Context context) {
        super(context);
        // Inflating with this as the root attaches the children, so the findViewById calls below
        // can find them.
        View.inflate(context, R.layout.view_pager_layout, this);
        viewPager = (SportViewPager) findViewById(R.id.viewpager);
        dot_layout = (LinearLayout) findViewById(R.id.dot_layout);
    }

    public SportViewPager getViewPager() {
        return viewPager;
    }

    public void init(List<View> pager_list) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(pager_list);
        viewPager.setAdapter(adapter);
    }

    public void setDotCurrent(int cur) {
        // Loops over the adapter count, so dot_layout needs at least that many children. A cur
        // with no matching child makes getChildAt return null, and the call on it then throws.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            this.dot_layout.getChildAt(i).setBackgroundResource(R.drawable.run_finish_normal);
        }
        this.dot_layout.getChildAt(cur).setBackgroundResource(R.drawable.run_finish_focus);
    }

    public void setDotOpen() {
        // Appends new dots to whatever dot_layout already holds; no existing dots are removed
        // first.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.run_finish_normal);
            params.leftMargin = width;
            view.setLayoutParams(params);
            dot_layout.addView(view);
        }
        // Highlights the pager's current page so the dot row matches before any page change.
        this.dot_layout.getChildAt(viewPager.getCurrentItem()).setBackgroundResource(R.drawable.run_finish_focus);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        viewPager.setOnPageChangeListener(onPageChangeListener);
    }


}
