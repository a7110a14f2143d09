/*
 * Point card add callbacks: the add call carries a favorite flag and a serial code, and the rest
 * are birthday and link taps.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PointcardAddFragmentListener {
    void onPointcardAddButtonPushed(boolean isFavoritePointcard, String serialCode);
    void onSelectBirthday();
    void onMailLinkSelected();
    void onTermLinkSelected();
    void onFaqLinkSelected();
}
