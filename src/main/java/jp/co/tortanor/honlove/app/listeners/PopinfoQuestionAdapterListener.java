/*
 * Reports question taps by position. UserSegmentSettingsFragment passes its listener to
 * PopinfoQuestionAdapter through this type.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PopinfoQuestionAdapterListener {
    void onMultipleChoiceSelected(int questionPosition);
    void onSingleChoiceQuestionSelected(int questionPosition);
}
