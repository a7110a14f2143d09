/*
 * Hosts the favorite-shop list fragment and edits the in-memory favorites in
 * TemporaryFavoriteShopsManager, then sends the edited set to the server. Change and add open
 * FavoriteShopSelectActivity for a result, and remove edits the manager directly; each of these
 * ends with the fragment reloading. The final check step posts shop ids only when the fragment
 * reports a change. On success the server's list replaces the local one and the screen closes; on
 * failure a toast is shown and the screen stays open.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.PostFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.fragments.FavoriteShopManageFragment;
import jp.co.tortanor.honlove.app.listeners.FavoriteShopManageFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryFavoriteShopsManager;
import jp.co.tortanor.honlove.app.managers.api.PostFavoriteShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class FavoriteShopManageActivity extends CommonContainerActivity implements FavoriteShopManageFragmentListener{
    private static final int REQUEST_FAVORITE_SHOP_SELECT = 100;
    private static final String TAG_FAVORITE_SHOP_MANAGE_FRAGMENT = "TAG_FAVORITE_SHOP_MANAGE_FRAGMENT";
    private PostFavoriteShopsRequest postFavoriteShopsRequest;

    /**
     * Created lazily and cached; it stays null while getAccessor() returns null, which
     * postFavoriteShops treats as an unknown failure.
     */
    private PostFavoriteShopsRequest getPostFavoriteShopsRequest(){
        if(postFavoriteShopsRequest == null && getAccessor() != null){
            postFavoriteShopsRequest = new PostFavoriteShopsRequest(getAccessor());
        }
        return postFavoriteShopsRequest;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_favorite_shops);
    }

    @Override
    protected void onToolbarArrowSelected() {
        super.onToolbarArrowSelected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();

        sendScreenTracking("ZAIKOKAIJI_HENKOU", this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is reloaded for any result code, so a cancelled selection also refreshes the
        // fragment.
        if (requestCode == REQUEST_FAVORITE_SHOP_SELECT) {
            // 他から戻って来たらリストを再取得
            reloadContent();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onChangeShopSelected(Shop shop) {
        // Passing the shop marks this as a replacement: the select screen receives its id and
        // removes it from favorites once a new shop has been added.
        showFavoriteShopSelectActivity(shop);
        sendSelectContentEventTracking("ZAIKO_HENKOU");
    }

    @Override
    public void onRemoveShopSelected(Shop shop) {
        removeShopFromFavorite(shop);
        sendSelectContentEventTracking("ZAIKO_KAIJO");
    }

    @Override
    public void onAddShopSelected() {
        // A null shop means no id extra is sent, so the select screen only adds a shop and removes
        // nothing.
        showFavoriteShopSelectActivity(null);
    }

    @Override
    public void onSaveShopSelected(boolean hasDiff) {
        sendSelectContentEventTracking("ZAIKO_HOZON");
    }

    @Override
    public void onCheckInventoryDataSelected(boolean hasChange) {
        sendSelectContentEventTracking("ZAIKO_KAKUNIN");
        // Without a change nothing is sent and the screen simply closes.
        if (hasChange) {
            postFavoriteShops();
        } else {
            finish();
        }
    }

    private void postFavoriteShops(){
        // Both checks return before the progress dialog is shown, so a failed precheck leaves no
        // dialog to hide.
        if(!NetworkUtils.isNetworkAvailable(this)){
            showNetworkConnectionFailureToast();
            return;
        }
        if(getPostFavoriteShopsRequest() == null){
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        ArrayList<Shop> favoriteShops = TemporaryFavoriteShopsManager.getInstance().getFavoriteShops();
        ArrayList<Integer> favoriteShopIds = new ArrayList<>();
        // Ids are taken in the manager's list order; favorites with ids 3 and 7 are sent as [3,
        // 7], and a null list is sent as an empty list.
        if (favoriteShops != null) {
            for (Shop shop : favoriteShops){
                favoriteShopIds.add(shop.getId());
            }
        }
        getPostFavoriteShopsRequest().postFavoriteShopsWithIds(favoriteShopIds, new CustomSubscriber<PostFavoriteShopsResponse>(){

            @Override
            public void onConnectionError(Throwable e) {
                // A connection error carries no server message, so showNetworkFailureToast is
                // called with null.
                onPostFavoriteShopsError(null);
            }

            @Override
            public void onRequestSuccess(PostFavoriteShopsResponse response) {
                onPostFavoriteShopsSuccess(response.getFavoriteShops());
            }

            @Override
            public void onRequestError(PostFavoriteShopsResponse response) {
                onPostFavoriteShopsError(response.getErrorMessage());
            }
        });
    }

    /**
     * Runs only after a successful post; the server's returned list overwrites the local edits
     * before the screen finishes.
     */
    private void onPostFavoriteShopsSuccess(ArrayList<Shop> favoriteShops){
        hideProgressDialog();
        updateFavoriteShops(favoriteShops);
        finish();
    }

    private void onPostFavoriteShopsError(String errorMessage){
        hideProgressDialog();
        showNetworkFailureToast(errorMessage);
    }

    private void updateFavoriteShops(ArrayList<Shop> favoriteShops){
        TemporaryFavoriteShopsManager.getInstance().setFavoriteShops(favoriteShops);
    }

    private void removeShopFromFavorite(Shop shop) {
        if (shop == null) return;
        TemporaryFavoriteShopsManager.getInstance().removeFavoriteShop(shop.getId());
        reloadContent();
    }

    private void initUI() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, new FavoriteShopManageFragment(), TAG_FAVORITE_SHOP_MANAGE_FRAGMENT);
        ft.commit();
    }

    private void reloadContent() {
        // Does nothing when no fragment is registered under the tag, for example before initUI's
        // asynchronous commit has run.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_FAVORITE_SHOP_MANAGE_FRAGMENT);
        if (fragment != null && fragment instanceof FavoriteShopManageFragment) {
            ((FavoriteShopManageFragment) fragment).reloadContent();
        }
    }

    private void showFavoriteShopSelectActivity(Shop shop) {
        Intent intent = new Intent(this, FavoriteShopSelectActivity.class);
        if (shop != null) {
            intent.putExtra(FavoriteShopSelectActivity.ARG_CHANGE_TARGET_SHOP_ID, shop.getId());
        }
        startActivityForResult(intent, REQUEST_FAVORITE_SHOP_SELECT);
    }
}
