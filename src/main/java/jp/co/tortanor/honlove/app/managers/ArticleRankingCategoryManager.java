/*
 * Stores and reads ranking categories in Realm together with the ArticleCategory rows they link
 * through their categories list. Saving drops every linked category and every ranking category,
 * then writes the new set. ArticleCategoryManager prunes only unlinked categories, so each
 * manager's save leaves the other kind of category in place.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory;

public class ArticleRankingCategoryManager {
    public static void saveArticleRankingCategories(final List<ArticleRankingCategory> articleRankingCategories) {
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();

            // Read while the old ranking rows still exist, so their links can still identify which
            // categories belong to rankings.
            final RealmResults<ArticleCategory> currentArticleCategories = realm.where(ArticleCategory.class).findAll();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (currentArticleCategories != null) {
                        for (ArticleCategory category : currentArticleCategories) {
                            ArticleRankingCategory relatedRankingCategory = realm.where(ArticleRankingCategory.class)
                                    .equalTo("categories.id", category.getId())
                                    .findFirst();
                            // This is the inverse of ArticleCategoryManager's test: linked
                            // categories are deleted and plain ones are kept. It has to run before
                            // the ranking rows are deleted below, because afterwards no link would
                            // be found.
                            if (relatedRankingCategory != null) {
                                category.deleteFromRealm();
                            }
                        }

                    }
                    // Clearing every ranking category first makes the stored set equal to the
                    // argument. copyToRealmOrUpdate then writes the new rankings along with the
                    // categories they reference.
                    realm.delete(ArticleRankingCategory.class);
                    // Null or empty input leaves no ranking categories stored.
                    if (articleRankingCategories != null && articleRankingCategories.size() > 0) {
                        realm.copyToRealmOrUpdate(articleRankingCategories);
                    }
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Returns detached copies sorted by sortOrder, or null rather than an empty list when none
     * exist.
     */
    public static ArrayList<ArticleRankingCategory> getArticleRankingCategories() {
        ArrayList<ArticleRankingCategory> result = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            RealmResults<ArticleRankingCategory> realmResults = realm.where(ArticleRankingCategory.class).sort("sortOrder").findAll();
            if (realmResults != null && realmResults.size() > 0) {
                result = new ArrayList<>();
                result.addAll(realm.copyFromRealm(realmResults));
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return result;
    }

    /**
     * Finds the first ranking category whose categories list contains this category's id and
     * returns a detached copy. It returns null for a null category or when no link exists. The
     * return inside try still runs finally, so the Realm is closed after the copy is made.
     */
    public static ArticleRankingCategory getArticleRankingCategoryForArticleCategory(ArticleCategory category) {
        if (category == null) {
            return null;
        }
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            ArticleRankingCategory rankingCategory = realm.where(ArticleRankingCategory.class)
                    .equalTo("categories.id", category.getId())
                    .findFirst();
            if (rankingCategory == null) {
                return null;
            }
            return realm.copyFromRealm(rankingCategory);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


}
