/*
 * Shows one web page in a toolbar screen that BaseActivity.showCommonWebActivity opens with a
 * title, start URL and swipe-refresh flag as intent extras. initUI reads those extras and adds a
 * BaseWebFragment under a fixed tag only when none was restored; the back handling and fragment
 * accessors later find that fragment by the same tag. Back first walks the WebView history and
 * closes the screen only when no earlier page is left, while the toolbar arrow closes it at once.
 * Special links found in the page arrive through the WebSchemeListener callbacks and become
 * product screens, clipboard copies, a nested web screen or an external browser.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.fragments.BaseWebFragment;
import jp.co.tortanor.honlove.app.listeners.WebSchemeListener;
import jp.co.tortanor.honlove.app.utils.ClipboardHelper;
import jp.co.tortanor.honlove.app.utils.SchemeHandler;

public class CommonWebActivity extends BaseActivity implements WebSchemeListener {

    // Fragment Tag
    private static final String TAG_WEB_FRAGMENT = "TAG_WEB_FRAGMENT";

    // Intent Arguments
    public static final String ARG_TITLE = "ARG_TITLE";
    /**
     * Extra keys shared with BaseActivity.showCommonWebActivity, which writes them; initUI and
     * getActivityTitle read them.
     */
    public static final String ARG_INIT_URL = "ARG_INIT_URL";
    public static final String ARG_SWIPE_REFRESH_ENABLED = "ARG_SWIPE_REFRESH_ENABLED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the WebView history before finishing, unlike the toolbar arrow.
        goBackWebOrFinish();
    }

    //+++++ WebSchemeListener ++++//

    @Override
    public void onIsbnSchemeDetected(String isbnCode) {
        showProductActivityByIsbnCode(isbnCode);
    }

    @Override
    public void onJanSchemeDetected(String janCode) {
        showProductActivityByJanCode(janCode);
    }

    @Override
    public void onGoodsSchemeDetected(String goodsCode) {
        showProductActivityByGoodsCode(goodsCode);
    }

    @Override
    public void onActionSchemeCopyDetected(String text) {
        // Copies the text, then confirms it with a toast that replaces any toast already showing.
        ClipboardHelper.clipText(this, text);
        showToast(getString(R.string.text_copied));
    }

    @Override
    public void onLinkSchemeDetected(int linkType, String link) {
        // 12: アプリ内のWeb画面で開く, 13: 外部ブラウザで開く
        switch (linkType) {
            case SchemeHandler.LINK_SCHEME_MODAL:
                // Opens another web screen on top with an empty title and swipe-refresh off.
                showCommonWebActivity("", link, false);
                break;
            case SchemeHandler.LINK_SCHEME_BROWSER:
                startBrowser(link);
                // Any other link type falls through the switch and is ignored.
                break;
        }
    }
    //+++++ Private +++++++++//

    // Base UI
    private void initUI() {
        setContentView(R.layout.activity_container);
        setupToolbar();
        // Defaults used when there is no intent: a null start URL and swipe-refresh off.
        String initUrl = null;
        boolean swipeRefreshEnabled = false;
        Intent intent = getIntent();
        if (intent != null) {
            initUrl = intent.getStringExtra(ARG_INIT_URL);
            swipeRefreshEnabled = intent.getBooleanExtra(ARG_SWIPE_REFRESH_ENABLED, false);
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(TAG_WEB_FRAGMENT) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            // This runs only when no fragment was restored, so recreation keeps the current page.
            // The tag lets getCurrentFragment find the fragment again.
            ft.replace(R.id.container, BaseWebFragment.newInstance(initUrl, swipeRefreshEnabled), TAG_WEB_FRAGMENT);
            ft.commit();
        }
    }

    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A layout without a toolbar skips all toolbar setup.
        if (toolbar == null) {
            return;
        }

        // If the arrow or title view is missing, the NullPointerException is caught and setup
        // stops there; the action bar has already been set by then.
        try {
            // Activity に適用
            setSupportActionBar(toolbar);

            ImageView arrowView = (ImageView) toolbar.findViewById(R.id.arrow_back);
            arrowView.setImageResource(R.drawable.arrow_left_blue);
            arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow finishes at once, skipping the web history that back press walks
                    // through.
                    finish();
                }
            });

            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_center_title);
            textView.setText(getActivityTitle());

        } catch (NullPointerException npe) {
        }
    }

    /**
     * WebのタイトルをIntentから取得します。
     *
     * @return CommonWebActivity で表示する Toolbar のタイトル.
     */
    public String getActivityTitle() {
        Intent intent = getIntent();
        if (intent != null) {
            // Returns null when the extra is absent; the empty string is returned only when there
            // is no intent.
            return intent.getStringExtra(ARG_TITLE);
        }
        return "";
    }


    ////// fragment へのアクセシブルメソッド ////////

    protected BaseWebFragment getCurrentFragment() {
        BaseWebFragment baseWebFragment;
        // A fragment of another type under the tag throws ClassCastException here, which is caught
        // and turned into null.
        try {
            FragmentManager fm = getSupportFragmentManager();
            baseWebFragment = (BaseWebFragment) fm.findFragmentByTag(TAG_WEB_FRAGMENT);
            return baseWebFragment;
        } catch (Exception e) {
            return null;
        }
    }

    protected boolean fragmentWebCanGoBack() {
        BaseWebFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            return currentFragment.webViewCanGoBack();
        } else {
            return false;
        }
    }

    protected void fragmentWebGoBack() {
        BaseWebFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.backwardWebView();
        }
    }

    /**
     * WebView で戻れる場合は前のページに戻り、戻れない場合は Activity を終了する。
     */
    private void goBackWebOrFinish() {
        // When no fragment is found, this check is false, so back simply finishes the screen.
        if (fragmentWebCanGoBack()) {
            fragmentWebGoBack();
        } else {
            finish();
        }
    }

}
