/*
 * Declares the typed handle for the list_item_shop_check_box layout: the check box view, the shop
 * variable, and static factories that either inflate that layout or attach to a view already
 * inflated from it. The concrete subclass supplies setShop and the binding pass. Callers obtain an
 * instance through inflate or bind and then call setShop. The factory forms without a component
 * argument fall back to the default binding component.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Base for a selectable shop row: name and address from the shop variable, and a check box that mirrors the shop's selected flag.
 */
public abstract class ListItemShopCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Written only through the subclass's setShop; it stays null until a shop is set, and getShop
   * returns exactly what was stored.
   */
  @Bindable
  protected Shop mShop;

  protected ListItemShopCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the subclass located, so it refers to the same check box
    // for the whole life of the binding.
    this.checkBox = checkBox;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static ListItemShopCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the default component; with attachToRoot false, root
    // still supplies layout params but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShopCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShopCheckBoxBinding>inflateInternal(inflater, R.layout.list_item_shop_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShopCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShopCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row has no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ListItemShopCheckBoxBinding>inflateInternal(inflater, R.layout.list_item_shop_check_box, null, false, component);
  }

  public static ListItemShopCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShopCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_shop_check_box, the layout id passed for the lookup.
    return (ListItemShopCheckBoxBinding)bind(component, view, R.layout.list_item_shop_check_box);
  }
}
