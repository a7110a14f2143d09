/*
 * Base activity that fetches the user's point cards from the server when one of the three point
 * card menu actions is pushed, saves them through PointcardManager, and then opens the matching
 * add, create or delete screen. Each action wraps the shared getPointcard path in its own
 * subscriber; only the success handler differs between them. getPointcard checks connectivity and
 * a lazily built request before it shows the progress dialog. Every callback outcome hides that
 * dialog, and a failure shows a toast instead of navigating.
 */
package jp.co.tortanor.honlove.app.activities;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.responses.GetPointcardsResponse;
import jp.co.tortanor.honlove.app.listeners.PointcardManageMenuFragmentListener;
import jp.co.tortanor.honlove.app.managers.PointcardManager;
import jp.co.tortanor.honlove.app.managers.api.GetPointcardsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public abstract class PointcardManageMenuBaseActivity extends BaseActivity implements PointcardManageMenuFragmentListener {

    /**
     * Built on first use by the getter and reused for every later fetch; it stays null while
     * getAccessor() returns null.
     */
    private GetPointcardsRequest getPointcardsRequest;

    /**
     * Returns null without caching anything while no accessor exists, so a later call can still
     * build the request once one is available.
     */
    public GetPointcardsRequest getGetPointcardsRequest() {
        if (getPointcardsRequest == null && getAccessor() != null) {
            getPointcardsRequest = new GetPointcardsRequest(getAccessor());
        }
        return getPointcardsRequest;
    }

    /**
     * Method Pushed Listener for PointcardManageMenuFragment
     */
    @Override
    public void onPointcardManageMenuAddPushed() {
        getPointcardForAdd();
    }

    @Override
    public void onPointcardManageMenuCreatePushed() {
        getPointcardForCreate();
    }

    @Override
    public void onPointcardManageMenuDeletePushed() {
        getPointcardForDelete();
    }

    /**
     * Get Request Callback
     */
    protected void getPointcardForAdd() {
        // Connection errors and server errors both go to onGetPointcardError; only the success
        // branch decides which screen opens.
        getPointcard(new CustomSubscriber<GetPointcardsResponse>() {

            @Override
            public void onConnectionError(Throwable e) {
                // The throwable is dropped and a null message is passed, since a connection
                // failure carries no server message.
                onGetPointcardError(null);
            }

            @Override
            public void onRequestSuccess(GetPointcardsResponse response) {
                onGetPointcardForAddSuccess(response.getPointcards());
            }

            @Override
            public void onRequestError(GetPointcardsResponse response) {
                onGetPointcardError(response.getErrorMessage());
            }
        });
    }

    protected void getPointcardForCreate() {
        getPointcard(new CustomSubscriber<GetPointcardsResponse>() {

            @Override
            public void onConnectionError(Throwable e) {
                onGetPointcardError(null);
            }

            @Override
            public void onRequestSuccess(GetPointcardsResponse response) {
                onGetPointcardForCreateSuccess(response.getPointcards());
            }

            @Override
            public void onRequestError(GetPointcardsResponse response) {
                onGetPointcardError(response.getErrorMessage());
            }
        });
    }

    protected void getPointcardForDelete() {
        getPointcard(new CustomSubscriber<GetPointcardsResponse>() {

            @Override
            public void onConnectionError(Throwable e) {
                onGetPointcardError(null);
            }

            @Override
            public void onRequestSuccess(GetPointcardsResponse response) {
                onGetPointcardForDeleteSuccess(response.getPointcards());
            }

            @Override
            public void onRequestError(GetPointcardsResponse response) {
                onGetPointcardError(response.getErrorMessage());
            }
        });
    }

    /**
     * With no network, or no request because there is no accessor, this shows a toast and returns
     * without calling the subscriber, so no progress dialog is left open. The dialog is shown only
     * after both checks pass, and the subscriber's callbacks must hide it.
     */
    protected void getPointcard(CustomSubscriber<GetPointcardsResponse> subscriber) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        if (getGetPointcardsRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        getGetPointcardsRequest().getPointcardsDetail(subscriber);
    }

    /**
     * The list is saved before navigating, so it is already stored when the add screen opens; the
     * create and delete handlers follow the same order.
     */
    protected void onGetPointcardForAddSuccess(ArrayList<Pointcard> pointcards) {
        hideProgressDialog();
        updatePointcards(pointcards);

        showPointcardAddActivity();
    }

    protected void onGetPointcardForCreateSuccess(ArrayList<Pointcard> pointcards) {
        hideProgressDialog();
        updatePointcards(pointcards);

        showPointcardCreateActivity();
    }

    protected void onGetPointcardForDeleteSuccess(ArrayList<Pointcard> pointcards) {
        hideProgressDialog();
        updatePointcards(pointcards);

        showPointcardDeleteActivity();
    }

    /**
     * error is null when the failure came from the connection rather than from the server.
     */
    protected void onGetPointcardError(String error) {
        hideProgressDialog();
        showNetworkFailureToast(error);
    }

    /**
     * Declared final so subclasses cannot change where fetched cards are stored; all three success
     * handlers save through it.
     */
    final protected void updatePointcards(ArrayList<Pointcard> pointcards) {
        PointcardManager.savePointcards(pointcards);
    }
}
