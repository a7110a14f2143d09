/*
 * Declares the data-binding type for the ranking category logo list item. It has no view fields
 * and no binding variables, so it only gives typed access to the layout's root. The static inflate
 * and bind methods all route to ViewDataBinding with list_item_article_ranking_category_logo. The
 * forms without a component pass DataBindingUtil's default component. A subclass supplies the
 * binding pass.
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

public abstract class ListItemArticleRankingCategoryLogoBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and count of observed fields straight to ViewDataBinding.
   */
  protected ListItemArticleRankingCategoryLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemArticleRankingCategoryLogoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingCategoryLogoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through the binding machinery. root receives the view only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemArticleRankingCategoryLogoBinding>inflateInternal(inflater, R.layout.list_item_article_ranking_category_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleRankingCategoryLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingCategoryLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and returned unattached.
    return ViewDataBinding.<ListItemArticleRankingCategoryLogoBinding>inflateInternal(inflater, R.layout.list_item_article_ranking_category_logo, null, false, component);
  }

  @NonNull
  public static ListItemArticleRankingCategoryLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleRankingCategoryLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from list_item_article_ranking_category_logo.
    return (ListItemArticleRankingCategoryLogoBinding)bind(component, view, R.layout.list_item_article_ranking_category_logo);
  }
}
