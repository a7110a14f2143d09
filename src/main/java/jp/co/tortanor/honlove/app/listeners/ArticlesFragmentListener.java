/*
 * Callbacks for an articles screen: one carries the chosen Article, and two report link taps with
 * no data.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Article;

public interface ArticlesFragmentListener {
    void onArticleSelected(Article article);
    void onRankingLinkSelected();
    void onLatestLinkSelected();
}
