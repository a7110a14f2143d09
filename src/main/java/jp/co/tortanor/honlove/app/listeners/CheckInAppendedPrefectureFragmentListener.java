/*
 * Adds a location request to the adapter callbacks, so one implementer can serve both.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface CheckInAppendedPrefectureFragmentListener extends CheckInAppendedPrefectureAdapterListener {
    void onRequestLocationForCheckInAppendedPrefectures();
}
