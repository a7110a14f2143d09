/*
 * Lists the articles of one ranking category whose id arrives as an int extra. initUI looks the id
 * up through ArticleRankingCategoryManager, titles the toolbar with the ranking name followed by
 * the category name, and hosts an ArticlesFragment for that category. Selecting an article fetches
 * its detail by honlove id over the network behind a progress dialog. The result opens
 * ArticleActivity when it has content, or a web view of its link otherwise.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable;
import jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory;
import jp.co.tortanor.honlove.app.entities.responses.GetArticleResponse;
import jp.co.tortanor.honlove.app.fragments.ArticlesFragment;
import jp.co.tortanor.honlove.app.listeners.ArticlesFragmentListener;
import jp.co.tortanor.honlove.app.managers.ArticleRankingCategoryManager;
import jp.co.tortanor.honlove.app.managers.api.GetArticleRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.utils.StringUtils;

import org.parceler.Parcels;

public class ArticleRankingCategoryArticlesActivity extends BaseActivity implements ArticlesFragmentListener {

    public static final String ARG_ARTICLE_RANKING_CATEGORY_ID = "ARG_ARTICLE_RANKING_CATEGORY_ID";
    private static final String TAG_ARTICLES_FRAGMENT = "TAG_ARTICLES_FRAGMENT";

    private GetArticleRequest getArticleRequest;

    /**
     * Created on first use, and only once getAccessor returns non-null; until then it returns
     * null, which getArticleDetail reports as an unknown network failure.
     */
    public GetArticleRequest getGetArticleRequest() {
        if (getArticleRequest == null && getAccessor() != null) {
            getArticleRequest = new GetArticleRequest(getAccessor());
        }
        return getArticleRequest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUI();
    }

    @Override
    public void onArticleSelected(Article article) {
        if (article != null) {
            getArticleDetail(article.getHonloveId());
        }
    }

    /**
     * Left empty: choosing the latest or ranking link does nothing on this screen.
     */
    @Override
    public void onLatestLinkSelected() {
    }

    @Override
    public void onRankingLinkSelected() {
    }

    /*
     * Private methods
     * */
    private void initUI() {
        setContentView(R.layout.activity_article_ranking_category_articles);

        setupToolbar();

        // Integer.MIN_VALUE marks a missing id, whether there is no intent or the extra is absent;
        // in that case the title and fragment are never set up.
        int articleRankingCategoryId = Integer.MIN_VALUE;
        if (getIntent() != null) {
            articleRankingCategoryId = getIntent().getIntExtra(ARG_ARTICLE_RANKING_CATEGORY_ID, Integer.MIN_VALUE);
        }
        if (articleRankingCategoryId == Integer.MIN_VALUE) {
            return;
        }

        // A placeholder holding only the id, used as the lookup key; below it is replaced by the
        // matching entry from the ranking category when one exists.
        ArticleCategory requiredCategory = new ArticleCategory();
        requiredCategory.setId(articleRankingCategoryId);

        ArticleRankingCategory articleRankingCategory = ArticleRankingCategoryManager.getArticleRankingCategoryForArticleCategory(requiredCategory);
        if (articleRankingCategory == null) {
            return;
        }

        // If no entry matches, the placeholder stays and its name is whatever the ArticleCategory
        // constructor left.
        for (ArticleCategory category : articleRankingCategory.getCategories()) {
            if (category.getId() == articleRankingCategoryId) {
                requiredCategory = category;
                break;
            }
        }

        // Ranking name, a space, then category name: ranking "Weekly" with category "Novels" gives
        // the title "Weekly Novels".
        String toolbarTitle = articleRankingCategory.getName() + " ";

        toolbarTitle = toolbarTitle + requiredCategory.getName();

        // Update toolbar title
        TextView toolbarTitleTextView = findViewById(R.id.title);
        toolbarTitleTextView.setText(toolbarTitle);

        // Update tab fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(
                R.id.container,
                ArticlesFragment.newInstance(
                        requiredCategory.getId(),
                        requiredCategory.getName(),
                        false
                ),
                TAG_ARTICLES_FRAGMENT
        );
        transaction.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }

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

    /**
     * The checks run in order: no network shows a connection toast, a missing request object shows
     * an unknown-failure toast, and only after both pass does the progress dialog appear.
     */
    private void getArticleDetail(int articleId) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        if (getGetArticleRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        getGetArticleRequest().getArticle(articleId, new CustomSubscriber<GetArticleResponse>() {

            @Override
            public void onConnectionError(Throwable e) {
                // Each callback hides the progress dialog first, so it does not stay on screen
                // after a reply or a connection error.
                hideProgressDialog();
                showNetworkFailureToast(null);
            }

            @Override
            public void onRequestSuccess(GetArticleResponse response) {
                hideProgressDialog();

                // A success without an article is treated as a failure and shown with the default
                // message.
                if (response == null || response.getArticle() == null) {
                    showNetworkFailureToast(null);
                    return;
                }

                showArticleDetail(response.getArticle());
            }

            @Override
            public void onRequestError(GetArticleResponse response) {
                hideProgressDialog();
                // Shows the server's error message, whereas onConnectionError passes null.
                showNetworkFailureToast(response.getErrorMessage());
            }
        });
    }

    /**
     * Null or empty content sends the article's link to a web view titled with the article title;
     * otherwise the full article is shown in ArticleActivity.
     */
    private void showArticleDetail(Article article) {

        // If there is no content, show the link in a web view
        if (StringUtils.isNullOrEmpty(article.getContent())) {
            showCommonWebActivity(article.getTitle(), article.getLink(), true);
        } else {
            // Show ArticleActivity
            showArticleActivity(article);
        }
    }

    private void showArticleActivity(Article article) {
        Intent intent = new Intent(this, ArticleActivity.class);
        // Wrapped with Parcels so that ArticleActivity.retrieveArguments can unwrap the same
        // ArticleParcelable.
        intent.putExtra(ArticleActivity.ARG_ARTICLE, Parcels.wrap(ArticleParcelable.fromArticle(article)));
        startActivity(intent);
    }
}
