/*
 * Binds a Shop to a plain row held in a LinearLayout, writing the name into one text view and the
 * address into another. setShop records the shop and a dirty bit, then requests a rebind.
 * executeBindings clears the bits under the lock and writes both strings from the same snapshot of
 * mShop. There is no id table and no observed field: both views are reached through their
 * expression tags.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class ListItemShopSimpleBindingImpl extends ListItemShopSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both text views carry expressions and none is looked up by id alone, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemShopSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, the name view at 1, and the address view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemShopSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root, so bind on the same view returns it instead of building a
        // new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone forces the next pass to rewrite both text views,
                // whatever shop is held.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated variable id for "shop"
        if (9 == variableId) {
            // A non-Shop value throws ClassCastException on this cast; null is accepted and blanks
            // both views on the next pass.
            setShop((Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable Shop shop) {
        this.mShop = shop;
        synchronized(this) {
            // Example: with 0x2 pending from construction, this leaves 0x3; with nothing pending
            // it leaves 0x1, and either one passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setShop set a new bit, which triggers a
            // later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopName = null;
        java.lang.String shopAddress = null;
        jp.co.tortanor.honlove.app.entities.objects.Shop shop = mShop;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null shop both strings stay null and are still written below, so old text
                // is not left behind.
                if (shop != null) {
                    // read shop.name
                    shopName = shop.getName();
                    // read shop.address
                    shopAddress = shop.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopName);
            // Both views are written in the same pass from the one shop read into the local above,
            // so name and address always belong to the same shop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
