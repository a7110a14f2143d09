/*
 * Single callback that passes the barcode's new visibility as an int.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PointcardFragmentListener {
    public void onBarcodeVisibilityChanged(int visibility);
}
