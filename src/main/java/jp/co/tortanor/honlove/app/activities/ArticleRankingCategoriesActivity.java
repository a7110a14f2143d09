/*
 * Hosts ArticleRankingCategoriesFragment inside the logo container layout and, as its adapter
 * listener, opens ArticleRankingCategoryArticlesActivity for the chosen category, passing only the
 * category id as an int extra. The toolbar's back arrow finishes the activity.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.fragments.ArticleRankingCategoriesFragment;
import jp.co.tortanor.honlove.app.listeners.ArticleRankingCategoryAdapterListener;

public class ArticleRankingCategoriesActivity extends BaseActivity implements ArticleRankingCategoryAdapterListener {

    private static final String TAG_ARTICLE_RANKING_CATEGORIES_FRAGMENT = "TAG_ARTICLE_RANKING_CATEGORIES_FRAGMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUI();

        // Send tracking data to Firebase Analytics
        sendScreenTracking("RANKING_BUNKI", this);
    }

    @Override
    public void onArticleCategorySelected(ArticleCategory articleCategory) {
        showArticleRankingCategoryArticlesActivity(articleCategory);
    }

    /*
     * Private methods
     * */
    private void initUI() {
        setContentView(R.layout.activity_container_logo);

        // Setup toolbar
        setupToolbar();

        // Update tab fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag lets this fragment be found later through the fragment manager; replace clears
        // whatever the container held.
        transaction.replace(R.id.container, new ArticleRankingCategoriesFragment(), TAG_ARTICLE_RANKING_CATEGORIES_FRAGMENT);
        transaction.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }

        // If the toolbar has no arrow_back view, the NullPointerException from setOnClickListener
        // is swallowed and the screen has no working back arrow.
        try {
            setSupportActionBar(toolbar);
            View arrowBack = toolbar.findViewById(R.id.arrow_back);
            arrowBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (NullPointerException ignore) {
        }
    }

    private void showArticleRankingCategoryArticlesActivity(ArticleCategory articleCategory) {
        // A null selection is ignored instead of starting an activity with no id.
        if (articleCategory == null) {
            return;
        }

        Intent intent = new Intent(this, ArticleRankingCategoryArticlesActivity.class);
        // Only the id travels; the receiving activity looks up the names again through
        // ArticleRankingCategoryManager.
        intent.putExtra(ArticleRankingCategoryArticlesActivity.ARG_ARTICLE_RANKING_CATEGORY_ID, articleCategory.getId());
        startActivity(intent);
    }
}
