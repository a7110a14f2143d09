/*
 * Concrete binding for the order form that turns the three variables into view state. Each setter
 * stores a value, sets a dirty bit and requests a rebind. executeBindings later copies and clears
 * the bits, applies the saved-user flag to the visibility of three containers, passes product and
 * shop to the two included summary bindings, and then runs those bindings. The included bindings
 * are observed as local fields 0 and 1, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner all extend to them, so the children stay in step with this binding.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

public class FragmentProductOrderBindingImpl extends FragmentProductOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots cover the root (0), the tagged containers 1 to 4, the two includes 5 and 6, and
        // the id-mapped views 7 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 2 is the LinearLayout that holds both includes. Each entry pairs a layout name with
        // its slot: view_product_summary goes to 5 and view_shop_summary to 6.
        sIncludes.setIncludes(2, 
            new String[] {"view_product_summary", "view_shop_summary"},
            new int[] {5, 6},
            new int[] {jp.co.tortanor.honlove.app.R.layout.view_product_summary,
                jp.co.tortanor.honlove.app.R.layout.view_shop_summary});
        // These views are found by id rather than by tag. Each slot must match a cast in the
        // private constructor; for example, R.id.confirm_button is slot 20 and becomes
        // confirmButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saved_term_check, 7);
        sViewsWithIds.put(R.id.saved_term_link, 8);
        sViewsWithIds.put(R.id.saved_confirm_button, 9);
        sViewsWithIds.put(R.id.release_container, 10);
        sViewsWithIds.put(R.id.last_name, 11);
        sViewsWithIds.put(R.id.first_name, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.confirm_address, 14);
        sViewsWithIds.put(R.id.tel_contact, 15);
        sViewsWithIds.put(R.id.tel, 16);
        sViewsWithIds.put(R.id.term_check, 17);
        sViewsWithIds.put(R.id.term_link, 18);
        sViewsWithIds.put(R.id.save, 19);
        sViewsWithIds.put(R.id.confirm_button, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentProductOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProductOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 is productSummary and field 1 is shopSummary, the
        // ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.co.tortanor.honlove.app.databinding.ViewProductSummaryBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (jp.co.tortanor.honlove.app.databinding.ViewShopSummaryBinding) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 1 to 4 were found by tag, so their tags are cleared here once mapping is done.
        this.notSavedBottomContainer.setTag(null);
        // Registers the included binding with this one so that its changes reach onFieldChange;
        // shopSummary is registered the same way below.
        setContainedBinding(this.productSummary);
        this.savedBottomContainer.setTag(null);
        setContainedBinding(this.shopSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidate-all bit. executeBindings tests it with the masks 0x30, 0x24
            // and 0x28, so one pass updates visibility, product and shop. The included bindings
            // are invalidated too, so they also fully rebind.
            mDirtyFlags = 0x20L;
        }
        productSummary.invalidateAll();
        shopSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work for this one.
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
        boolean variableSet = true;
        // Ids 8, 9 and 10 stand for product, shop and userInformationSaved; any other id returns
        // false.
        if (8 == variableId) {
            setProduct((jp.co.tortanor.honlove.app.entities.objects.Product) variable);
        }
        else if (9 == variableId) {
            setShop((jp.co.tortanor.honlove.app.entities.objects.Shop) variable);
        }
        else if (10 == variableId) {
            // The cast unboxes the value, so passing null for id 10 throws NullPointerException.
            setUserInformationSaved((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable jp.co.tortanor.honlove.app.entities.objects.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x4 marks the product dirty, and executeBindings forwards the product when mask 0x24
            // matches. notifyPropertyChanged(8) then tells this binding's listeners that the
            // product changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setShop(@Nullable jp.co.tortanor.honlove.app.entities.objects.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // 0x8 marks the shop dirty, and executeBindings forwards the shop when mask 0x28
            // matches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setUserInformationSaved(boolean UserInformationSaved) {
        this.mUserInformationSaved = UserInformationSaved;
        synchronized(this) {
            // 0x10 marks the flag dirty, and mask 0x30 then sets the visibility of the three
            // containers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        productSummary.setLifecycleOwner(lifecycleOwner);
        shopSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductSummary((jp.co.tortanor.honlove.app.databinding.ViewProductSummaryBinding) object, fieldId);
            case 1 :
                return onChangeShopSummary((jp.co.tortanor.honlove.app.databinding.ViewShopSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductSummary(jp.co.tortanor.honlove.app.databinding.ViewProductSummaryBinding ProductSummary, int fieldId) {
        // fieldId 0 means all properties of the included binding changed. This records bit 0x1 and
        // returns true, which schedules a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopSummary(jp.co.tortanor.honlove.app.databinding.ViewShopSummaryBinding ShopSummary, int fieldId) {
        // Same as onChangeProductSummary, but for shopSummary and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means that a setter running
            // during the pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        boolean userInformationSaved = mUserInformationSaved;
        jp.co.tortanor.honlove.app.entities.objects.Product product = mProduct;
        jp.co.tortanor.honlove.app.entities.objects.Shop shop = mShop;
        int boxViewBoxViewGONEAndroidVISIBLE = 0;
        int boxViewGONEBoxViewVISIBLE = 0;

        if ((dirtyFlags & 0x30L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                // The bits added here go only to the local copy, not to mDirtyFlags.
                if(userInformationSaved) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            // For example, with userInformationSaved true, mboundView3 and notSavedBottomContainer
            // get GONE and savedBottomContainer gets VISIBLE; with false, the two sides swap.
            boxViewBoxViewGONEAndroidVISIBLE = ((userInformationSaved) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            boxViewGONEBoxViewVISIBLE = ((userInformationSaved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setVisibility(boxViewBoxViewGONEAndroidVISIBLE);
            this.notSavedBottomContainer.setVisibility(boxViewBoxViewGONEAndroidVISIBLE);
            this.savedBottomContainer.setVisibility(boxViewGONEBoxViewVISIBLE);
        }
        // 0x24 matches a product change or invalidateAll; 0x28 below matches a shop change or
        // invalidateAll.
        if ((dirtyFlags & 0x24L) != 0) {

            this.productSummary.setProduct(product);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.shopSummary.setShop(shop);
        }
        // Runs the included bindings only after they have received product and shop, so their
        // views show this pass's values.
        executeBindingsOn(productSummary);
        executeBindingsOn(shopSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
