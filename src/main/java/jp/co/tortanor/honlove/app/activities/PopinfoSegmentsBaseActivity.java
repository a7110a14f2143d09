/*
 * Reads and writes the user's Popinfo notification segments on a background thread with AsyncTask.
 * A progress dialog is shown while the work runs, and the listener is called back on the main
 * thread when it ends.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.quavalor.popinfo.sdk.PopinfoUtils;

abstract public class PopinfoSegmentsBaseActivity extends CommonContainerActivity {

    protected interface PopinfoSegmentFetchListener {
        void onPopinfoSelectedSegmentsFetched(ArrayList<HashMap<String, String>> segments);
    }

    protected interface PopinfoSegmentPostListener {
        void onPopinfoSelectedSegmentsPosted();
    }

    /**
     * With no network, a toast is shown and the listener is never called. Otherwise the dialog is
     * hidden and the list from PopinfoUtils.getSegments is passed to the listener as returned.
     */
    protected final void onGetSelectedSegments(PopinfoSegmentFetchListener listener) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        showProgressDialog(true);
        new AsyncTask<Void, Void, ArrayList<HashMap<String, String>>>() {

            @Override
            protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
                return PopinfoUtils.getSegments(PopinfoSegmentsBaseActivity.this);
            }

            @Override
            protected void onPostExecute(ArrayList<HashMap<String, String>> segments) {
                hideProgressDialog();
                if (listener != null) {
                    listener.onPopinfoSelectedSegmentsFetched(segments);
                }
            }
        }.execute();
    }

    /**
     * A null map means there is nothing to post, so the listener is called at once with no dialog
     * or background work. Otherwise each key is sent with its values in a separate
     * PopinfoUtils.setSegments call, and the listener is called once after all entries are done.
     * Unlike fetching, this path makes no network check.
     */
    final protected void onPostSegments(HashMap<String, String[]> segments, PopinfoSegmentPostListener listener) {
        if (segments == null) {
            if (listener != null) {
                listener.onPopinfoSelectedSegmentsPosted();
            }
            return;
        }
        showProgressDialog(false);

        new AsyncTask<HashMap<String, String[]>, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(HashMap<String, String[]>... seg) {
                for (Map.Entry<String, String[]> entry : seg[0].entrySet()) {
                    PopinfoUtils.setSegments(PopinfoSegmentsBaseActivity.this, entry.getKey(), entry.getValue());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                hideProgressDialog();
                if (listener != null) {
                    listener.onPopinfoSelectedSegmentsPosted();
                }
            }
        }.execute(segments);
    }
}
