/*
 * Binds an order-complete layout: a scroll view holding a linear layout, a text view that shows
 * the order id, and two included summary layouts for a product and a shop. Each setter stores its
 * value, sets one dirty bit, notifies listeners and asks for a rebind. executeBindings later takes
 * and clears those bits and pushes only the values whose bits are set, or all of them when the
 * invalidate-all bit 0x20 is set. Product and shop are forwarded into the included bindings, which
 * then run at the end of the same pass.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProductOrderCompleteBindingImpl extends FragmentProductOrderCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 8 binding slots passed to mapBindings; the two included layouts sit
        // inside the view in slot 1 and fill slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_product_summary", "view_shop_summary"},
            new int[] {3, 4},
            new int[] {jp.co.tortanor.honlove.app.R.layout.view_product_summary,
                jp.co.tortanor.honlove.app.R.layout.view_shop_summary});
        // Views with these ids land in slots 5, 6 and 7, which the private constructor hands to
        // the parent constructor along with the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.copy_button, 5);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.search_other_button, 6);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.return_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentProductOrderCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 8-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductOrderCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, observed as local fields 0 and 1
        // in onFieldChange; the slot order here has to follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (jp.co.tortanor.honlove.app.databinding.ViewProductSummaryBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (jp.co.tortanor.honlove.app.databinding.ViewShopSummaryBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The bound views have their tags cleared once they have been mapped into their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.productSummary);
        setContainedBinding(this.shopSummary);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes orderId, product and shop even if none
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone falls inside each executeBindings mask
                // (0x30, 0x24, 0x28), so every branch runs; the included bindings are invalidated
                // too.
                mDirtyFlags = 0x20L;
        }
        productSummary.invalidateAll();
        shopSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either included binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productSummary.hasPendingBindings()) {
            return true;
        }
        if (shopSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 8 = product, 9 = shop, 5 = orderId
        boolean variableSet = true;
        // Unknown ids return false instead of throwing; a known id with a value of the wrong type
        // fails at the cast.
        if (8 == variableId) {
            setProduct((jp.co.tortanor.honlove.app.entities.objects.Product) variable);
        }
        else if (9 == variableId) {
            setShop((jp.co.tortanor.honlove.app.entities.objects.Shop) variable);
        }
        else if (5 == variableId) {
            setOrderId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable jp.co.tortanor.honlove.app.entities.objects.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x24 mask, so the next pass re-pushes the product into
            // productSummary without touching the order id text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShop(@Nullable jp.co.tortanor.honlove.app.entities.objects.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrderId(@Nullable java.lang.String orderId) {
        this.mOrderId = orderId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productSummary.setLifecycleOwner(lifecycleOwner);
        shopSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is productSummary and 1 is shopSummary; any other id reports no
                // change.
                return onChangeProductSummary((jp.co.tortanor.honlove.app.databinding.ViewProductSummaryBinding) object, fieldId);
            case 1 :
                return onChangeShopSummary((jp.co.tortanor.honlove.app.databinding.ViewShopSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductSummary(jp.co.tortanor.honlove.app.databinding.ViewProductSummaryBinding ProductSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No executeBindings mask tests 0x1 (or 0x2 below), so this bit only keeps
                        // hasPendingBindings true until the next pass clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShopSummary(jp.co.tortanor.honlove.app.databinding.ViewShopSummaryBinding ShopSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.tortanor.honlove.app.entities.objects.Product product = mProduct;
        jp.co.tortanor.honlove.app.entities.objects.Shop shop = mShop;
        java.lang.String orderId = mOrderId;

        // Example: after setOrderId the flags are 0x10; 0x10 & 0x30 is nonzero so the text is set,
        // while 0x10 & 0x24 and 0x10 & 0x28 are zero so neither summary is touched.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderId);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.productSummary.setProduct(product);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.shopSummary.setShop(shop);
        }
        // Included bindings run last so they see the product and shop just handed to them in this
        // pass.
        executeBindingsOn(productSummary);
        executeBindingsOn(shopSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productSummary
        flag 1 (0x2L): shopSummary
        flag 2 (0x4L): product
        flag 3 (0x8L): shop
        flag 4 (0x10L): orderId
        flag 5 (0x20L): null
    flag mapping end*/
}
