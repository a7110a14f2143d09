/*
 * Declares the typed handle for view_bookmark_select_state: one ImageView exposed as a public
 * final field, with no variables. Callers change the image or its visibility directly through that
 * field. Instances come from inflate, which builds a new tree, or bind, which wraps a view already
 * inflated from this layout. The forms without a component argument use the default binding
 * component.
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
 * Base for the check mark shown over a bookmark row in select mode.
 */
public abstract class ViewBookmarkSelectStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectStateImage;

  protected ViewBookmarkSelectStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectStateImage) {
    // Passes the local field count through; the subclass passes 0 because this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass found by id; the field never changes afterwards.
    this.selectStateImage = selectStateImage;
  }

  @NonNull
  public static ViewBookmarkSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookmarkSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewBookmarkSelectStateBinding>inflateInternal(inflater, R.layout.view_bookmark_select_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookmarkSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookmarkSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no parent layout params until it is attached.
    return ViewDataBinding.<ViewBookmarkSelectStateBinding>inflateInternal(inflater, R.layout.view_bookmark_select_state, null, false, component);
  }

  public static ViewBookmarkSelectStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookmarkSelectStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is the root of view_bookmark_select_state, using the
    // given component.
    return (ViewBookmarkSelectStateBinding)bind(component, view, R.layout.view_bookmark_select_state);
  }
}
