/*
 * Two no-argument callbacks, one for each backup menu choice.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface BackupMenuFragmentListener {
    void onBackupMenuGenerateSelected();
    void onBackupMenuMigrateSelected();
}
