/*
 * Single callback that hands the implementer a code string to copy.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface BackupGenerateFragmentListener {
    void onCopyCodeSelected(String code);
}
