/*
 * Restores bookmarks from a migration code the user enters. CommonContainerActivity takes its
 * title from getActivityTitle, and a BackupMigrateFragment is placed in the container. The
 * fragment passes the entered code to onMigrateSelected, which posts it. The subscriber sends the
 * reply to one of two handlers. On success the returned bookmark JSON is saved and a dialog offers
 * a way back to MainActivity. On any error a toast is shown. The progress dialog shown before the
 * request is hidden on every outcome path.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonSyntaxException;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.responses.PostBookmarkMigrationCodeResponse;
import jp.co.tortanor.honlove.app.fragments.BackupMigrateFragment;
import jp.co.tortanor.honlove.app.listeners.BackupMigrateFragmentListener;
import jp.co.tortanor.honlove.app.listeners.SingleButtonDialogListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.api.PostBookmarkMigrationCodeRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class BackupMigrateActivity extends CommonContainerActivity implements BackupMigrateFragmentListener {
    private static final String TAG_BACKUP_MIGRATE_FRAGMENT = "TAG_BACKUP_MIGRATE_FRAGMENT";
    /**
     * Built lazily by the getter below and then reused, so only one request object serves every
     * submission.
     */
    private PostBookmarkMigrationCodeRequest postBookmarkMigrationCodeRequest;

    private PostBookmarkMigrationCodeRequest getPostBookmarkMigrationCodeRequest() {
        // While getAccessor returns null nothing is cached, so each later call tries to create the
        // request again.
        if (postBookmarkMigrationCodeRequest == null && getAccessor() != null) {
            postBookmarkMigrationCodeRequest = new PostBookmarkMigrationCodeRequest(getAccessor());
        }
        return postBookmarkMigrationCodeRequest;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_backup_migrate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent();
        sendScreenTracking("CODE_NYURYOKU", this);
    }

    /* BackupMigrateFragmentListener */
    @Override
    public void onMigrateSelected(String migrationCode) {
        postMigrationCode(migrationCode);
        sendSelectContentEventTracking("HIKITSUGI_NYURYOKU_IKO");
    }

    /* Request */
    private void postMigrationCode(String migrationCode) {
        // The network check comes before the progress dialog so that an offline attempt never
        // leaves a spinner on screen.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        // A null request means no accessor was available, which is reported as an unknown failure.
        if (getPostBookmarkMigrationCodeRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }
        showProgressDialog(true);
        getPostBookmarkMigrationCodeRequest().postBookmarkMigrationCode(migrationCode, new CustomSubscriber<PostBookmarkMigrationCodeResponse>() {
            @Override
            public void onConnectionError(Throwable t) {
                // A connection error has no server message, so null is passed and
                // showNetworkFailureToast receives null.
                BackupMigrateActivity.this.onPostMigrationCodeError(null);
            }

            @Override
            public void onRequestSuccess(PostBookmarkMigrationCodeResponse response) {
                // Only the bookmark JSON string inside the response data is passed on.
                BackupMigrateActivity.this.onPostMigrationSuccess(response.getData().getBookmarkJSONData());
            }

            @Override
            public void onRequestError(PostBookmarkMigrationCodeResponse errorResponse) {
                BackupMigrateActivity.this.onPostMigrationCodeError(errorResponse.getErrorMessage());
            }
        });
    }

    private void onPostMigrationSuccess(String bookmarkJSONData) {
        // The progress dialog is hidden before either the success dialog or the failure toast
        // appears.
        hideProgressDialog();

        try {
            // If saving throws JsonSyntaxException, the success dialog is skipped and an unknown
            // failure toast is shown instead.
            BookmarkManager.saveBookmarks(bookmarkJSONData);
            showMigrationSuccessDialog();
        }
        catch (JsonSyntaxException e) {
            showNetworkUnknownFailureToast();
        }
    }

    private void onPostMigrationCodeError(String errorMessage) {
        hideProgressDialog();
        // The server's error message, or null after a connection error, is handed straight to the
        // toast helper.
        showNetworkFailureToast(errorMessage);
    }

    /* Content */
    private void setupContent() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, new BackupMigrateFragment(), TAG_BACKUP_MIGRATE_FRAGMENT);
        fragmentTransaction.commit();
    }

    /* Open Success Dialog */
    private void showMigrationSuccessDialog() {
        String title = getString(R.string.backup_migrate_success_title);
        String buttonText = getString(R.string.text_positive);
        // The dialog has a title but no message, and only its positive button leads to
        // MainActivity.
        showSingleButtonDialog(title, null, buttonText, new SingleButtonDialogListener() {
            @Override
            public void onSingleButtonDialogPositiveSelected() {
                BackupMigrateActivity.this.showMainActivityForBookmarkContent();
            }
        });
    }

    private void showMainActivityForBookmarkContent() {
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        // The ARG_SHOW_BOOKMARK extra is set to true for MainActivity to read.
        mainActivityIntent.putExtra("ARG_SHOW_BOOKMARK", true);
        // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task is kept.
        // The activities above it, this one included, are finished, and MainActivity receives the
        // intent through onNewIntent instead of being recreated.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(mainActivityIntent);
    }
}
