/*
 * Point card creation callbacks: company and shop pickers, a terms link, and two buttons, with the
 * positive one carrying a favorite flag.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PointcardCreateFragmentListener {
    void onSelectCompany();
    void onSelectShop();
    void onTermLinkSelected();
    void onPointcardCreatePositiveButtonPushed(boolean isFavoritePointcard);
    void onPointcardCreateNegativeButtonPushed();
}
