/*
 * Gives typed access to the footer of the favorite shop list, laid out in
 * list_item_favorite_shop_footer. It exposes the search button and the save-settings CheckBox for
 * the caller to read and wire, and binds no data variable. Rows are made by an inflate overload or
 * by bind on an existing tree. The overloads without a component forward DataBindingUtil's default
 * one, so every path reaches the same lookup by layout id.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Base for the footer of the favorite shop list: the save-settings check box and the search button.
 */
public abstract class ListItemFavoriteShopFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSearch;

  @NonNull
  public final CheckBox checkboxSaveSettings;

  /**
   * The two views arrive already cast by the subclass, which picks them out of its bindings array
   * by index. Their order here is fixed by this parameter list, not by their position in the
   * layout.
   */
  protected ListItemFavoriteShopFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonSearch, CheckBox checkboxSaveSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.checkboxSaveSettings = checkboxSaveSettings;
  }

  @NonNull
  public static ListItemFavoriteShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false lets root supply layout parameters without adding the footer to
    // it, so the caller places the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoriteShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFavoriteShopFooterBinding>inflateInternal(inflater, R.layout.list_item_favorite_shop_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFavoriteShopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoriteShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFavoriteShopFooterBinding>inflateInternal(inflater, R.layout.list_item_favorite_shop_footer, null, false, component);
  }

  public static ListItemFavoriteShopFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavoriteShopFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_favorite_shop_footer, the layout id passed for the lookup.
    return (ListItemFavoriteShopFooterBinding)bind(component, view, R.layout.list_item_favorite_shop_footer);
  }
}
