/*
 * Declares the typed binding for a selectable bookmark thumbnail built from two included layouts:
 * the thumbnail layout and the select-state view. Each include is exposed as its own child
 * binding. Callers reach the image through thumbnailContainer and the select-state views through
 * selectStateContainer. The static factories inflate this layout or attach to an inflated one, and
 * the short forms pass DataBindingUtil's default component to the deprecated forms.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Base for the selectable thumbnail row: the thumbnail row and the select-state view, both included.
 */
public abstract class ListItemBookmarkThumbnailSelectableBinding extends ViewDataBinding {
  /**
   * Child binding for the view_bookmark_select_state include, taken from slot 2 by the
   * implementation.
   */
  @NonNull
  public final ViewBookmarkSelectStateBinding selectStateContainer;

  /**
   * Child binding for the list_item_bookmark_thumbnail include, taken from slot 1. The image view
   * is reached through its thumbnail field.
   */
  @NonNull
  public final ListItemBookmarkThumbnailBinding thumbnailContainer;

  protected ListItemBookmarkThumbnailSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBookmarkSelectStateBinding selectStateContainer,
      ListItemBookmarkThumbnailBinding thumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectStateContainer = selectStateContainer;
    this.thumbnailContainer = thumbnailContainer;
  }

  @NonNull
  public static ListItemBookmarkThumbnailSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkThumbnailSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, which also creates both child bindings.
    return ViewDataBinding.<ListItemBookmarkThumbnailSelectableBinding>inflateInternal(inflater, R.layout.list_item_bookmark_thumbnail_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookmarkThumbnailSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkThumbnailSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the row goes.
    return ViewDataBinding.<ListItemBookmarkThumbnailSelectableBinding>inflateInternal(inflater, R.layout.list_item_bookmark_thumbnail_selectable, null, false, component);
  }

  public static ListItemBookmarkThumbnailSelectableBinding bind(@NonNull View view) {
    // Wraps a selectable row inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookmarkThumbnailSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of list_item_bookmark_thumbnail_selectable.
    return (ListItemBookmarkThumbnailSelectableBinding)bind(component, view, R.layout.list_item_bookmark_thumbnail_selectable);
  }
}
