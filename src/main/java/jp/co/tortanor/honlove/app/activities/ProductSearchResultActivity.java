/*
 * Shows the product search results for the criteria held in the shared
 * TemporaryProductSearchOptionsManager builder, inside a list fragment that this activity adds
 * under a fixed tag. onCreate builds the layout, toolbar and optional keyword box, then attaches
 * the fragment. The fragment reports product taps and bookmark toggles back through the listener
 * methods. A keyword search rewrites the shared builder and then asks the fragment to refresh, so
 * the fragment reads its criteria from that builder rather than from this class. Every call aimed
 * at the fragment goes through a tag lookup and does nothing when the fragment is not found.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.fragments.ProductSearchResultFragment;
import jp.co.tortanor.honlove.app.listeners.ProductSearchResultFragmentListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.TemporaryProductSearchOptionsManager;
import jp.co.tortanor.honlove.app.utils.StringUtils;

/**
 * 商品検索結果画面Activity.
 */
public class ProductSearchResultActivity extends BaseActivity implements ProductSearchResultFragmentListener {
    /**
     * Used both when adding the fragment and when looking it up, so both sides must keep the same
     * string.
     */
    private static final String TAG_PRODUCT_SEARCH_RESULT_FRAGMENT = "TAG_PRODUCT_SEARCH_RESULT_FRAGMENT";
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        // Screen tracking is sent even when initUI returned early because no search builder
        // exists.
        sendScreenTracking("KENSAKUKEKKA",this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ページ復帰時はお気に入り状態を反映する為、notifyDataSetChangedを行う
        notifyDataSetChanged();
    }

    @Override
    public void onProductSelected(final Product product) {
        showProductActivity(product);
    }

    @Override
    public void onBookmarkToggleSelected(final Product product) {
        // A null product is ignored, so no tracking event is sent and no bookmark changes.
        if(product == null){
            return;
        }
        // The limit only blocks adding: a product that is already bookmarked can still be removed
        // when the limit is reached.
        if (!BookmarkManager.isBookmark(product.getGoodsId()) && BookmarkManager.isAtLimit()) {
            showToast(getString(R.string.toast_bookmark_limit));
            return;
        }
        Map<String, String> tracking;
        tracking = new HashMap<>();
        tracking.put("shohin_id",product.getGoodsId());
        // The event name comes from the state before the toggle (bookmarked gives DELETE, not
        // bookmarked gives ADD), so this check must stay ahead of toggleBookmark.
        if(BookmarkManager.isBookmark(product.getGoodsId()) == true){
            sendPopinfoSensitiveSelectContentEventTracking("BOOKMARK_DELETE",tracking);
        }else {
            sendPopinfoSensitiveSelectContentEventTracking("BOOKMARK_ADD",tracking);
        }
        BookmarkManager.toggleBookmark(product);
        // Redraws the list so the bookmark mark shows the new state.
        notifyDataSetChanged();
    }

    /**
     * キーワード検索を実行.
     * @param keyword セットするキーワード
     */
    private void searchKeyword(final String keyword) {
        // Reuses the current shared builder, narrows it to magazines and books, and sets the new
        // keyword on it.
        final ProductSearchOptions.Builder builder
                = TemporaryProductSearchOptionsManager.getInstance().getBuilder().magazineAndBook().keyword(keyword);
        TemporaryProductSearchOptionsManager.getInstance().setBuilder(builder);
        // Must run after setBuilder, because the fragment picks up the keyword from the shared
        // builder when it refreshes.
        refreshKeyword();
    }

