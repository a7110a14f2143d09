/*
 * Callbacks for a list that mixes prefectures and shops. Each kind of selection goes to its own
 * method with the matching entity type.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public interface CheckInAppendedPrefectureAdapterListener {
    void onCheckInAppendedPrefectureAdapterPrefectureSelected(Prefecture prefecture);
    void onCheckInAppendedPrefectureAdapterShopSelected(Shop shop);
}
