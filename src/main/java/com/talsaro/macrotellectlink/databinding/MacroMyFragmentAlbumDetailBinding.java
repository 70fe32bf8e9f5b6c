/*
 * Abstract holder for the album detail screen layout. It keeps ten views as final fields: a
 * RecyclerView, a drawee image view, an AppCompatImageView, several text views and two plain
 * views. It also keeps two bindable variables, the owning fragment and its view model. The short
 * static inflate and bind methods pass the default binding component on to the forms that inflate
 * or bind macro_my_fragment_album_detail. A subclass supplies setFragment and setViewModel and the
 * code that writes values into the views.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class MacroMyFragmentAlbumDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor; the NonNull marks mean callers may
     * use them without null checks.
     */
    @NonNull
    public final TextView create;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAlbumPlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRoot;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvBgAlbum;
    @NonNull
    public final TextView sync;
    /**
     * top and viewSplit are typed only as View, so callers get no widget-specific methods on them.
     */
    @NonNull
    public final View top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAlbumDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAlbumName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlayTips;
    @NonNull
    public final View viewSplit;
    /**
     * Both variables start null and hold whatever the subclass setters last stored; the getters
     * just return them.
     */
    @Bindable
    protected com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment mFragment;
    @Bindable
    protected com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel mViewModel;

    /**
     * Views must be passed in the declared parameter order; the constructor stores each in its
     * field and nothing more.
     */
    protected MacroMyFragmentAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView create
        , androidx.appcompat.widget.AppCompatImageView ivAlbumPlay
        , androidx.recyclerview.widget.RecyclerView rvRoot
        , com.facebook.drawee.view.SimpleDraweeView sdvBgAlbum
        , TextView sync
        , View top
        , androidx.appcompat.widget.AppCompatTextView tvAlbumDuration
        , androidx.appcompat.widget.AppCompatTextView tvAlbumName
        , androidx.appcompat.widget.AppCompatTextView tvPlayTips
        , View viewSplit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.create = create;
        this.ivAlbumPlay = ivAlbumPlay;
        this.rvRoot = rvRoot;
        this.sdvBgAlbum = sdvBgAlbum;
        this.sync = sync;
        this.top = top;
        this.tvAlbumDuration = tvAlbumDuration;
        this.tvAlbumName = tvAlbumName;
        this.tvPlayTips = tvPlayTips;
        this.viewSplit = viewSplit;
    }

    /**
     * Declared abstract; each concrete binding decides how a new fragment is stored and bound.
     */
    public abstract void setFragment(@Nullable com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment fragment);
    @Nullable
    public com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumDetailFragment getFragment() {
        return mFragment;
    }

    /**
     * Same pattern as the fragment: the getter below returns the field, and the subclass setter
     * fills it.
     */
    public abstract void setViewModel(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel viewModel);
    @Nullable
    public com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MacroMyFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MacroMyFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from macro_my_fragment_album_detail instead of inflating a new
     * one.
     */
    public static MacroMyFragmentAlbumDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MacroMyFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.macro_my_fragment_album_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MacroMyFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.macro_my_fragment_album_detail, null, false, component);
    }
    @Deprecated
    public static MacroMyFragmentAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the shared bind call is cast to this type for the detail layout.
        return (MacroMyFragmentAlbumDetailBinding)bind(component, view, R.layout.macro_my_fragment_album_detail);
    }
}
