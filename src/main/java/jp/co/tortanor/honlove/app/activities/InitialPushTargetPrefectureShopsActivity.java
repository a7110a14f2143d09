/*
 * During first-run setup, sends the shops chosen for push notifications to the server as favorites
 * once the parent has posted the selected Popinfo segments. The shop codes come from
 * TemporaryPushTargetShopsManager. Whatever the server answers, the progress dialog is closed and
 * the flow moves on to the next screen.
 */
package jp.co.tortanor.honlove.app.activities;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.responses.PostFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.managers.TemporaryPushTargetShopsManager;
import jp.co.tortanor.honlove.app.managers.api.PostFavoriteShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class InitialPushTargetPrefectureShopsActivity extends PushTargetPrefectureShopsActivity{
    private PostFavoriteShopsRequest postFavoriteShopsRequest;

    /**
     * Created lazily and cached; it stays null while getAccessor() returns null.
     */
    private PostFavoriteShopsRequest getPostFavoriteShopsRequest(){
        if(postFavoriteShopsRequest == null && getAccessor() != null){
            postFavoriteShopsRequest = new PostFavoriteShopsRequest(getAccessor());
        }
        return postFavoriteShopsRequest;
    }

    @Override
    public void onPopinfoSelectedSegmentsPosted() {
        postFavoriteShops();
    }

    private void postFavoriteShops(){
        // Unlike the server outcome, these prechecks stop the flow: a toast is shown and
        // finishAndMoveToNexActivity is not called.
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
        getPostFavoriteShopsRequest().postFavoriteShopsWithPopinfoCodes(pushTargetShopPopinfoCodes, new CustomSubscriber<PostFavoriteShopsResponse>(){

            // All three outcomes take the same path, so a failed post does not keep the user on
            // this step.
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

}
