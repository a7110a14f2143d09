/*
 * Lists the shops of one prefecture with check boxes so the user can mark push target shops,
 * taking the prefecture id from the launching intent. onCreate reads that id, builds the name
 * label, the search box and the fragment, then fetches the shops from the API. Two singletons
 * carry the state: TemporaryPrefectureManager keeps the fetched shops and the keyword filter and
 * is cleared in onDestroy, and TemporaryPushTargetShopsManager keeps the selection, which lives
 * beyond this screen. reloadContent is the one place that merges the two, setting each shop's
 * selected flag and handing the filtered list to the fragment. Fetching, keyword changes and check
 * toggles all end in reloadContent.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.GetShopsResponse;
import jp.co.tortanor.honlove.app.fragments.PrefectureShopsFragment;
import jp.co.tortanor.honlove.app.listeners.PrefectureShopsFragmentListener;
import jp.co.tortanor.honlove.app.managers.PrefectureGroupManager;
import jp.co.tortanor.honlove.app.managers.TemporaryPrefectureManager;
import jp.co.tortanor.honlove.app.managers.TemporaryPushTargetShopsManager;
import jp.co.tortanor.honlove.app.managers.api.GetShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.ShopAdapter;

/**
 * 都道府県内ショップ一覧Activity.
 */
public class PushTargetPrefectureShopsActivity extends PushTargetShopBaseActivity implements PrefectureShopsFragmentListener {
    /**
     * Intent extra key for the prefecture id; callers must put it as an int.
     */
    public static final String ARG_PREFECTURE_ID = "ARG_PREFECTURE_ID";

    /**
     * Created lazily by getGetShopsRequest and then reused for every fetch.
     */
    private GetShopsRequest getShopsRequest;

    /**
     * Used when adding the fragment and again when reloadContent looks it up.
     */
    protected static final String TAG_PREFECTURE_SHOPS_FRAGMENT = "TAG_PREFECTURE_SHOPS_FRAGMENT";

    /**
     * Holds Integer.MIN_VALUE when the intent carries no id.
     */
    private int prefectureId;
    private GetShopsRequest getGetShopsRequest() {
        // The request can only be built once an accessor exists; until then it stays null and each
        // later call tries again.
        if (getShopsRequest == null && getAccessor() != null) {
            getShopsRequest = new GetShopsRequest(getAccessor());
        }
        return getShopsRequest;
    }

