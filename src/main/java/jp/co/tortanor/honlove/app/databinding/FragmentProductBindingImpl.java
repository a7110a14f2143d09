/*
 * Binds the product detail layout's views to typed fields for its base binding class. A static
 * table gives each view id a slot from 1 to 30, and the root scroll view takes slot 0. The
 * framework's mapBindings fills an array of 31 slots, and the private constructor passes the slots
 * to the superclass in its parameter order. The product variable is accepted through setVariable
 * or setProduct, but executeBindings writes nothing to the views and only clears the dirty flags,
 * so this binding pushes no product data into the views itself.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

public class FragmentProductBindingImpl extends FragmentProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its index in the array that mapBindings fills. The
     * indices must match the casts in the private constructor; for example, R.id.buy_button is
     * slot 30 and becomes the Button argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_detail, 1);
        sViewsWithIds.put(R.id.bookmark_toggle, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.author, 5);
        sViewsWithIds.put(R.id.thumbnail, 6);
        sViewsWithIds.put(R.id.comment_link, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.publisher, 9);
        sViewsWithIds.put(R.id.category, 10);
        sViewsWithIds.put(R.id.release_and_book_type, 11);
        sViewsWithIds.put(R.id.code, 12);
        sViewsWithIds.put(R.id.caution_prefix, 13);
        sViewsWithIds.put(R.id.caution, 14);
        sViewsWithIds.put(R.id.section_favorite_container, 15);
        sViewsWithIds.put(R.id.section_favorite_disclosure, 16);
        sViewsWithIds.put(R.id.favorite_shops_container, 17);
        sViewsWithIds.put(R.id.favorite_shops, 18);
        sViewsWithIds.put(R.id.favorite_empty_container, 19);
        sViewsWithIds.put(R.id.favorite_store_explain, 20);
        sViewsWithIds.put(R.id.favorite_button_container, 21);
        sViewsWithIds.put(R.id.footer_button, 22);
        sViewsWithIds.put(R.id.section_surrounding_container, 23);
        sViewsWithIds.put(R.id.section_surrounding_disclosure, 24);
        sViewsWithIds.put(R.id.surrounding_shops_container, 25);
        sViewsWithIds.put(R.id.shop_count, 26);
        sViewsWithIds.put(R.id.surrounding_shops, 27);
        sViewsWithIds.put(R.id.more_shops_button_container, 28);
        sViewsWithIds.put(R.id.more_shops_button, 29);
        sViewsWithIds.put(R.id.buy_button, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: indices 0 through 30, which are the root plus the thirty mapped
        // views. No layouts are included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. Each argument is cast from the slot set in the static table, so changing a
        // view's type in the layout without updating its cast here throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag this class sets; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Until the constructor's invalidateAll runs,
        // the field holds all bits set.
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
        // 8 is the generated id of the product variable. Any other id leaves the binding untouched
        // and returns false, which tells the caller the variable does not belong to this layout.
        if (8 == variableId) {
            setProduct((jp.co.tortanor.honlove.app.entities.objects.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it neither sets a dirty flag nor requests a rebind.
     */
    public void setProduct(@Nullable jp.co.tortanor.honlove.app.entities.objects.Product Product) {
        this.mProduct = Product;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings report false until
        // invalidateAll runs again; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
