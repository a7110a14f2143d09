/*
 * Implements the selectable thumbnail binding as the parent of two include bindings. The
 * constructor takes the includes from the mapped slots, registers them as contained bindings, and
 * invalidates everything. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both children. When a child reports a whole-binding change, this
 * row raises its own dirty bit for that child. The row binds no variables of its own, so its
 * executeBindings only clears the mask and then lets each child run its pending bindings.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

public class ListItemBookmarkThumbnailSelectableBindingImpl extends ListItemBookmarkThumbnailSelectableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. Slot 0 is the root, and slots 1 and 2 are the thumbnail and select-state
        // includes, both placed directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The three arrays are parallel: entry i gives an include's tag name, its slot and its
        // layout id.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_bookmark_thumbnail", "view_bookmark_select_state"},
            new int[] {1, 2},
            new int[] {R.layout.list_item_bookmark_thumbnail, R.layout.view_bookmark_select_state});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemBookmarkThumbnailSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For the include slots, mapBindings puts child bindings rather than plain views into the
        // array. That is why slots 1 and 2 are cast to binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBookmarkThumbnailSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include: field 0 is selectStateContainer and field 1 is
        // thumbnailContainer, matching the flag mapping below.
        super(bindingComponent, root, 2
            , (jp.co.tortanor.honlove.app.databinding.ViewBookmarkSelectStateBinding) bindings[2]
            , (jp.co.tortanor.honlove.app.databinding.ListItemBookmarkThumbnailBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so changes in either include are
        // reported through onFieldChange.
        setContainedBinding(this.selectStateContainer);
        setContainedBinding(this.thumbnailContainer);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // The first invalidation also invalidates both children, so all three bind on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The plain assignment drops the child bits 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes both of them.
        thumbnailContainer.invalidateAll();
        selectStateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this row.
        if (thumbnailContainer.hasPendingBindings()) {
            return true;
        }
        if (selectStateContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this row declares no variables of
        // its own.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so lifecycle-aware bindings inside them follow this
        // row.
        this.thumbnailContainer.setLifecycleOwner(lifecycleOwner);
        this.selectStateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 raises flag 0x1 and field 1 raises flag 0x2. Any other id is ignored and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectStateContainer((jp.co.tortanor.honlove.app.databinding.ViewBookmarkSelectStateBinding) object, fieldId);
            case 1 :
                return onChangeThumbnailContainer((jp.co.tortanor.honlove.app.databinding.ListItemBookmarkThumbnailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change counts here. Any specific property id returns false and raises
     * no bit.
     */
    private boolean onChangeSelectStateContainer(jp.co.tortanor.honlove.app.databinding.ViewBookmarkSelectStateBinding SelectStateContainer, int fieldId) {
        // 0 is the "all fields changed" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            // The raised bit keeps hasPendingBindings true until executeBindings clears the whole
            // mask. executeBindings never tests the bit on its own.
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailContainer(jp.co.tortanor.honlove.app.databinding.ListItemBookmarkThumbnailBinding ThumbnailContainer, int fieldId) {
        // Follows the same rule as the select-state handler, but raises bit 0x2 for the thumbnail
        // include.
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
        synchronized(this) {
            // Clears its own flags first. Then each include runs its pending bindings, the thumbnail
            // before the select state.
            mDirtyFlags = 0;
        }
        executeBindingsOn(thumbnailContainer);
        executeBindingsOn(selectStateContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectStateContainer
        flag 1 (0x2L): thumbnailContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
