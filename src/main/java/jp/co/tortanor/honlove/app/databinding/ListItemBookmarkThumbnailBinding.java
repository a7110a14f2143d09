/*
 * Declares the typed binding for the bookmark thumbnail layout. It exposes the layout's image view
 * as a public final field. No variables are bound here, so callers work with that view directly.
 * The static factories inflate the layout or attach to an inflated view, and the shorter forms
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Base for the bookmark thumbnail row: the product image only.
 */
public abstract class ListItemBookmarkThumbnailBinding extends ViewDataBinding {
  /**
   * Found by its view id thumbnail and placed in slot 1 by the implementation's id map.
   */
  @NonNull
  public final ImageView thumbnail;

  protected ListItemBookmarkThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ListItemBookmarkThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The result is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the thumbnail layout id, so ViewDataBinding creates the matching binding class.
    return ViewDataBinding.<ListItemBookmarkThumbnailBinding>inflateInternal(inflater, R.layout.list_item_bookmark_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookmarkThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that add the view themselves.
    return ViewDataBinding.<ListItemBookmarkThumbnailBinding>inflateInternal(inflater, R.layout.list_item_bookmark_thumbnail, null, false, component);
  }

  public static ListItemBookmarkThumbnailBinding bind(@NonNull View view) {
    // Wraps a thumbnail view inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookmarkThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_bookmark_thumbnail for the cast to hold.
    return (ListItemBookmarkThumbnailBinding)bind(component, view, R.layout.list_item_bookmark_thumbnail);
  }
}