    @Override
    protected void onToolbarArrowSelected() {
        // Keeps the base back handling and turns off the exit animation.
        super.onToolbarArrowSelected();
        // アニメーション無効
        overridePendingTransition(0, 0);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_push_target_shops);
    }

    @Override
    protected void setupBaseContentView() {
        setContentView(R.layout.activity_push_target_prefecture_shops);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrieveArguments();
        initUI();
        // Runs after initUI so the fragment already exists when the results arrive; the
        // reloadContent inside initUI runs before any fetch, so it shows the empty toast unless
        // the manager already holds shops.
        getShops();
    }

    @Override
    protected void onDestroy() {
        // マネージャー破棄
        TemporaryPrefectureManager.getInstance().dispose();

        super.onDestroy();
    }

    /**
     * Lets the fragment request a fresh fetch, which takes the same path as the first load.
     */
    @Override
    public void onRequestLatestShops() {
        // 最新の店舗一覧取得
        getShops();
    }

    @Override
    public void onPrefectureShopSelected(Shop shop) {
        // 店舗選択状態切替
        toggleShopSelectStatus(shop);
    }

    /**
     * 画面表示に必要なパラメーターをActivityが渡された引数から取り出して保持.
     */
    private void retrieveArguments() {
        final Intent intent = getIntent();
        if (intent != null) {
            // Integer.MIN_VALUE marks a missing id, and the value is still used for the name
            // lookup and the API call.
            prefectureId = intent.getIntExtra(ARG_PREFECTURE_ID, Integer.MIN_VALUE);
        } else {
            prefectureId = Integer.MIN_VALUE;
        }
    }

    /**
     * 店舗一覧取得API実行.
     */
    private void getShops() {
        // Without a network no dialog is shown and no request is made; only a toast appears.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        // Calls getGetShopsRequest, so this is also where the request gets created on the first
        // fetch.
        if (getGetShopsRequest() == null) {
            // リクエストを生成できない場合はエラー表示
            showNetworkUnknownFailureToast();
            return;
        }

        // Each of the three callbacks below hides this dialog through the success or error
        // handler.
        showProgressDialog(true);

        getGetShopsRequest().getShopsByPrefecture(prefectureId,false, new CustomSubscriber<GetShopsResponse>() {
            @Override
            public void onConnectionError(final Throwable e) {
                // コネクションエラー
                onGetShopsError(null);
            }

            @Override
            public void onRequestSuccess(final GetShopsResponse response) {
                // The response's shop list goes to the success handler, which stores it and
                // redraws.
                onGetShopsSuccess(response.getShops());
            }

            @Override
            public void onRequestError(final GetShopsResponse response) {
                onGetShopsError(response.getErrorMessage());
            }
        });
    }

    /**
     * 店舗取得成功時の処理.
     */
    private void onGetShopsSuccess(final ArrayList<Shop> shops) {
        hideProgressDialog();
        // 店舗情報を記憶
        updateShops(shops);
        // 再レンダリング
        reloadContent();
    }

    /**
     * 店舗取得失敗時の処理.
     * @param errorMessage エラーメッセージ
     */
    private void onGetShopsError(String errorMessage) {
        hideProgressDialog();
        showNetworkFailureToast(errorMessage);
    }

    /**
     * 店舗情報をキャッシュ.
     * @param shops 店舗一覧
     */
    private void updateShops(final ArrayList<Shop> shops) {
        // Replaces the cached list as a whole; the keyword filter is applied only when the list is
        // read back.
        TemporaryPrefectureManager.getInstance().setShops(shops);
    }

    /**
     * 店舗選択状態切替.
     * @param shop
     */
    private void toggleShopSelectStatus(final Shop shop) {
        // The selection lives in the shared manager, so the redraw is needed to copy the new state
        // onto the check boxes.
        TemporaryPushTargetShopsManager.getInstance().toggleShopSelectStatus(shop);
        reloadContent();
    }

    /**
     * UI初期化.
     */
    private void initUI() {
        // 都道府県名をセット
        final Prefecture prefecture = PrefectureGroupManager.getPrefecture(prefectureId);
        // The name label is set only when the id matches a known prefecture, for example not for
        // the Integer.MIN_VALUE fallback.
        if (prefecture != null) {
            final TextView textView = (TextView) findViewById(R.id.prefecture_name);
            textView.setText(prefecture.getName());
        }
        
        final EditText editText = (EditText) findViewById(R.id.edit_search);
        editText.setHint(R.string.prefecture_shops_edit_hint);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action filters and consumes the event; other actions fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(v);
                    onChangeKeyword(v.getText());
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.delete_edit_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike typing, clearing resets the filter at once by passing null, so the full
                // list is shown again without pressing search.
                editText.setText(null);
                // 再レンダリング
                onChangeKeyword(null);
            }
        });

        // 都道府県内ショップFragment表示
        showPrefectureShopsFragment();

        // コンテンツ再レンダリング
        reloadContent();
    }

    /**
     * 都道府県内ショップFragment表示.
     */
    protected void showPrefectureShopsFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Check box view type, so each row shows its selected state.
        transaction.replace(R.id.container,
                PrefectureShopsFragment.newInstance(ShopAdapter.VIEW_TYPE_CHECK_BOX), TAG_PREFECTURE_SHOPS_FRAGMENT);
        transaction.commit();
    }

    private void onChangeKeyword(final CharSequence s) {
        // テキスト取得
        String keyword = null;
        // A null text leaves the keyword null, which the manager gets as a cleared filter.
        if (s != null) {
            keyword = s.toString();
        }

        // キーワード記憶
        TemporaryPrefectureManager.getInstance().setKeyword(keyword);

        // 再レンダリング
        reloadContent();
    }

    /**
     * フラグメントのコンテンツを再レンダリング.
     */
    private void reloadContent() {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_PREFECTURE_SHOPS_FRAGMENT);
        // The instanceof test also rejects a null result, so nothing happens before the fragment
        // is attached.
        if (fragment != null && fragment instanceof PrefectureShopsFragment) {
            final ArrayList<Shop> displayShops = TemporaryPrefectureManager.getInstance().getKeywordFilteredShops();

            // Every reload overwrites each shown shop's flag from the selection manager, matched
            // by popinfo code, so that manager is the only source of truth.
            if (displayShops != null && displayShops.size() > 0) {
                // 選択状態を反映（全ての一覧の状態を対象の店舗の状態で初期化）
                for (Shop displayShop : displayShops) {
                    displayShop.setSelected(TemporaryPushTargetShopsManager.getInstance().isAdded(displayShop.getPopinfoCode()));
                }
            } else {
                // A null or empty list only shows a toast; the fragment is still handed the same
                // list below.
                showToast( getString(R.string.toast_shop_empty ));
            }

            // コンテンツ再レンダリング
            ((PrefectureShopsFragment) fragment).reloadContent(displayShops);
        }
    }
}
