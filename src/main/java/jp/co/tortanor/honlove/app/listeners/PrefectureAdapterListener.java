/*
 * Single callback carrying the Prefecture that was picked.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Prefecture;

public interface PrefectureAdapterListener {
    void onPrefectureSelected(Prefecture prefecture);
}
