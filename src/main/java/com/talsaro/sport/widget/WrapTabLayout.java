/*
 * Wraps a scrollable material TabLayout, built in code, whose tabs hold custom ItemView views with
 * a title and a red-point badge. updateItem rebuilds the tabs from a title list and tags each
 * ItemView and each tab-strip child with its index. Clicks on either, and setSelected, deselect
 * the previous selectedItem, mark the new one and report the position to any listener; updateView
 * only moves the marking. Colours and text sizes are nullable and applied only when an item's
 * selection changes, so they must be set before the selection they should affect.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.talsaro.common.widget.refreshlayout.util.DensityUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.yuebase.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WrapTabLayout extends FrameLayout implements View.OnClickListener{

    TabLayout tabLayout;
    /**
     * tabs and itemViews stay index-aligned with the titles of the last updateItem call.
     */
    List<TabLayout.Tab> tabs = new ArrayList<>();
    List<ItemView> itemViews = new ArrayList<>();

    List<String> tabTitles;
    /**
     * Every selection path deselects this item before replacing it.
     */
    ItemView selectedItem;
    private Integer tabSelectedColor;
    private Integer tabSelectedTextSize;
    private Integer tabUnSelectedColor;
    private Integer tabUnselectedTextSize;

    public WrapTabLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public WrapTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WrapTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        tabLayout = new TabLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabLayout.setLayoutParams(layoutParams);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabLayout);

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#11d59c"));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Stored only; the item already selected keeps its colour until its selection changes again.
     */
    public void setTabSelectedColor(int color){
        this.tabSelectedColor = color;
    }

    public void setTabUnSelectedColor(int color){
        this.tabUnSelectedColor = color;
    }

    class ItemView extends FrameLayout{

        TextView titleView;
        View redPointView;

        public ItemView(@NonNull Context context) {
            super(context);
            init();
        }

        private void init(){
            // With a null root, layout_ attributes on the inflated layout's root are not applied;
            // addView gives it default layout parameters.
            View container =LayoutInflater.from(getContext()).inflate(R.layout.wrap_tab_layout_item,null );
            addView(container);
            titleView = container.findViewById(R.id.wrap_tab_text);
            redPointView = container.findViewById(R.id.wrap_tab_redpoint);
        }

        /**
         * A null colour or size leaves the current one; sizes go through
         * TextView.setTextSize(float), so they are in sp.
         */
        public void setItemSelected(boolean isSelected){
            this.titleView.setSelected(isSelected);
            TextPaint tp = titleView.getPaint();
            tp.setFakeBoldText(isSelected);
            if(isSelected){
                if(tabSelectedColor != null){
                    titleView.setTextColor(tabSelectedColor);
                }
                if(tabSelectedTextSize != null){
                    titleView.setTextSize(tabSelectedTextSize);
                }
            }else{
                if(tabUnSelectedColor != null){
                    titleView.setTextColor(tabUnSelectedColor);
                }
                if(tabUnselectedTextSize != null){
                    titleView.setTextSize(tabUnselectedTextSize);
                }
            }
        }

        public void setText(String title){
            this.titleView.setText(title);
        }

        /**
         * Passed straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
         */
        public void setRedPointVisible(int visible){
            redPointView.setVisibility(visible);
        }
    }

    public void setOnTabItemSelectedListener(OnTabItemSelectedListener listener){
        this.itemSelectedListener = listener;
    }
    OnTabItemSelectedListener itemSelectedListener;

    @Override
    public void onClick(View v) {
        if(!(v instanceof ItemView)){
            return;
        }
        // selectedItem is still null until updateView or setSelected has run, so it is only
        // cleared when set.
        if(selectedItem != null){
            selectedItem.setItemSelected(false);
        }
        ItemView itemView = ((ItemView) v);
        itemView.setItemSelected(true);
        selectedItem = itemView;

        // The tag is the Integer index from updateItem; without it the item is still marked but
        // the listener is not called, and unlike setSelected this path never selects the TabLayout
        // tab.
        if(v.getTag() == null || !(v.getTag() instanceof Integer)){
            return;
        }
        int position = (int) v.getTag();
        if(itemSelectedListener != null){
            itemSelectedListener.onItemSelected(position);
        }
    }

    public void updateItem(List<String> titles){
        if(titles == null){
            return;
        }
        this.tabTitles = titles;
        // A null list leaves the current tabs and an empty one removes all; selectedItem is not
        // reset, so it may still refer to an ItemView from the previous list until the next
        // selection.
        tabLayout.removeAllTabs();
        tabs.clear();
        itemViews.clear();
        for(int i = 0 ; i < titles.size() ; i ++){
            String s = titles.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tabs.add(tab);
            ItemView itemView = new ItemView(getContext());
            itemView.setTag(i);
            itemView.setOnClickListener(this);
            itemView.setText(s);
            itemViews.add(itemView);
            tabLayout.addTab(tab.setCustomView(itemView));
        }

        try{
            // Child 0 of the TabLayout is taken to be the LinearLayout with one view per tab; any
            // failure here, such as a failed cast, is swallowed and the strip children get no
            // listener.
            final LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            for(int i = 0,count = linearLayout.getChildCount(); i < count; i++){
                final View child = linearLayout.getChildAt(i);
                child.setTag(new Integer(i));
                // On a click the child's index tag moves the marking through updateView before the
                // listener is told.
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (Integer) child.getTag();
                        updateView(index);
                        if(itemSelectedListener != null){
                            itemSelectedListener.onItemSelected(index);
                        }
                    }
                });
            }
        }catch (Throwable e){

        }

    }

    /**
     * index must not be negative, as get would throw; an index past the end still deselects the
     * old item but leaves selectedItem pointing at it.
     */
    public void updateView(int index){
        if(selectedItem != null){
            selectedItem.setItemSelected(false);
        }
        if(index < itemViews.size()){
            if(itemViews.get(index) != null){
                itemViews.get(index).setItemSelected(true);
                selectedItem = itemViews.get(index);
            }
        }
    }

    /**
     * Defers the work with post, then sizes each tab of the passed tabLayout, not the field, to
     * its title; item needs a title for every strip child, since item.get lies outside the caught
     * exceptions.
     */
    public void reflex(final TabLayout tabLayout, final List<String> item) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final Class<?> tabLayout1 = tabLayout.getClass();
                    // Reads the material TabLayout's fields slidingTabIndicator and TabView's
                    // textView by name; if the TabLayout version lacks them, NoSuchFieldException
                    // is caught and no tab is resized.
                    final Field tabStrip = tabLayout1.getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);

                    final LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabLayout);
                    final int dp10 = DensityUtil.dp2px(tabLayout.getContext(), 10);
                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        final View child = ll_tab.getChildAt(i);
                        final Field mTextView = child.getClass().getDeclaredField("textView");
                        mTextView.setAccessible(true);

                        TextView mView = new TextView(getContext());
                        mView.setTextSize(18);
                        mView.setText(item.get(i));
                        child.setPadding(0, 0, 0, 0);
                        // A new TextView has width 0, so it is measured with spec 0, which is
                        // UNSPECIFIED, giving its natural width for the 18sp text.
                        int width = mView.getWidth();
                        if(width == 0){
                            mView.measure(0, 0);
                            width = mView.getMeasuredWidth();
                        }
                        YDLog.logInfo("width",width + "");
                        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                        // e.g. a 120px title at 3 px per dp gives a 130px tab with 30px margins on
                        // each side, a 190px slot.
                        layoutParams.width = width+10;
                        layoutParams.leftMargin = dp10;
                        layoutParams.rightMargin = dp10;
                        child.setLayoutParams(layoutParams);

                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setColor(int color){
        tabLayout.setSelectedTabIndicatorColor(color);
    }

    public void setTabUnselectedTextSize(int textSize){
        this.tabUnselectedTextSize = textSize;
    }

    public void setTabSelectedTextSize(int textSize){
        this.tabSelectedTextSize = textSize;
    }

    /**
     * itemViews is created with the object, so it is never null here; positions past the end are
     * ignored and negative ones throw.
     */
    public void setRedPoint(int tabPosition, int visible){
        if(itemViews == null ){
            return;
        }else if(tabPosition >= itemViews.size()){
            return;
        }else{
            ItemView itemView = itemViews.get(tabPosition);
            itemView.setRedPointVisible(visible);
        }
    }

    /**
     * Also selects the TabLayout tab before marking the ItemView and notifying the listener;
     * negative positions throw.
     */
    public void setSelected(int position){
        if(tabs == null){
            return;
        }else if(position >= tabs.size()){
            return;
        }
        tabs.get(position).select();

        ItemView itemView = itemViews.get(position);
        if(selectedItem != null){
            selectedItem.setItemSelected(false);
        }
        itemView.setItemSelected(true);
        selectedItem = itemView;

        if(itemSelectedListener != null){
            itemSelectedListener.onItemSelected(position);
        }

    }

    /**
     * Receives the zero-based tab position of each reported selection.
     */
    public interface OnTabItemSelectedListener{
        void onItemSelected(int position);
    }
}
