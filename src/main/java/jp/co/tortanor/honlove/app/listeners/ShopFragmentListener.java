/*
 * Shop screen callbacks: map coordinates as latitude and longitude doubles, a phone number string,
 * and a no-argument check-in.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface ShopFragmentListener {
    void onOpenMapSelected(double latitude, double longitude);
    void onMakePhoneCallSelected(String phoneNumber);
    void onCheckInSelected();
}
