/*
 * Runs point card deletion as a chain of steps. A card chosen in the fragment triggers a
 * confirmation dialog, then a delete request, then a new fetch of the card list, which is saved to
 * PointcardManager before the fragment is told to redraw. Both request objects are built lazily
 * from getAccessor() and reused afterwards. The progress dialog is shown once before the delete
 * and stays up through the reload. It is hidden only when the reload succeeds or when any step
 * fails through onRequestFailed.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.responses.DeletePointcardResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetPointcardsResponse;
import jp.co.tortanor.honlove.app.fragments.PointcardDeleteFragment;
import jp.co.tortanor.honlove.app.listeners.PointcardDeleteFragmentListener;
import jp.co.tortanor.honlove.app.listeners.TwoButtonDialogListener;
import jp.co.tortanor.honlove.app.managers.IDLinkManager;
import jp.co.tortanor.honlove.app.managers.PointcardManager;
import jp.co.tortanor.honlove.app.managers.api.DeletePointcardRequest;
import jp.co.tortanor.honlove.app.managers.api.GetPointcardsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

/**
 * Lists the stored point cards. A tapped card is deleted on the server after a confirmation, its
 * id link is removed and the list is fetched again; the screen closes when no card is left.
 */
public class PointcardDeleteActivity extends CommonContainerActivity implements PointcardDeleteFragmentListener {

    /**
     * Used to add the fragment and to find it again in onReloadPointcardsSuccess, so both places
     * must use this same constant.
     */
    private static final String TAG_POINTCARD_DELETE_FRAGMENT = "TAG_POINTCARD_DELETE_FRAGMENT";

    /**
     * Stays null until getDeletePointcardRequest first finds a non-null accessor.
     */
    private DeletePointcardRequest deletePointcardRequest;
    private GetPointcardsRequest getPointcardsRequest;

    /**
     * Returns null while getAccessor() is null. Because the field stays null in that case, a later
     * call tries again instead of caching the failure.
     */
    private DeletePointcardRequest getDeletePointcardRequest() {
        if (deletePointcardRequest == null && getAccessor() != null) {
            deletePointcardRequest = new DeletePointcardRequest(getAccessor());
        }
        return deletePointcardRequest;
    }

    /**
     * Built the same lazy way as the delete request and returns null under the same condition.
     */
    private GetPointcardsRequest getGetPointcardsRequest() {
        if (getPointcardsRequest == null && getAccessor() != null) {
            getPointcardsRequest = new GetPointcardsRequest(getAccessor());
        }
        return getPointcardsRequest;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_pointcard_delete);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace leaves only this fragment in R.id.container, so the tag lookup after a reload
        // finds a single instance.
        transaction.replace(R.id.container, new PointcardDeleteFragment(), TAG_POINTCARD_DELETE_FRAGMENT);
        transaction.commit();
        sendScreenTracking("CARD_DELETE", this);
    }

    @Override
    public void onPointcardDeletionSelected(final Pointcard pointcard) {
        // A null card is dropped silently and no dialog is shown.
        if (pointcard == null) return;
        showTwoButtonDialog(
                getString(R.string.pointcard_delete_dialog_title),
                getString(R.string.pointcard_delete_dialog_message),
                getString(R.string.text_positive),
                getString(R.string.text_negative),
                new TwoButtonDialogListener() {
                    @Override
                    public void onTwoButtonDialogPositiveSelected() {
                        // The delete runs only from the positive button. The captured final card
                        // is the one passed to this method, even if the list changes while the
                        // dialog is open.
                        deletePointcard(pointcard);
                    }

                    @Override
                    public void onTwoButtonDialogNegativeSelected() {
                        // do nothing
                    }
                });
    }

    private void deletePointcard(final Pointcard pointcard) {
        // These checks run before the progress dialog appears, so each early return has nothing to
        // hide.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        // This branch is reached only when getAccessor() is still null, so no request object could
        // be built.
        if (getDeletePointcardRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        // This is not hidden when the delete succeeds, because the reload that follows keeps the
        // same dialog open until it finishes.
        showProgressDialog(true);
        getDeletePointcardRequest().deletePointcard(pointcard.getId(), new CustomSubscriber<DeletePointcardResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                // A null message is passed because a connection error carries no server message.
                onRequestFailed(null);
            }

            @Override
            public void onRequestSuccess(DeletePointcardResponse response) {
                // The local id link is removed only after the server confirms the delete, and it
                // is matched by barcode number rather than by id.
                IDLinkManager.getInstance().removePointCard(PointcardDeleteActivity.this, pointcard.getBarcodeNumber());
                reloadPointcards();
            }

            @Override
            public void onRequestError(DeletePointcardResponse response) {
                // The server's own error text is passed on to the toast.
                onRequestFailed(response.getErrorMessage());
            }
        });
    }

    private void reloadPointcards() {
        // The card is already deleted on the server here, so a failure on this path leaves the
        // screen showing the old list.
        if (getGetPointcardsRequest() == null) {
            onRequestFailed(null);
            return;
        }
        getGetPointcardsRequest().getPointcardsDetail(new CustomSubscriber<GetPointcardsResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                onRequestFailed(null);
            }

            @Override
            public void onRequestSuccess(GetPointcardsResponse response) {
                onReloadPointcardsSuccess(response.getPointcards());
            }

            @Override
            public void onRequestError(GetPointcardsResponse response) {
                onRequestFailed(response.getErrorMessage());
            }
        });
    }

    private void onReloadPointcardsSuccess(ArrayList<Pointcard> pointcards) {
        hideProgressDialog();
        // The list is saved before the hasPointcard check, which determines whether the screen
        // closes or the fragment redraws.
        PointcardManager.savePointcards(pointcards);
        if (!PointcardManager.hasPointcard()) {
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_POINTCARD_DELETE_FRAGMENT);
        // instanceof is also false when no fragment has this tag, so a missing fragment is skipped
        // without a cast error.
        if (fragment instanceof PointcardDeleteFragment) {
            ((PointcardDeleteFragment) fragment).reloadPointcard();
        }
    }

    /**
     * Both request chains end their failures here, so the progress dialog shown in deletePointcard
     * is always hidden.
     */
    private void onRequestFailed(String message) {
        hideProgressDialog();
        showNetworkFailureToast(message);
    }
}
