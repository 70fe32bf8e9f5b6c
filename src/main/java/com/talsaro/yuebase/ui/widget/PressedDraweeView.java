/*
 * An image view whose setImageRes keeps one Drawable per resource id in a static map. The map is
 * shared by every instance for the life of the process. Each view gets a mutated copy, so per-view
 * changes such as alpha or tint don't reach other views showing the same resource. The remaining
 * overrides pass straight to ImageView.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;

public class PressedDraweeView extends AppCompatImageView {

    /**
     * Keyed by resource id with no eviction. The stored drawable itself is never displayed; it
     * only serves as the source of copies.
     */
    private static HashMap<Integer, Drawable> sDrawable = new HashMap<>();

    public PressedDraweeView(Context context) {
        super(context);
    }

    public PressedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PressedDraweeView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    private int imageRes = -1;

    private int imagePressedRes = -1;

    private Uri pressedUri = null;
    private Uri imageUri = null;

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public void setImageAlpha(int alpha) {
        super.setImageAlpha(alpha);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    public void setImageRes(int resid) {
        setImageResource(resid);
        // On a cache hit, every view showing this id receives its own Drawable built from the
        // cached one's constant state. The resource is first set through setImageResource and then
        // replaced by that drawable.
        Drawable drawable = sDrawable.get(resid);
        if (drawable == null) {
            drawable = getResources().getDrawable(resid);
            sDrawable.put(resid, drawable);
        }
        // Without a constant state no copy can be made, so a fresh drawable is loaded from
        // resources on every call and the cached one goes unused.
        Drawable.ConstantState state = drawable.getConstantState();
        this.setImageDrawable(state != null ? state.newDrawable(getResources()).mutate()
                : getResources().getDrawable(resid));
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
