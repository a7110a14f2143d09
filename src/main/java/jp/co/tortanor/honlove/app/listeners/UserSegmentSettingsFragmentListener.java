/*
 * UserSegmentSettingsFragment casts its context to this type. It extends
 * PopinfoQuestionAdapterListener because the same object is passed to the question adapter.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface UserSegmentSettingsFragmentListener extends PopinfoQuestionAdapterListener {
    public void onSkipUserSegmentSettingsSelected();
    public void onCommitUserSegmentSettingsSelected();
}
