/*
 * Chooses a prefecture and then a shop to add to, or swap into, the in-memory favorites. A
 * prefecture opens FavoritePrefectureShopsActivity for a result. When that screen reports
 * RESULT_OK, the new shop is already in TemporaryFavoriteShopsManager. This screen then only
 * removes the shop it was asked to replace, if any, and returns RESULT_OK itself.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.fragments.PrefecturesFragment;
import jp.co.tortanor.honlove.app.listeners.PrefecturesFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryFavoriteShopsManager;

public class FavoriteShopSelectActivity extends CommonContainerActivity implements PrefecturesFragmentListener{
    /**
     * Optional int extra naming the favorite shop being replaced; it is absent when the caller
     * only adds a shop.
     */
    public static final String ARG_CHANGE_TARGET_SHOP_ID = "ARG_CHANGE_TARGET_SHOP_ID";
    private static final String TAG_PREFECTURES_FRAGMENT = "TAG_PREFECTURES_FRAGMENT";
    private static final int REQUEST_PREFECTURE_SHOPS = 100;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_favorite_shops);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PREFECTURE_SHOPS && resultCode == RESULT_OK) {
            // お気に入り店舗登録をして戻って来たら自画面を消す
            finishActivityWithFavoriteShopUpdate();
        } else {
            // Cancelled or unrelated results go to the parent, leaving the favorites and this
            // screen as they are.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPrefectureSelected(Prefecture prefecture) {
        // 都道府県の店舗が登録済かつ在庫店舗が登録済なら遷移
        if (prefecture != null && prefecture.isShopRegistered() && prefecture.isStockShopRegistered()) {
            showFavoritePrefectureShopsActivity(prefecture);
            if (prefecture.getName() != null) {
                sendSelectContentEventTracking(prefecture.getName() + "ZAIKO_TENPOICHIRAN");
            }
        }
    }

    private void finishActivityWithFavoriteShopUpdate() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(ARG_CHANGE_TARGET_SHOP_ID)) {
            // Integer.MIN_VALUE is the fallback when the extra cannot be read as an int, and in
            // that case nothing is removed.
            int targetShopId = intent.getIntExtra(ARG_CHANGE_TARGET_SHOP_ID, Integer.MIN_VALUE);
            if (targetShopId != Integer.MIN_VALUE) {
                TemporaryFavoriteShopsManager.getInstance().removeFavoriteShop(targetShopId);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    private void initUI() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, PrefecturesFragment.newInstance(null, null,true), TAG_PREFECTURES_FRAGMENT);
        ft.commit();
    }

    private void showFavoritePrefectureShopsActivity(Prefecture prefecture) {
        if (prefecture == null) return;

        Intent intent = new Intent(this, FavoritePrefectureShopsActivity.class);
        intent.putExtra("ARG_PREFECTURE_ID", prefecture.getId());
        startActivityForResult(intent, REQUEST_PREFECTURE_SHOPS);
    }
}
