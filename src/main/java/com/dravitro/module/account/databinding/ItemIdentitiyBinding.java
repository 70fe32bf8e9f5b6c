/*
 * Typed handle for the identity list item. It exposes the arrow icon, the identity icon and the
 * title view, plus one bindable variable: a bean holding a role record together with its colors
 * and icon resource. An instance comes from an inflate overload or from bind, and each is tied to
 * the item_identitiy layout. The subclass implements setUserOrgRoleStyleBean to store the bean and
 * schedule the view refresh.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.data.bean.UserOrgRoleStyleBean;

public abstract class ItemIdentitiyBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to the arrow; it is found by its id alone and reached only through
   * this field.
   */
  @NonNull
  public final AppCompatImageView ivIdentityArrow;

  @NonNull
  public final AppCompatImageView ivIdentityIcon;

  @NonNull
  public final AppCompatTextView tvIdentityTitle;

  /**
   * The subclass reads this during its refresh pass; setting it through the setter is what marks
   * the change dirty.
   */
  @Bindable
  protected UserOrgRoleStyleBean userOrgRoleStyleBean;

  protected ItemIdentitiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIdentityArrow, AppCompatImageView ivIdentityIcon,
      AppCompatTextView tvIdentityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdentityArrow = ivIdentityArrow;
    this.ivIdentityIcon = ivIdentityIcon;
    this.tvIdentityTitle = tvIdentityTitle;
  }

  public abstract void setUserOrgRoleStyleBean(@Nullable UserOrgRoleStyleBean userOrgRoleStyleBean);

  @Nullable
  public UserOrgRoleStyleBean getUserOrgRoleStyleBean() {
    return userOrgRoleStyleBean;
  }

  @NonNull
  public static ItemIdentitiyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes the default binding component and inflates with no parent, so
    // the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdentitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_identitiy, null, false, component);
  }

  @NonNull
  public static ItemIdentitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdentitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_identitiy, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemIdentitiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdentitiyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIdentitiyBinding)bind(component, view, R.layout.item_identitiy);
  }
}
