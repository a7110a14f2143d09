/*
 * Base class for the fragments here: it provides a lazily created APIAccessor bound to the current
 * activity, plus helpers that forward toasts and the progress dialog to the host when it is a
 * BaseActivity. Each helper silently does nothing when the host is missing or of another type.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.managers.api.APIAccessor;

public class BaseFragment extends Fragment {

    /**
     * Tied to the activity it was built with; onActivityCreated builds a new one for the current
     * activity.
     */
    private APIAccessor accessor;

    /**
     * Builds the accessor on first use, but can still return null while no activity is attached,
     * which callers such as ArticlesFragment check for.
     */
    protected APIAccessor getAccessor() {
        if (accessor == null) {
            initAccessor();
        }
        return accessor;
    }

    /**
     * Returns null when the fragment is detached or when the host is not a BaseActivity, so
     * callers must null-check the result.
     */
    protected final BaseActivity getParentActivity() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    /**
     * These helpers share one pattern: find the BaseActivity host and forward the call, or return
     * quietly if there is none.
     */
    protected void showParentActivityNetworkConnectionFailureToast() {
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity == null) {
            return;
        }
        baseActivity.showNetworkConnectionFailureToast();
    }

    protected void showParentActivityNetworkUnknownFailureToast() {
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity == null) {
            return;
        }
        baseActivity.showNetworkUnknownFailureToast();
    }

    protected void showParentActivityNetworkFailureToast(String errorMessage) {
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity == null) {
            return;
        }
        baseActivity.showNetworkFailureToast(errorMessage);
    }

    protected void showParentActivityProgressDialog(boolean cancelable) {
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity == null) {
            return;
        }
        baseActivity.showProgressDialog(cancelable);
    }

    protected void hideParentActivityProgressDialog() {
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity == null) {
            return;
        }
        baseActivity.hideProgressDialog();
    }

    /**
     * Rebuilds the accessor every time the activity is created, replacing one made earlier by
     * getAccessor.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initAccessor();
    }

    /**
     * Leaves the field unchanged when no activity is attached.
     */
    private void initAccessor() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.accessor = new APIAccessor(activity);
        }
    }
}
