/*
 * Fills a confirm dialog from four values: the product's name, the ordering user's email, phone
 * and phone-contact text, the shop's name, phone and business hours, and the visibility of the
 * phone container. Setters store a value, set one bit (product 0x1, shop 0x2, phone flag 0x4,
 * order user 0x8), notify the property id and request a rebind. executeBindings then reads and
 * writes only the groups whose bit, or the invalidate-all bit 0x10, is set. No fields are
 * observed, so changes inside a product, shop or user object show only after its setter is called
 * again.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProductOrderConfirmDialogBindingImpl extends FragmentProductOrderConfirmDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 9 to 21 hold the id-bearing views listed here, and slots 0 to
        // 8 are taken by index in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.close_button, 9);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.title_container, 10);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.button_container, 11);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.back_button, 12);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.confirm_button, 13);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.separator, 14);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.author_container, 15);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.author, 16);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.price_container, 17);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.price, 18);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.amount, 19);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.user_name, 20);
        sViewsWithIds.put(jp.co.tortanor.honlove.app.R.id.address, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView productNameView;
    @NonNull
    private final android.widget.TextView emailView;
    @NonNull
    private final android.widget.TextView shopNameView;
    @NonNull
    private final android.widget.TextView shopTelView;
    @NonNull
    private final android.widget.TextView businessHourView;

    public FragmentProductOrderConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, the highest being the address view in slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProductOrderConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observed local fields, which is why onFieldChange always returns false;
        // slots 4, 5 and 3 become tel, telContact and telContainer in the parent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameView = (android.widget.TextView) bindings[1];
        this.productNameView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[2];
        this.emailView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[6];
        this.shopNameView.setTag(null);
        this.shopTelView = (android.widget.TextView) bindings[7];
        this.shopTelView.setTag(null);
        this.businessHourView = (android.widget.TextView) bindings[8];
        this.businessHourView.setTag(null);
        // These three parent views receive bound values, so their tags are cleared like the local
        // bound views above.
        this.tel.setTag(null);
        this.telContact.setTag(null);
        this.telContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 falls inside every mask in executeBindings (0x11, 0x12,
                // 0x18, 0x14), so a full pass follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 8 = product, 9 = shop, 4 = isTelContactRequired, 6 = orderUser
        boolean variableSet = true;
        // Ids not listed return false; a value of the wrong type for a listed id fails at the
        // cast.
        if (8 == variableId) {
            setProduct((jp.co.tortanor.honlove.app.entities.objects.Product) variable);
        }
        else if (9 == variableId) {
            setShop((jp.co.tortanor.honlove.app.entities.objects.Shop) variable);
        }
        else if (4 == variableId) {
            setIsTelContactRequired((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setOrderUser((jp.co.tortanor.honlove.app.entities.objects.OrderUser) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 8, the same id setVariable maps to product.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShop(@Nullable jp.co.tortanor.honlove.app.entities.objects.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsTelContactRequired(@Nullable java.lang.Boolean IsTelContactRequired) {
        this.mIsTelContactRequired = IsTelContactRequired;
        synchronized(this) {
            // A null value is allowed here; executeBindings unboxes it to false, which hides the
            // phone container.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOrderUser(@Nullable jp.co.tortanor.honlove.app.entities.objects.OrderUser OrderUser) {
        this.mOrderUser = OrderUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step so setters running during this
            // pass queue the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        jp.co.tortanor.honlove.app.entities.objects.Product product = mProduct;
        jp.co.tortanor.honlove.app.entities.objects.Shop shop = mShop;
        java.lang.Boolean isTelContactRequired = mIsTelContactRequired;
        // Strings start null, so a null product, shop or order user leaves its strings null and
        // those nulls are written to the text views.
        java.lang.String productNameProduct = null;
        java.lang.String shopBusinessHour = null;
        java.lang.String orderUserTelContact = null;
        java.lang.String orderUserEmail = null;
        int telContainerVisibleGone = 0;
        jp.co.tortanor.honlove.app.entities.objects.OrderUser orderUser = mOrderUser;
        java.lang.String shopName = null;
        java.lang.String shopTel = null;
        java.lang.String orderUserTel = null;

        // Example: setProduct alone leaves flags at 0x1; 0x1 & 0x11 is nonzero so the name is read
        // and written, while the shop, user and phone-flag groups (0x12, 0x18, 0x14) all test zero
        // and are skipped.
        if ((dirtyFlags & 0x11L) != 0) {



            if (product != null) {
                // read product.name
                productNameProduct = product.getName();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {



            if (shop != null) {
                // read shop.tel
                shopTel = shop.getTel();
                // read shop.businessHour
                shopBusinessHour = shop.getBusinessHour();
                // read shop.name
                shopName = shop.getName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



            // Email, phone and phone-contact come from the same user object and are written
            // together below under the same 0x18 mask.
            if (orderUser != null) {
                // read orderUser.telContact
                orderUserTelContact = orderUser.getTelContact();
                // read orderUser.email
                orderUserEmail = orderUser.getEmail();
                // read orderUser.tel
                orderUserTel = orderUser.getTel();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isTelContactRequired)
                isTelContactRequired = ViewDataBinding.safeUnbox(isTelContactRequired);
            // This repeats the outer test and so always runs; bits 0x40 and 0x20 only record in
            // the local copy which visibility was chosen and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x14L) != 0) {
                if(isTelContactRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isTelContactRequired) ? View.VISIBLE : View.GONE
                telContainerVisibleGone = ((isTelContactRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productNameProduct);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, orderUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tel, orderUserTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telContact, orderUserTelContact);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTelView, shopTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessHourView, shopBusinessHour);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the container's visibility changes here; tel and telContact text is still set
            // under the order user mask.
            this.telContainer.setVisibility(telContainerVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): shop
        flag 2 (0x4L): isTelContactRequired
        flag 3 (0x8L): orderUser
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
