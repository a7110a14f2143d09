/*
 * Declares the data-binding type for a ranking list item, which exposes an icon, a title and a
 * suffix view as public fields and declares no binding variables. The static inflate and bind
 * methods all route to ViewDataBinding with the list_item_article_ranking layout. The forms
 * without a component use DataBindingUtil's default one. A subclass creates the instance and runs
 * the binding pass.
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

public abstract class ListItemArticleRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in the order icon, suffix, title. Implementations must pass views in this
   * order, whatever their slot numbers are.
   */
  protected ListItemArticleRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView suffix, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.suffix = suffix;
    this.title = title;
  }

  @NonNull
  public static ListItemArticleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding machinery. The view is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ListItemArticleRankingBinding>inflateInternal(inflater, R.layout.list_item_article_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ListItemArticleRankingBinding>inflateInternal(inflater, R.layout.list_item_article_ranking, null, false, component);
  }

  @NonNull
  public static ListItemArticleRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_article_ranking.
    return (ListItemArticleRankingBinding)bind(component, view, R.layout.list_item_article_ranking);
  }
}
