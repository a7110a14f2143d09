/*
 * Declares the typed binding for the bookmark title layout. It exposes the title text view and
 * keeps the Product the row is bound to. The product goes in through the abstract setter, which a
 * subclass implements, and comes back out through getProduct. The static factories inflate the
 * layout or attach to an inflated view. The short forms pass DataBindingUtil's default component
 * to the deprecated forms, which hand the layout id to ViewDataBinding.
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
import jp.co.tortanor.honlove.app.entities.objects.Product;

/**
 * Base for the bookmark title row, shown for products without a real cover image.
 */
public abstract class ListItemBookmarkTitleBinding extends ViewDataBinding {
  /**
   * The layout's title text view, held as a public final field so callers can reach it directly.
   */
  @NonNull
  public final TextView title;

  /**
   * Written through the subclass's setProduct and returned unchanged by getProduct.
   */
  @Bindable
  protected Product mProduct;

  protected ListItemBookmarkTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Null is accepted. The subclass decides how the row is redrawn.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ListItemBookmarkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The title layout id tells ViewDataBinding which binding class to create.
    return ViewDataBinding.<ListItemBookmarkTitleBinding>inflateInternal(inflater, R.layout.list_item_bookmark_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookmarkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the view.
    return ViewDataBinding.<ListItemBookmarkTitleBinding>inflateInternal(inflater, R.layout.list_item_bookmark_title, null, false, component);
  }

  public static ListItemBookmarkTitleBinding bind(@NonNull View view) {
    // Wraps a title view inflated earlier instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookmarkTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_bookmark_title for the cast to this class to hold.
    return (ListItemBookmarkTitleBinding)bind(component, view, R.layout.list_item_bookmark_title);
  }
}
