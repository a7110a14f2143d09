/*
 * Implements the section header binding. It keeps the root and the name view, and records what
 * needs refreshing in a bit mask. setArticleRankingCategory and invalidateAll raise bits and
 * request a rebind. executeBindings swaps the mask for zero under the lock, then sets the header
 * text when bit 0x1 or 0x2 was up. hasPendingBindings only asks whether the mask is non-zero. The
 * category object is not observed, because no local fields are declared and onFieldChange always
 * returns false. Edits to its name therefore appear only after the setter or invalidateAll is
 * called again.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListItemArticleRankingCategorySectionBindingImpl extends ListItemArticleRankingCategorySectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the name view tagged binding_1, matching the 2 given to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemArticleRankingCategorySectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the root and the tagged name view and returns them in a two-slot array
        // for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemArticleRankingCategorySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // The initial full invalidation makes the first pass write the header text even before any
        // category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits. 0x2 still matches the 0x3 test, so the
                // name is read again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because mDirtyFlags starts as all ones, this returns true until executeBindings has
            // run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the articleRankingCategory; any other id is ignored and reported by returning false.
        if (3 == variableId) {
            setArticleRankingCategory((jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleRankingCategory(@Nullable jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory ArticleRankingCategory) {
        this.mArticleRankingCategory = ArticleRankingCategory;
        synchronized(this) {
            // Raised on every call, including a repeat of the same category, so each call triggers
            // a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 3, the id that setVariable maps to this setter.
        notifyPropertyChanged(3);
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
            // Taking and clearing the mask under the lock means a setter call made meanwhile
            // raises a new bit for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleRankingCategoryName = null;
        // Copied to a local so the null check and getName work on one object, even if the setter
        // runs in between.
        jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory articleRankingCategory = mArticleRankingCategory;

        // 0x3 = articleRankingCategory (0x1) | full invalidation (0x2); a null articleRankingCategory shows no text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (articleRankingCategory != null) {
                    // read articleRankingCategory.name
                    articleRankingCategoryName = articleRankingCategory.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, articleRankingCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleRankingCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
