/*
 * Adds no methods. It lets a prefectures fragment host receive PrefectureAdapterListener
 * selections.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PrefecturesFragmentListener extends PrefectureAdapterListener {
}
