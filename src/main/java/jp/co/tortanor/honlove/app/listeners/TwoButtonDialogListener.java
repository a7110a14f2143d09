/*
 * Receives TwoButtonDialogFragment's taps. The negative method can fire only when that dialog got
 * a non-empty negative label.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface TwoButtonDialogListener {
    void onTwoButtonDialogPositiveSelected();
    void onTwoButtonDialogNegativeSelected();
}
