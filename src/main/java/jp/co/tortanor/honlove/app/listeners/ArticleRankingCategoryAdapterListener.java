/*
 * Callback contract that passes a selected ArticleCategory back to its implementer.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;

public interface ArticleRankingCategoryAdapterListener {
    void onArticleCategorySelected(ArticleCategory articleCategory);
}
