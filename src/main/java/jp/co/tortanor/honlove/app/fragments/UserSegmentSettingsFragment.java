/*
 * Lists the questions held by TemporaryUserSegmentSettingsManager in a RecyclerView and routes
 * skip, commit and answer taps to the hosting context. onAttach keeps the context as the listener
 * when it implements the listener interface. onViewCreated sets up the list and the two buttons,
 * then calls reloadContent. reloadContent wraps each stored question in an
 * ExpandableParentPopinfoQuestion and installs a fresh adapter that reports choices to the same
 * listener. onDataSetChanged only redraws the current adapter and does not re-read the manager.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPopinfoQuestion;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion;
import jp.co.tortanor.honlove.app.listeners.UserSegmentSettingsFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryUserSegmentSettingsManager;
import jp.co.tortanor.honlove.app.views.adapters.PopinfoQuestionAdapter;

public class UserSegmentSettingsFragment extends BaseFragment {
    /**
     * This is the host context when it implements the interface, and null otherwise or after
     * detach. It serves both the buttons and the adapter.
     */
    private UserSegmentSettingsFragmentListener listener;

    private RecyclerView listView;
    private PopinfoQuestionAdapter adapter;

    public UserSegmentSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_segment_settings, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // The list uses the framework's android.R.id.list id, not an app id.
        listView = v.findViewById(android.R.id.list);
        listView.setLayoutManager(layoutManager);

        View skipButton = v.findViewById(R.id.skip_button);
        // Each button is optional in the layout. When one is missing, its handler is simply not
        // installed, with no crash.
        if (skipButton != null) {
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSkipUserSegmentSettingsSelected();
                    }
                }
            });
        }

        View commitButton = v.findViewById(R.id.commit_button);
        if (commitButton != null) {
            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCommitUserSegmentSettingsSelected();
                    }
                }
            });
        }

        // reloadContent runs here, after listView is assigned, so the new adapter can be attached.
        // When called before the view exists, it still builds an adapter but leaves it unattached.
        reloadContent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails silently and listener
            // stays null. The buttons then do nothing, and the adapter is handed null.
            listener = (UserSegmentSettingsFragmentListener)context;
        } catch (ClassCastException ignored) {}
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void reloadContent() {
        // The old adapter is only dropped. The list keeps showing it until setAdapter below
        // replaces it.
        if (adapter != null) {
            adapter = null;
        }

        ArrayList<ExpandableParentPopinfoQuestion> parentQuestions = new ArrayList<>();

        RealmResults<PopinfoQuestion> questions = TemporaryUserSegmentSettingsManager.getInstance().getQuestions();
        // A null or empty result leaves parentQuestions empty, so an empty adapter is installed
        // rather than none.
        if (questions != null && questions.size() > 0) {
            for (PopinfoQuestion question : questions) {
                parentQuestions.add(new ExpandableParentPopinfoQuestion(question));
            }
        }

        adapter = new PopinfoQuestionAdapter(getContext(), parentQuestions);
        // The listener is captured when the adapter is built. A reload before onAttach gives the
        // adapter null until the next reload.
        adapter.setPopinfoQuestionAdapterListener(listener);
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    /**
     * This redraws the existing wrappers only. Call reloadContent instead when the manager's
     * question list itself must be read again.
     */
    public void onDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
