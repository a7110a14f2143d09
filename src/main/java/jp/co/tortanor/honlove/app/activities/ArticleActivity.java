/*
 * Shows one article passed in the launching intent. It unwraps the Parceler-wrapped
 * ArticleParcelable into an Article, inflates a data-bound layout and hosts an ArticleFragment
 * built from that article. As the WebSchemeListener it turns scheme callbacks into product lookups
 * by ISBN, JAN or goods code, clipboard copies, or link openings. The toolbar's read-original
 * button opens the article's own link in a browser.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ActivityArticleBinding;
import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable;
import jp.co.tortanor.honlove.app.fragments.ArticleFragment;
import jp.co.tortanor.honlove.app.listeners.WebSchemeListener;
import jp.co.tortanor.honlove.app.utils.ClipboardHelper;
import jp.co.tortanor.honlove.app.utils.SchemeHandler;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ArticleActivity extends BaseActivity implements WebSchemeListener {

    /**
     * Intent extra key; its value must be Parcels.wrap of an ArticleParcelable, because
     * retrieveArguments unwraps it that way.
     */
    public static final String ARG_ARTICLE = "ARG_ARTICLE";
    private static final String TAG_ARTICLE_FRAGMENT = "TAG_ARTICLE_FRAGMENT";

    private ActivityArticleBinding binding;

    private Article article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupUI, which passes article to ArticleFragment.newInstance.
        retrieveArguments();
        setupUI();

        // Send tracking data to Firebase Analytics
        sendScreenTracking("KIJI_SHOSAI", this);
    }

    @Override
    public void onIsbnSchemeDetected(String isbn) {
        showProductActivityByIsbnCode(isbn);
    }

    @Override
    public void onJanSchemeDetected(String jan) {
        showProductActivityByJanCode(jan);
    }

    @Override
    public void onGoodsSchemeDetected(String goods) {
        showProductActivityByGoodsCode(goods);
    }

    @Override
    public void onActionSchemeCopyDetected(String contents) {
        ClipboardHelper.clipText(this, contents);
        showToast(getString(R.string.text_copied));
    }

    @Override
    public void onLinkSchemeDetected(int appLinkType, String url) {
        // Only LINK_SCHEME_MODAL stays inside the app; LINK_SCHEME_BROWSER and any other type open
        // the external browser.
        if (appLinkType == SchemeHandler.LINK_SCHEME_MODAL) {
            showCommonWebActivity("", url, false);
        } else if (appLinkType == SchemeHandler.LINK_SCHEME_BROWSER) {
            startBrowser(url);
        } else {
            startBrowser(url);
        }
    }

    /*
     * Private methods
     * */
    private void retrieveArguments() {
        // Assumes the intent carries extras holding ARG_ARTICLE; without extras, getExtras()
        // returns null and this line throws.
        ArticleParcelable articleParcelable = Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_ARTICLE));
        article = articleParcelable.toArticle();
    }

    private void setupUI() {
        // DataBindingUtil.setContentView both sets the layout and returns the binding that gives
        // access to toolbarReadOriginal below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article);

        setupToolbar();
        binding.toolbarReadOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showOriginalWebSite();
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace with a fixed tag swaps out whatever is in the container rather than stacking
        // another fragment.
        transaction.replace(R.id.container, ArticleFragment.newInstance(this.article), TAG_ARTICLE_FRAGMENT);
        transaction.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        // A missing arrow_back view leaves arrow null; the resulting NullPointerException is
        // swallowed, so the screen still opens without a back arrow.
        try {
            setSupportActionBar(toolbar);
            ImageView arrow = toolbar.findViewById(R.id.arrow_back);
            arrow.setImageResource(R.drawable.arrow_left_blue);
            arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    finish();
                }
            });
        } catch (NullPointerException ignore) {
        }
    }

    private void showOriginalWebSite() {
        // Does nothing when article is null or its link is empty.
        if (article != null && StringUtils.isNotEmpty(article.getLink())) {
            startBrowser(article.getLink());
        }
    }
}
