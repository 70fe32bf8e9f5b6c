/*
 * A ProgressBar whose indeterminate drawable must be a Sprite built by SpriteFactory from the
 * style attribute. The constructor reads every appearance and timing value from XML, then installs
 * the sprite, which copies those values into it. The view starts the sprite when its window gains
 * focus while visible, or through start(), and stops it when the screen turns off or a Sprite is
 * unscheduled.
 */
package com.talsaro.yuebase.ui.widget.sprite.cell;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.widget.sprite.base.Sprite;
import com.talsaro.yuebase.ui.widget.sprite.base.SpriteFactory;
import com.talsaro.yuebase.ui.widget.sprite.base.Style;

public class SpriteView extends ProgressBar {

    /**
     * Holds the installed drawable; it is null until setIndeterminateDrawable(Sprite) runs, which
     * the null checks in the lifecycle methods allow for.
     */
    private Sprite sprite;
    private Style style;
    /**
     * These initial values are replaced in the constructor by the XML values or the same defaults,
     * and are then copied into each new sprite.
     */
    private int color = 0xFF00FF00;
    private int textColorTop = 0xFFFFFFFF;
    private int textColorCenter = 0xFFFFFFFF;
    private int textColorBottom = 0xFFFFFFFF;
    private String textCenter;
    private float textSizeCenter;
    private String textTop;
    private float textSizeTop;
    private String textBottom;
    private float textSizeBottom;


    private boolean needGradient;
    private int gradientColor;
    private int duration;
    private int animationDelay;
    private float scale;



    public SpriteView(Context context) {
        this(context, null);
    }

    public SpriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Falls back to the library's SpriteView style resource when no default style is given.
        this(context, attrs, defStyleAttr, R.style.SpriteView);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpriteView(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpriteView, defStyleAttr, defStyleRes
                );

        // The attribute is an index into Style's constants, 0 by default; an index outside that
        // range throws ArrayIndexOutOfBoundsException.
        style = Style.values()[a.getInt(R.styleable.SpriteView_sprite_style, 0)];
        color = a.getColor(R.styleable.SpriteView_sprite_color, 0xFF00FF00);

        textTop = a.getString(R.styleable.SpriteView_sprite_text_top);
        textColorTop = a.getColor(R.styleable.SpriteView_sprite_textColor_top, 0xFFFFFFFF);
        // getDimension returns pixels, so the default of 100 is 100 px regardless of screen
        // density.
        textSizeTop = a.getDimension(R.styleable.SpriteView_sprite_textSize_top, 100);

        textCenter = a.getString(R.styleable.SpriteView_sprite_text_center);
        textColorCenter = a.getColor(R.styleable.SpriteView_sprite_textColor_center, 0xFFFFFFFF);
        textSizeCenter = a.getDimension(R.styleable.SpriteView_sprite_textSize_center, 100);

        textBottom = a.getString(R.styleable.SpriteView_sprite_text_bottom);
        textColorBottom = a.getColor(R.styleable.SpriteView_sprite_textColor_bottom, 0xFFFFFFFF);
        textSizeBottom = a.getDimension(R.styleable.SpriteView_sprite_textSize_bottom, 100);

        duration = a.getInt(R.styleable.SpriteView_sprite_duration, 5000);
        animationDelay = a.getInt(R.styleable.SpriteView_sprite_animation_delay, 0);
        scale = a.getFloat(R.styleable.SpriteView_sprite_scale, 1f);
        needGradient = a.getBoolean(R.styleable.SpriteView_sprint_need_gradient, false);
        gradientColor = a.getColor(R.styleable.SpriteView_sprint_gradient_color, 0xFF00FF00);

        // All values must be read before init(), because installing the sprite copies these fields
        // into it; reading them later would leave the sprite with the defaults.
        a.recycle();

        init();

        setIndeterminate(true);


    }

    private void init() {

        setIndeterminateDrawable(SpriteFactory.create(style));
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Only stops the sprite; restarting is left to window focus or start().
        if (screenState == View.SCREEN_STATE_OFF && sprite != null) {
            sprite.stop();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && sprite != null && getVisibility() == VISIBLE) {
            sprite.start();
        }
    }

    /**
     * Overrides the ProgressBar getter with a narrower return type and returns the stored sprite.
     */
    public Sprite getIndeterminateDrawable() {
        return sprite;
    }

    @Override
    public void setIndeterminateDrawable(Drawable drawable) {
        if (drawable instanceof Sprite) {
            // The cast selects the Sprite overload, so every accepted drawable has the view's
            // settings applied; any other type throws.
            this.setIndeterminateDrawable((Sprite)drawable);
        } else {
            throw new IllegalArgumentException("this drawable must be instanceof Sprite");
        }
    }

    public void setIndeterminateDrawable(Sprite drawable) {
        super.setIndeterminateDrawable(drawable);
        this.sprite = drawable;

        sprite.setColor(color);
        sprite.setTextTopParams(textTop, textColorTop, textSizeTop);
        sprite.setTextCenterParams(textCenter, textColorCenter, textSizeCenter);
        sprite.setTextBottomParams(textBottom, textColorBottom, textSizeBottom);
        sprite.setAnimationDelay(animationDelay);
        sprite.setDuration(duration);
        sprite.setScale(scale);
        sprite.setNeedGradient(needGradient);
        sprite.setGradientColor(gradientColor);
        // Calling onSizeChanged with the current size makes the ProgressBar recompute bounds for
        // the new drawable without waiting for a real size change.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    public void setTextTopParams(String text, int textColorTop,float textSize){
        // Forwarded straight to the sprite without updating the fields, so a later
        // setIndeterminateDrawable reapplies the XML text values over these.
        this.sprite.setTextTopParams(text,textColorTop,textSize);
    }
    public void setTextCenterParams(String text, int textColorCenter,float textSize){
        this.sprite.setTextCenterParams(text,textColorCenter,textSize);
    }
    public void setTextBottomParams(String text, int textColorBottom,float textSize){
        this.sprite.setTextBottomParams(text,textColorBottom,textSize);
    }

    public void start() {
        // Does nothing while the view is hidden or has no sprite.
        if (sprite != null && getVisibility() == VISIBLE) {
            sprite.start();
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who) {
        super.unscheduleDrawable(who);
        // Any Sprite being unscheduled is stopped, not only the installed one.
        if (who instanceof Sprite) {
            ((Sprite)who).stop();
        }
    }

}
