/*
 * Pairs a view with a helper object by storing the helper in the view's tag under R.id.view_wrap,
 * so wrapOfView can recover it from the view alone. A subclass either passes a ready view, returns
 * a positive layout resource to inflate, or overrides buildView. Each constructor then stores the
 * tag and calls afterBuildView.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsaro.common.R;

/**
 * 包装一个view，并把自身设置为该view的tag
 */
@Deprecated
public abstract class ViewWrap {
    protected View view;

    public ViewWrap(View view) {
        this.view = view;
        view.setTag(R.id.view_wrap, this);
        afterBuildView();
    }

    public static ViewWrap wrapOfView(View view) {
        try {
            // A tag of another type fails the cast and yields null, as does a view that was never
            // wrapped.
            return (ViewWrap) view.getTag(R.id.view_wrap);
        } catch (Exception e) {
            return null;
        }
    }

    protected int layoutRes() {
        return -1;
    }

    protected View buildView(Context context) {
        return null;
    }

    /**
     * layoutRes and buildView run inside this constructor, before subclass fields are initialised.
     */
    public ViewWrap(Context context) {
        if (layoutRes() > 0) {
            view = View.inflate(context, layoutRes(), null);
        } else {
            view = buildView(context);
        }
        view.setTag(R.id.view_wrap, this);
        afterBuildView();
    }

    public View view() {
        return view;
    }

    protected Context getContext() {
        return view.getContext();
    }

    protected abstract void afterBuildView();

    public int getColor(int code) {
        return getContext().getResources().getColor(code);
    }

    public int getDimensionPixelSize(int resource) {
        return getContext().getResources().getDimensionPixelSize(resource);
    }

    public ViewWrap(ViewGroup parent) {
        if (layoutRes() > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutRes(), parent, false);
        } else {
            view = buildView(parent.getContext());
        }
        view.setTag(R.id.view_wrap, this);
        afterBuildView();
    }
}
