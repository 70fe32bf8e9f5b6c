/*
 * Extends TabLayout with helpers that build tabs from an inflated custom layout. Each helper puts
 * a string-resource title into the layout's title TextView and stores a caller object as the tab's
 * tag. Further helpers strip padding and minimum width from the tab views after layout, and switch
 * every existing tab to a new layout with titles from an array. Selection is marked by disabling
 * the title text.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.google.android.material.tabs.TabLayout;
import com.talsaro.yuebase.R;

public class ModuleTablayout extends TabLayout {
    public ModuleTablayout(Context context) {
        this(context, null);
    }

    public ModuleTablayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Tab createNewTab(@StringRes int title, Object object) {
        TabLayout.Tab tab = newTab();
        // Inflates the layout, which must contain tv_tab_title because the lookup result is used
        // without a null check.
        tab.setCustomView(R.layout.item_module_tab);
        View view = tab.getCustomView();

        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
            textView.setText(title);
        }
        // The tag carries the caller's object so it can be read back from the Tab later.
        tab.setTag(object);

        return tab;
    }

    public Tab createNewTab(@StringRes int title, @LayoutRes int custom, Object object) {
        TabLayout.Tab tab = newTab();
        tab.setCustomView(custom);
        View view = tab.getCustomView();

        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
            textView.setText(title);
        }
        tab.setTag(object);

        return tab;
    }

    public void addNewTab(@StringRes int title, Object object) {
        addTab(createNewTab(title, object));
    }

    public void addNewTab(@StringRes int title, @LayoutRes int custom, Object object) {
        addTab(createNewTab(title, custom, object));
    }

    public void setTabPadding() {
        // Posted so it runs after the pending layout pass, when the tab views exist. It assumes
        // the first child is a LinearLayout holding one view per tab; a failed cast or other
        // exception is only printed.
        this.post(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LinearLayout layout = (LinearLayout) getChildAt(0);
                            if (layout != null) {
                                for (int i = 0; i < layout.getChildCount(); i++) {
                                    View child = layout.getChildAt(i);
                                    if (child != null) {
                                        child.setPadding(0, 0, 0, 0);
                                        // Clearing the minimum width as well as the padding lets
                                        // each tab shrink to its content.
                                        child.setMinimumWidth(0);
                                        child.invalidate();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * title needs at least getTabCount() entries, indexed by tab position; fewer throws
     * ArrayIndexOutOfBoundsException.
     */
    public void changeTabToCustom(String[] title, @LayoutRes int layout, @IdRes int textView) {
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(layout);
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textTitle = (TextView) view.findViewById(textView);
                    textTitle.setText(title[i]);
                }
            }
        }
    }

    public void setTabSelected(Tab tab, boolean bSelected) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
            // Selection is shown inversely: bSelected true calls setEnabled(false) on the title.
            textView.setEnabled(!bSelected);
        }
    }
}
