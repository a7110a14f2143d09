/*
 * Single callback carrying the Product whose bookmark state should toggle.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Product;

public interface ProductAdapterListener {
    void onBookmarkToggleSelected(Product product);
}
