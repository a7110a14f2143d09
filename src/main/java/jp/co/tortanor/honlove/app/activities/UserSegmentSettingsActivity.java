/*
 * Lets the user answer profile questions that decide their segments, then moves on to choosing
 * target shops. onCreate adds the settings fragment and fetches the questions from the server.
 * When they arrive, the base class fetches the currently selected segments, and both are merged
 * into the TemporaryUserSegmentSettingsManager singleton before the fragment reloads.
 * Single-choice answers go through a picker dialog and multiple-choice answers toggle directly;
 * each change updates the singleton and then tells the fragment. Committing posts all segments and
 * opens the shop selection only after the post completes; skipping opens it without posting.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice;
import jp.co.tortanor.honlove.app.entities.responses.GetPopinfoQuestionsResponse;
import jp.co.tortanor.honlove.app.fragments.UserSegmentSettingsFragment;
import jp.co.tortanor.honlove.app.listeners.SinglePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.listeners.UserSegmentSettingsFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryUserSegmentSettingsManager;
import jp.co.tortanor.honlove.app.managers.api.GetPopinfoQuestionsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class UserSegmentSettingsActivity extends PopinfoSegmentsBaseActivity implements UserSegmentSettingsFragmentListener {
    protected static final String TAG_USER_SEGMENT_SETTINGS_FRAGMENT = "TAG_USER_SEGMENT_SETTINGS_FRAGMENT";
    private GetPopinfoQuestionsRequest getPopinfoQuestionsRequest;

    /**
     * Created once on first use; stays null while getAccessor() is null, which getPopinfoQuestions
     * reports as an unknown failure.
     */
    public GetPopinfoQuestionsRequest getGetPopinfoQuestionsRequest() {
        if (null == getPopinfoQuestionsRequest && null != getAccessor())
            getPopinfoQuestionsRequest = new GetPopinfoQuestionsRequest(getAccessor());
        return getPopinfoQuestionsRequest;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_profile_settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        getPopinfoQuestions();
        sendScreenTracking("ZOKUSEI", this);
    }

    @Override
    protected void onDestroy() {
        // The singleton holds this screen's edits, so they are disposed together with the
        // activity. This also runs after the move to shop selection, since that step calls finish.
        TemporaryUserSegmentSettingsManager.getInstance().dispose();
        super.onDestroy();
    }

    @Override
    public void onSingleChoiceQuestionSelected(int questionId) {
        showChoicePickerDialog(questionId);
    }

    @Override
    public void onMultipleChoiceSelected(int choiceId) {
        // Each call flips the choice, so two taps on the same choice restore its earlier state.
        TemporaryUserSegmentSettingsManager.getInstance().toggleSelection(choiceId);
        notifyDataSetChanged();
    }

    @Override
    public void onSkipUserSegmentSettingsSelected() {
        // Skipping leaves the singleton unposted and goes straight to shop selection.
        showNotificationTargetShopSelectActivity();
        sendSelectContentEventTracking("ZOKUSEI_SKIP");
    }

    @Override
    public void onCommitUserSegmentSettingsSelected() {
        // The tracking event is sent at once, but navigation waits for the base class to report
        // the post as done.
        postSegments(TemporaryUserSegmentSettingsManager.getInstance().getAllSegments());
        sendSelectContentEventTracking("ZOKUSEI_TOUROKU");
    }

    private void getSelectedSegments(final ArrayList<PopinfoQuestion> questions) {
        // questions is final so the callback can hand it, together with the fetched selections, to
        // onGetSelectedSegmentsFinish.
        onGetSelectedSegments(new PopinfoSegmentFetchListener() {
            @Override
            public void onPopinfoSelectedSegmentsFetched(ArrayList<HashMap<String, String>> selectedSegments) {
                onGetSelectedSegmentsFinish(questions, selectedSegments);
            }
        });
    }

    private void postSegments(HashMap<String, String[]> allSegments) {
        onPostSegments(allSegments, new PopinfoSegmentPostListener() {
            @Override
            public void onPopinfoSelectedSegmentsPosted() {
                showNotificationTargetShopSelectActivity();
            }
        });
    }

    private void getPopinfoQuestions() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (null == getGetPopinfoQuestionsRequest()) {
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        // The dialog shown above is hidden when the questions arrive; hideProgressDialog is also
        // called again after the selected segments finish.
        getGetPopinfoQuestionsRequest().getPopinfoQuestions(new CustomSubscriber<GetPopinfoQuestionsResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                // A connection error has no server message, so null is passed on to
                // showNetworkFailureToast.
                e.printStackTrace();
                onGetPopinfoQuestionsError(null);
            }

            @Override
            public void onRequestSuccess(GetPopinfoQuestionsResponse response) {
                onGetPopinfoQuestionsSuccess(response.getPopinfoQuestions());
            }

            @Override
            public void onRequestError(GetPopinfoQuestionsResponse response) {
                onGetPopinfoQuestionsError(response.getErrorMessage());
            }
        });
    }

    private void onGetSelectedSegmentsFinish(ArrayList<PopinfoQuestion> questions, ArrayList<HashMap<String, String>> selectedSegments) {
        hideProgressDialog();
        // The singleton is filled before the reload, so the fragment reads the merged questions
        // and selections.
        updateQuestions(questions, selectedSegments);
        reloadContent();
    }

    /*
     * 非セグメント情報--
     */
    private void onGetPopinfoQuestionsSuccess(ArrayList<PopinfoQuestion> questions) {
        hideProgressDialog();
        // Questions alone are not shown; the current selections are fetched first and then merged
        // with them.
        getSelectedSegments(questions);
    }

    private void onGetPopinfoQuestionsError(String errorMessage) {
        hideProgressDialog();
        showNetworkFailureToast(errorMessage);
    }

    /*
     * --非セグメント情報
     */

    private void updateQuestions(ArrayList<PopinfoQuestion> questions, ArrayList<HashMap<String, String>> selectedSegments) {
        TemporaryUserSegmentSettingsManager.getInstance().setQuestionsWithSelectedMaps(questions, selectedSegments);
    }

    private void initUI() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, new UserSegmentSettingsFragment(), TAG_USER_SEGMENT_SETTINGS_FRAGMENT);
        transaction.commit();
    }

    /**
     * Does nothing if the fragment is not found under its tag or has another type.
     */
    private void reloadContent() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(TAG_USER_SEGMENT_SETTINGS_FRAGMENT);
        if (null != f && f instanceof UserSegmentSettingsFragment)
            ((UserSegmentSettingsFragment) f).reloadContent();
    }

    private void notifyDataSetChanged() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(TAG_USER_SEGMENT_SETTINGS_FRAGMENT);
        if (null != f && f instanceof UserSegmentSettingsFragment)
            ((UserSegmentSettingsFragment) f).onDataSetChanged();
    }

    private void showChoicePickerDialog(final int questionId) {
        PopinfoQuestion question = TemporaryUserSegmentSettingsManager.getInstance().getQuestion(questionId);
        // Questions without choices open no dialog.
        if (null == question || null == question.getChoices() || 0 == question.getChoices().size()) return;
        // Integer.MIN_VALUE stands for no preselected item. With several selected choices the last
        // wins, e.g. with A, B (selected) and C, selected ends as 1.
        int selected = Integer.MIN_VALUE;
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < question.getChoices().size(); i++) {
            PopinfoQuestionChoice choice = question.getChoices().get(i);
            if (null != choice.getTitle())
                titles.add(choice.getTitle());
            if (choice.isSelected()) selected = i;
        }
        showSinglePickerDialog(question.getTitle(), titles, selected, new SinglePickerDialogFragmentListener() {
            @Override
            public void onSinglePickerSelected(int which) {
                onChoicePickerSelected(questionId, which);
            }

            @Override
            public void onSinglePickerCanceled() {
            }
        });
    }

    private void onChoicePickerSelected(int questionId, int which) {
        PopinfoQuestion question = TemporaryUserSegmentSettingsManager.getInstance().getQuestion(questionId);
        // The question is looked up again by id, so the current state of the singleton is used
        // rather than the one held when the dialog opened.
        if (null == question || null == question.getChoices() || 0 == question.getChoices().size()) return;
        // An index outside the choices, e.g. 3 for a question with three choices, changes nothing,
        // but the fragment is still notified.
        if (which > -1 && question.getChoices().size() > which)
            TemporaryUserSegmentSettingsManager.getInstance().setSelected(question.getChoices().get(which).getId());
        notifyDataSetChanged();
    }

    protected void showNotificationTargetShopSelectActivity() {
        Intent intent = new Intent(UserSegmentSettingsActivity.this, PushTargetShopSelectActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from shop selection does not
        // return here.
        finish();
    }
}
