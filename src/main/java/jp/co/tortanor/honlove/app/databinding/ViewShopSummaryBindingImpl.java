/*
 * Binds the shop summary layout: the constructor maps the tree into five slots, gives the map
 * button to the base class and keeps the root and three text views itself. setShop stores the
 * shop, sets dirty bit 0x1, reports property 9 and requests a rebind, after which executeBindings
 * copies the shop's name, address and phone number into slots 1 to 3. All flag changes and the
 * read-and-clear in executeBindings share this object's lock, so a shop set during a pass is
 * handled by the next one.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class ViewShopSummaryBindingImpl extends ViewShopSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the map button is found by id, at slot 4; slots 1 to 3 are the text views with
        // expressions, found by their binding tags.
        sViewsWithIds.put(R.id.button_map, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewShopSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewShopSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each expression view's binding tag is cleared once it has its slot.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-layout flag and drops any other bit, so the next pass rewrites
                // all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first pass, as the constructor ends with
                // invalidateAll.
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
            // OR keeps a pending 0x2, so setting a shop before the first pass still yields one
            // full pass.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks hear of the change now; the views are updated only by the later pass.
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
            dirtyFlags = mDirtyFlags;
            // A setShop after this clear sets 0x1 again and requests a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String shopName = null;
        java.lang.String shopAddress = null;
        java.lang.String shopTel = null;
        jp.co.tortanor.honlove.app.entities.objects.Shop shop = mShop;

        // Any of 0x1, 0x2 or both selects this branch; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null shop leaves all three strings null, which empties the three text views.
                if (shop != null) {
                    // read shop.name
                    shopName = shop.getName();
                    // read shop.address
                    shopAddress = shop.getAddress();
                    // read shop.tel
                    shopTel = shop.getTel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopTel);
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
