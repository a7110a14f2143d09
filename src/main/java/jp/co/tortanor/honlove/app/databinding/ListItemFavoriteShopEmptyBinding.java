/*
 * Gives typed access to the favorite shop list's add row, laid out in
 * list_item_favorite_shop_empty. An inflate overload builds the row, or bind wraps an existing
 * one. Either way the caller receives the buttonAdd TextView and attaches its own click handling,
 * because the layout binds no data. Overloads without a component pass DataBindingUtil's default
 * one, so every path reaches the same library lookup keyed by the layout id.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Base for the add row of the favorite shop list. It has no variables, only the add button.
 */
public abstract class ListItemFavoriteShopEmptyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass found by id, and never
   * reassigned.
   */
  @NonNull
  public final TextView buttonAdd;

  protected ListItemFavoriteShopEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
  }

  @NonNull
  public static ListItemFavoriteShopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false lets root supply layout parameters without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoriteShopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFavoriteShopEmptyBinding>inflateInternal(inflater, R.layout.list_item_favorite_shop_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFavoriteShopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoriteShopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFavoriteShopEmptyBinding>inflateInternal(inflater, R.layout.list_item_favorite_shop_empty, null, false, component);
  }

  public static ListItemFavoriteShopEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavoriteShopEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_favorite_shop_empty, the layout id passed for the lookup.
    return (ListItemFavoriteShopEmptyBinding)bind(component, view, R.layout.list_item_favorite_shop_empty);
  }
}
