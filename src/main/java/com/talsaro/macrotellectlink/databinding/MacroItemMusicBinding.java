/*
 * Abstract holder for the music item layout: it keeps the root row and three text views as final
 * fields, plus two bindable variables, a music bean and an item position. The short static inflate
 * and bind methods pass the default binding component on to the forms that take one, which inflate
 * or bind the macro_item_music layout. A subclass supplies the two setters and the code that
 * writes values into the views.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class MacroItemMusicBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAlbumDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAlbumName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMusicOrder;
    /**
     * Both variables are protected so subclass setters can store into them; they start null and
     * the getters return whatever was last stored.
     */
    @Bindable
    protected com.talsaro.app_macrotellect.alibum.data.MusicBean bean;
    @Bindable
    protected Integer itemPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the four views
     * arrive already located in the layout and are only stored here.
     */
    protected MacroItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llRoot
        , androidx.appcompat.widget.AppCompatTextView tvAlbumDuration
        , androidx.appcompat.widget.AppCompatTextView tvAlbumName
        , androidx.appcompat.widget.AppCompatTextView tvMusicOrder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvAlbumDuration = tvAlbumDuration;
        this.tvAlbumName = tvAlbumName;
        this.tvMusicOrder = tvMusicOrder;
    }

    public abstract void setBean(@Nullable com.talsaro.app_macrotellect.alibum.data.MusicBean bean);
    @Nullable
    public com.talsaro.app_macrotellect.alibum.data.MusicBean getBean() {
        return bean;
    }

    @NonNull
    public static MacroItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MacroItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from macro_item_music instead of inflating a new one.
     */
    public static MacroItemMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MacroItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.macro_item_music, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MacroItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.macro_item_music, null, false, component);
    }
    @Deprecated
    public static MacroItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the shared bind call is cast to this type for the macro_item_music layout.
        return (MacroItemMusicBinding)bind(component, view, R.layout.macro_item_music);
    }

    /**
     * The position is a nullable Integer; the concrete binding shows it counted from one.
     */
    public abstract void setItemPosition(@Nullable Integer itemPosition);
    @Nullable
    public Integer getItemPosition() {
        return itemPosition;
    }
}
