/*
 * Adds no methods. It lets a delete fragment's host receive the adapter's deletion callback.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface PointcardDeleteFragmentListener extends PointcardDeleteAdapterListener{
}
