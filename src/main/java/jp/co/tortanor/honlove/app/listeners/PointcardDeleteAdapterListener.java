/*
 * Single callback carrying the Pointcard chosen for deletion.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Pointcard;

public interface PointcardDeleteAdapterListener {
    void onPointcardDeletionSelected(Pointcard pointcard);
}
