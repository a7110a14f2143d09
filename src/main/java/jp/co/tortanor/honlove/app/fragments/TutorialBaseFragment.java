/*
 * Gives every tutorial page the hosting activity as its listener for the time the page is
 * attached.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;

import jp.co.tortanor.honlove.app.listeners.TutorialFragmentListener;

/**
 * Base of the tutorial pages. The hosting activity becomes the listener when it implements
 * TutorialFragmentListener.
 */
public class TutorialBaseFragment extends BaseFragment {

    protected TutorialFragmentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that does not implement the interface leaves listener null, so subclasses
        // check it before use.
        if (context instanceof TutorialFragmentListener) {
            listener = (TutorialFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
