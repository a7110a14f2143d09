/*
 * Adds product selection to ProductAdapterListener's bookmark toggle, so one implementer handles
 * both.
 */
package jp.co.tortanor.honlove.app.listeners;

import jp.co.tortanor.honlove.app.entities.objects.Product;

public interface ProductSearchResultFragmentListener extends ProductAdapterListener {
    void onProductSelected(Product product);
}
