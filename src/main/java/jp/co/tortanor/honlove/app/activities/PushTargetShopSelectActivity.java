/*
 * Entry screen for choosing push target shops by prefecture. onCreate first runs the base setup
 * with its footer buttons, then fetches the already saved segments through the inherited
 * onGetSelectedSegments. Only when they arrive are they stored in TemporaryPushTargetShopsManager
 * and the prefecture list built. Picking a prefecture that has registered shops opens
 * PushTargetPrefectureShopsActivity, which edits the same shared selection, and commit or skip are
 * handled by the base class.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.fragments.PrefecturesFragment;
import jp.co.tortanor.honlove.app.listeners.PrefecturesFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryPushTargetShopsManager;

/**
 * プッシュ通知店舗選択Activity.
 */
public class PushTargetShopSelectActivity
        extends PushTargetShopBaseActivity
        implements PrefecturesFragmentListener {
    protected static final String TAG_PREFECTURES_FRAGMENT = "TAG_PREFECTURES_FRAGMENT";

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_push_target_shops);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is not built here but in the fetch callback, so it appears only after the saved
        // shops are known.
        getSavedFavoriteShops();
        sendScreenTracking("YOKUIKU",this);
    }

    @Override
    protected void onDestroy() {
        // マネージャー破棄
        TemporaryPushTargetShopsManager.getInstance().dispose();
        super.onDestroy();
    }

    @Override
    public void onPrefectureSelected(final Prefecture prefecture) {
        // Prefectures that are null or have no registered shops do nothing when tapped.
        if (prefecture == null || !prefecture.isShopRegistered()) {
            return;
        }
        showPushTargetPrefectureShopsActivity(prefecture);
    }

    /**
     * 設定済み店舗一覧取得し、取得後にUI初期化を行う
     */
    private void getSavedFavoriteShops() {
        onGetSelectedSegments(new PopinfoSegmentFetchListener() {
            @Override
            public void onPopinfoSelectedSegmentsFetched(ArrayList<HashMap<String, String>> selectedSegments) {
                // 設定済み店舗一覧を記憶
                TemporaryPushTargetShopsManager.getInstance().setSavedPushTargetShops(selectedSegments);

                // Must follow setSavedPushTargetShops, because initUI reads the living prefecture
                // name from the selection manager.
                initUI();
            }
        });
    }

    /**
     * UI初期化.
     */
    protected void initUI() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, PrefecturesFragment.newInstance(null, TemporaryPushTargetShopsManager.getInstance().getSelectedLivingPrefectureName(),false), TAG_PREFECTURES_FRAGMENT);
        // The callback can arrive after the activity state has been saved, where a plain commit
        // would throw IllegalStateException, so commitAllowingStateLoss is used.
        transaction.commitAllowingStateLoss();

    }

    /**
     * 都道府県内ショップ一覧Activity表示.
     * @param prefecture
     */
    protected void showPushTargetPrefectureShopsActivity(final Prefecture prefecture) {
        if (prefecture == null) {
            return;
        }
        final Intent intent = new Intent(this, PushTargetPrefectureShopsActivity.class);
        // Read back by the shops activity under the same key as an int, with Integer.MIN_VALUE
        // there if it is missing.
        intent.putExtra(PushTargetPrefectureShopsActivity.ARG_PREFECTURE_ID, prefecture.getId());
        startActivity(intent);
    }
}
