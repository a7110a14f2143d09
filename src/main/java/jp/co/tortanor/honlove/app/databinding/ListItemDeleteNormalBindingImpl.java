/*
 * Fills the delete row from its Pointcard, putting the shop name into one TextView and the barcode
 * number into another. Setting the card or invalidating raises a bit in mDirtyFlags and schedules
 * a rebind. executeBindings later takes the bits under the lock, clears them, and writes both
 * texts once for whatever was raised. The constructor maps the three views by index, clears their
 * tags and calls invalidateAll, so a new row is drawn once even before a card is set.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.entities.objects.Pointcard;

public class ListItemDeleteNormalBindingImpl extends ListItemDeleteNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemDeleteNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of three: index 0 is the root layout and
        // 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDeleteNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Replacing the flags with it, rather than
                // or-ing, is enough because executeBindings rebinds everything when either bit of
                // 0x3 is set.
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
        // 7 is the generated variable id for "pointcard"
        if (7 == variableId) {
            setPointcard((Pointcard) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables by id can tell that this
            // row has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointcard(@Nullable Pointcard pointcard) {
        this.mPointcard = pointcard;
        synchronized(this) {
            // Or-ing keeps a pending full-refresh bit. For example, the flags 0x2 left by the
            // constructor become 0x3 here, and the next executeBindings still reads the card only
            // once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Taking and clearing the flags inside one lock means a setter that runs after this
            // point raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointcardShopName = null;
        java.lang.String pointcardBarcodeNumber = null;
        jp.co.tortanor.honlove.app.entities.objects.Pointcard pointcard = mPointcard;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card, or a card whose shop is null, leaves the matching strings null.
                // Those nulls are still written below, so text from a previous card does not stay
                // on screen.
                if (pointcard != null) {
                    // read pointcard.barcodeNumber
                    pointcardBarcodeNumber = pointcard.getBarcodeNumber();
                    // read pointcard.shop
                    jp.co.tortanor.honlove.app.entities.objects.Shop pointcardShop = pointcard.getShop();
                    if (pointcardShop != null) {
                        // read pointcard.shop.name
                        pointcardShopName = pointcardShop.getName();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointcardShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pointcardBarcodeNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointcard
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
