/*
 * First-run variant of push-target shop selection. It shows the prefecture list with an
 * introductory message and the living prefecture chosen earlier, hides the back arrow, and sends a
 * picked prefecture to InitialPushTargetPrefectureShopsActivity. When the parent reports that
 * Popinfo segments were posted, it posts the collected push-target shop codes as favorites. It
 * then moves to the next screen whatever the server answers.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.responses.PostFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.fragments.PrefecturesFragment;
import jp.co.tortanor.honlove.app.managers.TemporaryPushTargetShopsManager;
import jp.co.tortanor.honlove.app.managers.api.PostFavoriteShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class InitialPushTargetShopSelectActivity extends PushTargetShopSelectActivity{
    private PostFavoriteShopsRequest postFavoriteShopsRequest;

    /**
     * Created on first use and reused; it remains null while getAccessor() returns null.
     */
    private PostFavoriteShopsRequest getPostFavoriteShopsRequest(){
        if(postFavoriteShopsRequest == null && getAccessor() != null){
            postFavoriteShopsRequest = new PostFavoriteShopsRequest(getAccessor());
        }
        return postFavoriteShopsRequest;
    }

    private void postFavoriteShops(){
        // A failed precheck shows a toast and returns without advancing the flow.
        if(!NetworkUtils.isNetworkAvailable(this)){
            showNetworkConnectionFailureToast();
            return;
        }
        if(getPostFavoriteShopsRequest() == null){
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        ArrayList<String> pushTargetShopPopinfoCodes = TemporaryPushTargetShopsManager.getInstance().getPushTargetShopPopInfoCodes();
        // Success, request error and connection error all close the dialog and advance, so a
        // failed post is not retried here.
        getPostFavoriteShopsRequest().postFavoriteShopsWithPopinfoCodes(pushTargetShopPopinfoCodes, new CustomSubscriber<PostFavoriteShopsResponse>(){

            @Override
            public void onConnectionError(Throwable e) {
                onPostFavoriteShopsFinished();
            }

            @Override
            public void onRequestSuccess(PostFavoriteShopsResponse response) {
                onPostFavoriteShopsFinished();
            }

            @Override
            public void onRequestError(PostFavoriteShopsResponse response) {
                onPostFavoriteShopsFinished();
            }
        });
    }

    private void onPostFavoriteShopsFinished(){
        hideProgressDialog();
        finishAndMoveToNexActivity();
    }

    @Override
    public void onPopinfoSelectedSegmentsPosted() {
        postFavoriteShops();
    }

    @Override
    protected void initUI() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, PrefecturesFragment.newInstance(getString(R.string.initial_push_target_shops_message), TemporaryPushTargetShopsManager.getInstance().getSelectedLivingPrefectureName(),false), "TAG_PREFECTURES_FRAGMENT");
        // Commits even if the activity state has already been saved, at the risk of this
        // transaction being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void showPushTargetPrefectureShopsActivity(Prefecture prefecture) {
        if (prefecture == null) return;
        Intent intent = new Intent(this, InitialPushTargetPrefectureShopsActivity.class);
        intent.putExtra("ARG_PREFECTURE_ID", prefecture.getId());
        // Started without a result request, so this screen gets no callback when the shop screen
        // finishes.
        startActivity(intent);
    }

    @Override
    protected boolean isArrowIconEnabled() {
        return false;
    }

}