    /**
     * UI初期化.
     */
    private void initUI() {
        setContentView(R.layout.activity_product_search_result);

        setupToolbar();

        // 検索条件を取り出す
        ProductSearchOptions.Builder builder = TemporaryProductSearchOptionsManager.getInstance().getBuilder();
        // With no stored builder the activity stops before adding the fragment, so the screen has
        // no list and later notify or refresh calls find no fragment and do nothing.
        if (builder == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        // キーワード
        final View viewKeyword = findViewById(R.id.keyword_container);
        // The keyword box is wired only when the search targets SearchProductsProductIdAll and the
        // layout has its container; for other product ids the container is hidden.
        if (builder.getProductId() == ProductSearchOptions.SearchProductsProductIdAll && viewKeyword != null) {
            // キーワード検索
            if (builder.getProductId() == ProductSearchOptions.SearchProductsProductIdAll) {
                final EditText editText = (EditText) findViewById(R.id.edit_search);
                // Pre-fills the box with the keyword already in the search options.
                editText.setText(builder.getKeyword());
                editText.setHint(R.string.product_search_hint_keyword);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the IME search action runs a search and consumes the event; any
                        // other action returns false so default handling goes on.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            hideKeyboard(v);
                            onChangeKeyword(v.getText());
                            return true;
                        }
                        return false;
                    }
                });

                // キーワード削除ボタンイベント
                findViewById(R.id.delete_edit_search).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text does not re-run the search; the list keeps its results
                        // until the user searches again.
                        editText.setText(null);
                    }
                });

            }
        } else {
            viewKeyword.setVisibility(View.GONE);
        }

        // リストフラグメントをセット
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fresh fragment replaces whatever is in the container, and it is stored under the tag
        // that the lookups below rely on.
        transaction.replace(R.id.container, new ProductSearchResultFragment(), TAG_PRODUCT_SEARCH_RESULT_FRAGMENT);
        transaction.commit();

    }

    private void onChangeKeyword(final CharSequence s) {
        // A null text is ignored; non-null text is trimmed and searched even if nothing is left
        // after trimming.
        if (s == null) {
            return;
        }
        final String keyword = StringUtils.trim(s.toString());
        // 検索実行
        searchKeyword(keyword);
    }

    /**
     * Toolbar をセットアップ.
     */
    private void setupToolbar() {

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Layouts without a toolbar skip the whole setup.
        if (toolbar == null) {
            return;
        }
        // A missing back arrow or title view throws NullPointerException, which ends the setup at
        // that point and leaves the steps already done in place.
        try {
            setSupportActionBar(toolbar);

            // backボタン
            final ImageView arrowBack = (ImageView) toolbar.findViewById(R.id.arrow_back);
            arrowBack.setImageResource(R.drawable.arrow_left_blue);
            arrowBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow closes only this activity.
                    finish();
                }
            });

            final TextView title = (TextView) toolbar.findViewById(R.id.toolbar_center_title);
            title.setText(getString(R.string.title_product_search_result));
        } catch (NullPointerException e) {
            // 処理なし
        }
    }

    /**
     * アダプター変更通知
     */
    protected void notifyDataSetChanged() {
        // Redraws the current list without fetching again, which is enough for bookmark marks
        // because the fragment reads their state when it draws.
        final ProductSearchResultFragment fragment = getCurrentProductSearchResultFragment();
        if (fragment == null) {
            return;
        }
        fragment.notifyDataSetChanged();
    }

    /**
     * このActivityが保持している商品検索結果をList表示するフラグメントを返す.
     * @return このActivityが保持している商品検索結果をList表示するフラグメント
     */
    protected ProductSearchResultFragment getCurrentProductSearchResultFragment() {
        // The cast sits inside the try, so a missing fragment or one of another type gives null,
        // and every caller treats null as nothing to do.
        try {
            return (ProductSearchResultFragment)
                    getSupportFragmentManager().findFragmentByTag(TAG_PRODUCT_SEARCH_RESULT_FRAGMENT);
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * キーワード検索更新.
     */
    protected void refreshKeyword() {
        // Asks the fragment to search again with the keyword that searchKeyword has just stored in
        // the shared builder.
        final ProductSearchResultFragment fragment = getCurrentProductSearchResultFragment();
        if (fragment == null) {
            return;
        }
        fragment.refreshKeyword();
    }
}
