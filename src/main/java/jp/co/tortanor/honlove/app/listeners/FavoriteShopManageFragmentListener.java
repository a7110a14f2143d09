/*
 * Adds no methods. It gives the fragment-level host its own type that still receives every
 * FavoriteShopAdapterListener callback.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface FavoriteShopManageFragmentListener extends FavoriteShopAdapterListener {
}
