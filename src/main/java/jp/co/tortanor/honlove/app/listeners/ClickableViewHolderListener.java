/*
 * Reports a click by adapter position only, so the implementer must look up the item itself.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface ClickableViewHolderListener {
    void onClickableViewClick(int position);
}
