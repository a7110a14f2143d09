/*
 * Single no-argument callback raised when the notification tab is chosen.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface MainPagerAdapterListener {
    void onNotificationTabSelected();
}
