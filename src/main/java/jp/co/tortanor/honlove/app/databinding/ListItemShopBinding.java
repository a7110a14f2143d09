/*
 * Gives typed access to a check-in shop row, laid out in list_item_shop. A caller builds it with
 * an inflate overload or wraps an existing tree with bind. It then passes a Shop through the
 * abstract setShop, which the subclass implements, and sets the checkInStatus image through the
 * public field. The shop is held in mShop and returned by getShop. Overloads without a component
 * forward DataBindingUtil's default one, so every path reaches the same lookup by layout id.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Base for a check-in shop row: name and address from the shop variable, and the check-in status icon that ShopAdapter sets itself.
 */
public abstract class ListItemShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkInStatus;

  @Bindable
  protected Shop mShop;

  protected ListItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkInStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInStatus = checkInStatus;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShopBinding>inflateInternal(inflater, R.layout.list_item_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemShopBinding>inflateInternal(inflater, R.layout.list_item_shop, null, false, component);
  }

  public static ListItemShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_shop, the layout id passed for the lookup.
    return (ListItemShopBinding)bind(component, view, R.layout.list_item_shop);
  }
}
