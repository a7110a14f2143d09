/*
 * Single callback that hands the implementer the code string to migrate with.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface BackupMigrateFragmentListener {
    void onMigrateSelected(String code);
}
