/*
 * Gives typed access to the product row laid out in list_item_product: two ImageViews for the
 * thumbnail and bookmark status, and four TextViews for title, author, price and category. No data
 * variable is declared, so whatever fills these views works through the public fields after an
 * inflate overload or bind has produced the binding. Overloads without a component forward
 * DataBindingUtil's default one, so every path reaches the same library lookup keyed by the layout
 * id.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Base for a product search result row. ProductAdapter fills every view itself: thumbnail,
 * bookmark status, title, author, price and category.
 */
public abstract class ListItemProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView bookmarkStatus;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * The six views arrive in alphabetical order of their field names, already cast by the subclass
   * from its bindings array, so a subclass must pass them in exactly this order.
   */
  protected ListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView bookmarkStatus, TextView category, TextView price,
      ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookmarkStatus = bookmarkStatus;
    this.category = category;
    this.price = price;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductBinding>inflateInternal(inflater, R.layout.list_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProductBinding>inflateInternal(inflater, R.layout.list_item_product, null, false, component);
  }

  public static ListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_product, because the layout id passed here selects
    // the binding class.
    return (ListItemProductBinding)bind(component, view, R.layout.list_item_product);
  }
}
