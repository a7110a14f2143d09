/*
 * Stores and reads article categories in Realm. A category counts as a ranking category when some
 * ArticleRankingCategory lists its id in its categories. Saving keeps those linked categories and
 * replaces the rest, and reading can filter them out, so this class and
 * ArticleRankingCategoryManager share the ArticleCategory rows between them.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory;

public class ArticleCategoryManager {
    public static void saveArticleCategories(final List<ArticleCategory> articleCategories) {
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            // Queried before the transaction opens; the results are then iterated inside it to
            // decide which rows to drop.
            final RealmResults<ArticleCategory> currentArticleCategories = realm.where(ArticleCategory.class).findAll();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (currentArticleCategories != null) {
                        for (ArticleCategory category : currentArticleCategories) {
                            ArticleRankingCategory relatedRankingCategory = realm.where(ArticleRankingCategory.class)
                                    .equalTo("categories.id", category.getId())
                                    .findFirst();
                            // Only categories that no ranking category links to are deleted.
                            // Linked ones survive, so categories saved with ranking data stay in
                            // place, and incoming rows with the same id overwrite them through
                            // copyToRealmOrUpdate.
                            if ((relatedRankingCategory == null)) {
                                category.deleteFromRealm();
                            }
                        }

                    }

                    // A null or empty list only prunes the unlinked categories; nothing is
                    // inserted.
                    if (articleCategories != null && articleCategories.size() > 0) {
                        realm.copyToRealmOrUpdate(articleCategories);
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
     * Returns detached copies ordered by sortOrder. The result is null when no categories are
     * stored. With includeAll false it can be an empty list, when every category is linked to a
     * ranking category.
     */
    public static ArrayList<ArticleCategory> getArticleCategories(boolean includeAll) {
        ArrayList<ArticleCategory> result = null;
        Realm realm = null;
        try {
            realm = RealmAccessor.getInstance();
            RealmResults<ArticleCategory> realmResults = realm.where(ArticleCategory.class).sort("sortOrder").findAll();
            if (realmResults != null && realmResults.size() > 0) {
                result = new ArrayList<>();

                if (includeAll) {
                    result.addAll(realm.copyFromRealm(realmResults));
                } else { // Exclude ranking categories
                    // Each category gets its own query against ArticleRankingCategory, using the
                    // same link test as saving. For example, with categories A and B where only B
                    // appears in a ranking's categories, the result is [A].
                    for (int i = 0; i < realmResults.size(); ++i) {
                        ArticleCategory category = realmResults.get(i);
                        ArticleRankingCategory relatedRankingCategory = realm.where(ArticleRankingCategory.class)
                                .equalTo("categories.id", category.getId())
                                .findFirst();
                        if (relatedRankingCategory == null) {
                            result.add(realm.copyFromRealm(category));
                        }
                    }
                }
            }


        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return result;
    }
}
