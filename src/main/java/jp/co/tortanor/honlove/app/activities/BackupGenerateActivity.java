/*
 * Requests a bookmark migration code as soon as the screen opens. It serializes the bookmarks to
 * JSON through BookmarkManager, posts them with CreateBookmarkMigrationCodeRequest and, on
 * success, shows the returned code in a BackupGenerateFragment. The success, error and
 * empty-bookmark paths each hide the progress dialog, and errors and empty bookmarks end in a
 * toast. Copying the code puts it on the clipboard and logs a select-content event.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.responses.CreateBookmarkMigrationCodeResponse;
import jp.co.tortanor.honlove.app.fragments.BackupGenerateFragment;
import jp.co.tortanor.honlove.app.listeners.BackupGenerateFragmentListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.api.CreateBookmarkMigrationCodeRequest;
import jp.co.tortanor.honlove.app.utils.ClipboardHelper;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class BackupGenerateActivity extends CommonContainerActivity implements BackupGenerateFragmentListener {

    private static final String TAG_BACKUP_GENERATE_FRAGMENT = "TAG_BACKUP_GENERATE_FRAGMENT";

    private CreateBookmarkMigrationCodeRequest createBookmarkMigrationCodeRequest;

    /**
     * Built lazily, and only once getAccessor is non-null; a null result makes createMigrationCode
     * show an unknown-failure toast and stop.
     */
    private CreateBookmarkMigrationCodeRequest getCreateBookmarkMigrationCodeRequest() {
        if (createBookmarkMigrationCodeRequest == null && getAccessor() != null) {
            createBookmarkMigrationCodeRequest = new CreateBookmarkMigrationCodeRequest(getAccessor());
        }
        return createBookmarkMigrationCodeRequest;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_backup_generate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts in onCreate, so a recreated activity, for example after rotation,
        // asks for a new code again.
        createMigrationCode();

        // Send tracking data to Firebase Analytics
        sendScreenTracking("CODE_HAKKOU", this);
    }

    @Override
    public void onCopyCodeSelected(String migrationCode) {
        // A null code is ignored: nothing is copied and nothing is tracked.
        if (migrationCode == null) {
            return;
        }
        ClipboardHelper.clipText(this, migrationCode);
        showToast(getString(R.string.text_copied));

        // Send tracking data to Firebase Analytics
        sendSelectContentEventTracking("HIKITSUGI_HAKKO_COPY");
    }

    /*
     * Private methods
     * */
    private void createMigrationCode() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        if (getCreateBookmarkMigrationCodeRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        // Shown before the bookmark check. Every return after this point must hide it again, and
        // showBookmarkEmptyToast does.
        showProgressDialog(true);

        // A null JSON is treated as having no bookmarks, and no request is sent.
        String bookmarkJSON = BookmarkManager.getBookmarkJSON();
        if (bookmarkJSON == null) {
            showBookmarkEmptyToast();
            return;
        }

        getCreateBookmarkMigrationCodeRequest().createBookmarkMigrationCode(bookmarkJSON, new CustomSubscriber<CreateBookmarkMigrationCodeResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                onCreateMigrationCodeError(null);
            }

            @Override
            public void onRequestSuccess(CreateBookmarkMigrationCodeResponse response) {
                // Assumes getData() is non-null on a successful reply.
                onCreateMigrationCodeSuccess(response.getData().getMigrationCode());
            }

            @Override
            public void onRequestError(CreateBookmarkMigrationCodeResponse response) {
                onCreateMigrationCodeError(response.getErrorMessage());
            }
        });
    }

    private void onCreateMigrationCodeSuccess(String migrationCode) {
        hideProgressDialog();
        setupContent(migrationCode);
    }

    /**
     * A null message comes from onConnectionError and is passed to showNetworkFailureToast as it
     * is.
     */
    private void onCreateMigrationCodeError(String errorMessage) {
        hideProgressDialog();
        showNetworkFailureToast(errorMessage);
    }

    private void setupContent(String migrationCode) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, BackupGenerateFragment.newInstance(migrationCode), TAG_BACKUP_GENERATE_FRAGMENT);
        // commitAllowingStateLoss because this runs from a network callback that may arrive after
        // the activity's state has been saved, where commit would throw IllegalStateException; the
        // fragment may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    private void showBookmarkEmptyToast() {
        hideProgressDialog();
        showToast(getString(R.string.toast_bookmark_empty));
    }
}
