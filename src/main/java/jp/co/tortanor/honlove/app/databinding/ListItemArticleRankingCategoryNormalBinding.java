/*
 * Declares the typed binding for the ranking category row layout. It holds the ArticleCategory the
 * row displays and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Each factory without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. The twin hands the layout id to ViewDataBinding,
 * which builds the concrete subclass. A new category goes in through the abstract setter, and the
 * subclass implements that setter to schedule a rebind.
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
import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;

/**
 * Binding for list_item_article_ranking_category_normal; the row shows the category name.
 */
public abstract class ListItemArticleRankingCategoryNormalBinding extends ViewDataBinding {
  /**
   * The implementing subclass writes this field inside setArticleCategory, which also sets a dirty
   * bit and requests a rebind. Assigning the field directly skips both, so the view would keep
   * showing the old name.
   */
  @Bindable
  protected ArticleCategory mArticleCategory;

  protected ListItemArticleRankingCategoryNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies property id 2 and requests a
   * rebind. Null is accepted.
   */
  public abstract void setArticleCategory(@Nullable ArticleCategory articleCategory);

  @Nullable
  public ArticleCategory getArticleCategory() {
    return mArticleCategory;
  }

  @NonNull
  public static ListItemArticleRankingCategoryNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The inflated view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingCategoryNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the inflated view.
    return ViewDataBinding.<ListItemArticleRankingCategoryNormalBinding>inflateInternal(inflater, R.layout.list_item_article_ranking_category_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleRankingCategoryNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleRankingCategoryNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached from any container.
    return ViewDataBinding.<ListItemArticleRankingCategoryNormalBinding>inflateInternal(inflater, R.layout.list_item_article_ranking_category_normal, null, false, component);
  }

  @NonNull
  public static ListItemArticleRankingCategoryNormalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleRankingCategoryNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_article_ranking_category_normal for the cast to this class
    // to hold.
    return (ListItemArticleRankingCategoryNormalBinding)bind(component, view, R.layout.list_item_article_ranking_category_normal);
  }
}
