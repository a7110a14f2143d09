/*
 * Implements the pick-up article item binding. The constructor maps the root, the included detail
 * layout and the banner view, and then marks everything dirty. setArticle records the article in
 * mDirtyFlags and requests a rebind. executeBindings then pushes the article into the detail
 * binding when the article bit or the full-refresh bit is set, and always runs the detail
 * binding's pending work. The banner is only exposed as a field; no pass writes to it.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.tortanor.honlove.app.R;

public class ListItemArticlePickUpBindingImpl extends ListItemArticlePickUpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included detail layout at 1 and the banner at 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_list_item_article_detail"},
            new int[] {1},
            new int[] {R.layout.view_list_item_article_detail});
        sViewsWithIds = new SparseIntArray();
        // The banner has an id but no expressions, so it gets index 2 only so the constructor can
        // fetch it.
        sViewsWithIds.put(R.id.pickup_banner, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemArticlePickUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3-entry array described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemArticlePickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the detail binding, which is local field 0. The banner is
        // taken from index 2.
        super(bindingComponent, root, 1
            , (jp.co.tortanor.honlove.app.databinding.ViewListItemArticleDetailBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Links the detail binding so its changes come back here through onFieldChange.
        setContainedBinding(this.detailContainer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full refresh on creation, so the first pass sets the detail's article even when it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and 0x6 in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // Extends the refresh into the included layout.
        detailContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while either this binding or the detail binding has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here. Other ids return false.
        if (1 == variableId) {
            setArticle((jp.co.tortanor.honlove.app.entities.objects.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable jp.co.tortanor.honlove.app.entities.objects.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x2 marks the article as changed for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        detailContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailContainer((jp.co.tortanor.honlove.app.databinding.ViewListItemArticleDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailContainer(jp.co.tortanor.honlove.app.databinding.ViewListItemArticleDetailBinding DetailContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Notes the detail binding's change. The pass runs it regardless of this
                        // bit.
                        mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock, so updates made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.tortanor.honlove.app.entities.objects.Article article = mArticle;
        // True for 0x2 (new article) or 0x4 (full refresh). With flags 0x1 alone, the detail keeps
        // its article.
        if ((dirtyFlags & 0x6L) != 0) {
            this.detailContainer.setArticle(article);
        }
        // Flushes the included binding at once, as part of this pass.
        executeBindingsOn(detailContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailContainer
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
