/*
 * Declares the typed binding for the ranking category section header. It keeps the
 * ArticleRankingCategory being shown and supplies static ways to inflate the header layout or bind
 * to one already inflated. The short factory forms fill in DataBindingUtil's default component and
 * call the deprecated forms. Those pass the layout id to ViewDataBinding, which builds the
 * concrete binding. Changing the shown category goes through the abstract setter, so the subclass
 * can mark the header dirty and request a rebind.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory;

/**
 * Binding for list_item_article_ranking_category_section; the header shows the ranking category
 * name.
 */
public abstract class ListItemArticleRankingCategorySectionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setArticleRankingCategory, which also raises dirty bit 0x1. A direct
   * assignment would leave the header showing the previous name.
   */
  @Bindable
  protected ArticleRankingCategory mArticleRankingCategory;

  protected ListItemArticleRankingCategorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the value, notify property id 3 and request a rebind. Null is accepted.
   */
  public abstract void setArticleRankingCategory(@Nullable ArticleRankingCategory articleRankingCategory);

  @Nullable
  public ArticleRankingCategory getArticleRankingCategory() {
    return mArticleRankingCategory;
  }

  @NonNull
  public static ListItemArticleRankingCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The header is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates for the inflated header.
    return ViewDataBinding.<ListItemArticleRankingCategorySectionBinding>inflateInternal(inflater, R.layout.list_item_article_ranking_category_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleRankingCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the header to a
    // container.
    return ViewDataBinding.<ListItemArticleRankingCategorySectionBinding>inflateInternal(inflater, R.layout.list_item_article_ranking_category_section, null, false, component);
  }

  @NonNull
  public static ListItemArticleRankingCategorySectionBinding bind(@NonNull View view) {
    // Binds to a header view inflated earlier instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleRankingCategorySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from list_item_article_ranking_category_section.
    return (ListItemArticleRankingCategorySectionBinding)bind(component, view, R.layout.list_item_article_ranking_category_section);
  }
}
