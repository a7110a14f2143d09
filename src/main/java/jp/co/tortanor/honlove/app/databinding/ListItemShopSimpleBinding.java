/*
 * Declares the typed handle for list_item_shop_simple. It exposes only the shop variable and no
 * view fields, plus static factories that inflate that layout or attach to a root already inflated
 * from it. The subclass does all the view work when setShop is called. The factory forms without a
 * component use the default binding component.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Base for a plain shop row: the shop's name and address, bound from the shop variable.
 */
public abstract class ListItemShopSimpleBinding extends ViewDataBinding {
  /**
   * Null until setShop runs; the subclass writes it and getShop hands it back as stored.
   */
  @Bindable
  protected Shop mShop;

  protected ListItemShopSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight through; the subclass passes 0 because the shop is not
    // observed field by field.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static ListItemShopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ListItemShopSimpleBinding>inflateInternal(inflater, R.layout.list_item_shop_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShopSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ListItemShopSimpleBinding>inflateInternal(inflater, R.layout.list_item_shop_simple, null, false, component);
  }

  public static ListItemShopSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShopSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_shop_simple, the layout id passed for the lookup.
    return (ListItemShopSimpleBinding)bind(component, view, R.layout.list_item_shop_simple);
  }
}
