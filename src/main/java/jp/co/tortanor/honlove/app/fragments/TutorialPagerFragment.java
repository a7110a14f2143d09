/*
 * Shows a swipeable tutorial whose content depends on one boolean. newInstance stores the flag in
 * the fragment arguments, onCreate reads it back, and onViewCreated hands it to a
 * TutorialPagerAdapter. onViewCreated then attaches that adapter to the pager and links the page
 * indicator to the pager. onCreate runs before onViewCreated, so the flag is already set when the
 * adapter is built.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.views.PageControl;
import jp.co.tortanor.honlove.app.views.adapters.TutorialPagerAdapter;

public class TutorialPagerFragment extends BaseFragment {
    private static final String ARG_IS_INITIAL_CONTENT = "ARG_IS_INITIAL_CONTENT";
    private boolean isInitialContent;

    private ViewPager viewPager;
    private PageControl pageControl;

    private TutorialPagerAdapter adapter;

    public TutorialPagerFragment() {
        // Required empty public constructor
    }

    /**
     * The flag goes into the arguments bundle rather than a field. The system recreates fragments
     * through the empty constructor and keeps only the arguments.
     */
    public static TutorialPagerFragment newInstance(boolean isInitialContent) {
        TutorialPagerFragment fragment = new TutorialPagerFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_INITIAL_CONTENT, isInitialContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives false. With no arguments at all, the field keeps its default of
            // false as well.
            isInitialContent = getArguments().getBoolean(ARG_IS_INITIAL_CONTENT, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorial_pager, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        viewPager = (ViewPager)v.findViewById(R.id.pager);
        pageControl = (PageControl)v.findViewById(R.id.page_control);

        // The adapter is given this fragment's child fragment manager, so whatever it manages is
        // tied to this fragment and not to the activity.
        adapter = new TutorialPagerAdapter(getChildFragmentManager(), isInitialContent);
        viewPager.setAdapter(adapter);

        // The indicator is bound only after setAdapter, so the pager it receives already has its
        // adapter attached.
        pageControl.setViewPager(viewPager);

        adapter.notifyDataSetChanged();
    }
}
