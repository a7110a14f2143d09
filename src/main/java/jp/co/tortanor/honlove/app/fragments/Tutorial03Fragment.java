/*
 * Displays the third tutorial page by inflating fragment_tutorial03 and adds no behaviour beyond
 * what TutorialBaseFragment supplies.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.tortanor.honlove.app.R;

public class Tutorial03Fragment extends TutorialBaseFragment {

    public Tutorial03Fragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorial03, container, false);
    }
}
