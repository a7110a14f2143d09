/*
 * Concrete binding for the stock-guide dialog that copies the bound Shop's name into the shopName
 * view. The constructor maps the inflated tree into a ten-slot array, hands the views to the
 * parent class and marks everything dirty. setShop and invalidateAll set bits in mDirtyFlags under
 * a lock and request a rebind, and executeBindings later takes and clears those bits and writes
 * the text. The other views are only exposed here; nothing in this class writes to them.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class FragmentProductStockGuideDialogBindingImpl extends FragmentProductStockGuideDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 through 9 of the bindings array; slots 0 and 1, the root and
        // the shop name view, are not in this table and are filled by mapBindings by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_container, 3);
        sViewsWithIds.put(R.id.stock_type, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.call, 7);
        sViewsWithIds.put(R.id.order_priority, 8);
        sViewsWithIds.put(R.id.order_secondary, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentProductStockGuideDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductStockGuideDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the local field count because no observable object is watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the two views that carry binding expressions once they have been
        // mapped.
        this.rootLayout.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so shopName is written even if setShop is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x2 alone is enough, because
                // executeBindings tests both bits with the mask 0x3.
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
        // 9 is the id this binding uses for its shop variable, the same id sent to
        // notifyPropertyChanged; any other id returns false and changes nothing, and a non-Shop
        // value for id 9 throws ClassCastException.
        if (9 == variableId) {
            setShop((Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // Sets bit 0x1; for example flags 0x0 become 0x1, and 0x1 & 0x3 is nonzero, so the
            // next executeBindings rewrites the name.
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
            // Copies and zeroes the flags inside the lock so that a setShop arriving during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopName = null;
        jp.co.tortanor.honlove.app.entities.objects.Shop Shop = mShop;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the Shop is null, shopName stays null and the TextView's text is set to
                // null.
                if (Shop != null) {
                    // read Shop.name
                    shopName = Shop.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
