/*
 * Binds the product summary layout: the constructor maps the inflated tree into fourteen slots,
 * passes eleven views to the base class and keeps the root and two text views for itself.
 * setProduct stores the product, sets dirty bit 0x1, reports property 8 and schedules a rebind;
 * the following executeBindings writes the product's name, sub name and publisher into slots 1, 2
 * and 3. Flag updates and the read-and-clear in executeBindings share this object's lock, so a
 * change that arrives during a pass triggers a later one.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Product;

public class ViewProductSummaryBindingImpl extends ViewProductSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are absent from this table: they hold the views with expressions, found by
        // their binding tags, while slots 4 to 13 are looked up by id.
        sViewsWithIds.put(R.id.summary_title, 4);
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.author, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.publisher_layout, 8);
        sViewsWithIds.put(R.id.product_sub_info_layout, 9);
        sViewsWithIds.put(R.id.code_prefix, 10);
        sViewsWithIds.put(R.id.code, 11);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.can_order_only_one_text_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewProductSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot, 13, which holds the can_order_only_one view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewProductSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order; for example amount comes from
        // slot 12, and subTitle, the one argument with an expression, from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // subTitle is slot 2 and carries an expression, so its binding tag is cleared like those
        // of the private views above.
        this.subTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, the whole-layout flag, so the
                // next pass writes all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero from construction until the first pass, because the constructor ends
                // with invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated variable id for "product"
        if (8 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized(this) {
            // OR keeps a pending 0x2, so a product set before the first pass still leads to a
            // single full pass.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are told right away, while the texts change only when the scheduled
        // pass runs.
        notifyPropertyChanged(8);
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
            // A setProduct after this clear sets 0x1 again and requests another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String productSubName = null;
        java.lang.String productPublisher = null;
        jp.co.tortanor.honlove.app.entities.objects.Product product = mProduct;

        // Either bit selects this branch: 0x1 after setProduct, 0x2 after invalidateAll, or 0x3
        // when both happen before one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves all three strings null, so the three text views are
                // emptied.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.subName
                    productSubName = product.getSubName();
                    // read product.publisher
                    productPublisher = product.getPublisher();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, productSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productPublisher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
