/*
 * Single callback for the only button of a one-button dialog.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface SingleButtonDialogListener {
    void onSingleButtonDialogPositiveSelected();
}
