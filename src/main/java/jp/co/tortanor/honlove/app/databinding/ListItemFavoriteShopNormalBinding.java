/*
 * Gives typed access to a favorite shop row, laid out in list_item_favorite_shop_normal. The
 * caller makes it with an inflate overload or wraps an existing tree with bind. It then passes a
 * Shop through the abstract setShop, which the subclass implements, and attaches its own handlers
 * to buttonChange and buttonRemove. The shop is kept in mShop and read back by getShop. Overloads
 * without a component forward DataBindingUtil's default one, so every path reaches the same
 * library lookup keyed by the layout id.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Base for a favorite shop row: name and address from the shop variable, with change and remove buttons that FavoriteShopAdapter wires.
 */
public abstract class ListItemFavoriteShopNormalBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's bindings array; neither button carries
   * bound data.
   */
  @NonNull
  public final TextView buttonChange;

  @NonNull
  public final TextView buttonRemove;

  @Bindable
  protected Shop mShop;

  protected ListItemFavoriteShopNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonChange, TextView buttonRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChange = buttonChange;
    this.buttonRemove = buttonRemove;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static ListItemFavoriteShopNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row to
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoriteShopNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFavoriteShopNormalBinding>inflateInternal(inflater, R.layout.list_item_favorite_shop_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFavoriteShopNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFavoriteShopNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFavoriteShopNormalBinding>inflateInternal(inflater, R.layout.list_item_favorite_shop_normal, null, false, component);
  }

  public static ListItemFavoriteShopNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFavoriteShopNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_favorite_shop_normal, the layout id passed for the lookup.
    return (ListItemFavoriteShopNormalBinding)bind(component, view, R.layout.list_item_favorite_shop_normal);
  }
}
