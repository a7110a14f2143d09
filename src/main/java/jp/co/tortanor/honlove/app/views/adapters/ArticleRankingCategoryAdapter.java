/*
 * RecyclerView adapter that turns ranking categories into one flat list. A logo row comes first;
 * then each ranking category with at least one child gets a section row followed by its
 * ArticleCategory rows. setArticleRankingCategories builds the flat list, and getItemViewType
 * classifies each row by position and element class. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills section rows and makes normal rows report taps to the
 * listener. Every adapter position is one more than its flat-list index because of the logo row.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmObject;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleRankingCategoryNormalBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleRankingCategorySectionBinding;
import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory;
import jp.co.tortanor.honlove.app.listeners.ArticleRankingCategoryAdapterListener;

public class ArticleRankingCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArticleRankingCategoryAdapterListener listener;
    /**
     * View type ids; VIEW_TYPE_LOGO is 0, which is also RecyclerView's default type.
     */
    private static int VIEW_TYPE_LOGO = 0;
    private static int VIEW_TYPE_SECTION = 1;
    private static int VIEW_TYPE_NORMAL = 2;
    /**
     * The source ranking categories; simpleCategories is built from them, and only
     * setArticleRankingCategories rebuilds it.
     */
    private ArrayList<ArticleRankingCategory> articleRankingCategories;
    /**
     * Flat list mixing ArticleRankingCategory sections and ArticleCategory children, in display
     * order without the logo row.
     */
    private ArrayList<RealmObject> simpleCategories;

    public void setArticleRankingCategoryAdapterListener(ArticleRankingCategoryAdapterListener listener) {
        this.listener = listener;
    }

    private ArrayList<ArticleRankingCategory> getArticleRankingCategories() {
        if (articleRankingCategories == null) {
            articleRankingCategories = new ArrayList<>();
        }
        return articleRankingCategories;
    }

    /**
     * This does not notify observers; the caller must call a notify method afterwards for the list
     * to refresh.
     */
    public void setArticleRankingCategories(ArrayList<ArticleRankingCategory> articleRankingCategories) {
        this.articleRankingCategories = articleRankingCategories;
        ArrayList<RealmObject> simpleCategories = new ArrayList<>();
        for (ArticleRankingCategory articleRankingCategory : getArticleRankingCategories()) {
            // Ranking categories with null or empty child lists are dropped along with their
            // section row. For example, A[x,y], B[], C[z] becomes A, x, y, C, z.
            if (articleRankingCategory.getCategories() == null || articleRankingCategory.getCategories().size() <= 0) {
                continue;
            }
            simpleCategories.add(articleRankingCategory);
            simpleCategories.addAll(articleRankingCategory.getCategories());
        }
        setSimpleCategories(simpleCategories);
    }

    private ArrayList<RealmObject> getSimpleCategories() {
        if (simpleCategories == null) {
            simpleCategories = new ArrayList<>();
        }
        return simpleCategories;
    }

    private void setSimpleCategories(ArrayList<RealmObject> simpleCategories) {
        this.simpleCategories = simpleCategories;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_LOGO;
        }

        // correctedPosition turns an adapter position into a flat-list index. With the list A, x,
        // y, position 3 gives index 2, which is y, a normal row.
        int correctedPosition = position - 1;
        RealmObject realmObject;
        if (correctedPosition < getSimpleCategories().size() && (realmObject = getSimpleCategories().get(correctedPosition)) != null) {
            if (realmObject instanceof ArticleRankingCategory) {
                return VIEW_TYPE_SECTION;
            } else if (realmObject instanceof ArticleCategory) {
                return VIEW_TYPE_NORMAL;
            }
        }
        // Positions past the end, null entries and other element classes fall back to
        // RecyclerView's default type 0, the same as VIEW_TYPE_LOGO.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOGO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_article_ranking_category_logo, parent, false);
            return new ListItemArticleRankingCategoryLogoBindingHolder(view);
        } else if (viewType == VIEW_TYPE_SECTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_article_ranking_category_section, parent, false);
            return new ListItemArticleRankingCategorySectionBindingHolder(view);
        } else if (viewType == VIEW_TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_article_ranking_category_normal, parent, false);
            return new ListItemArticleRankingCategoryNormalBindingHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        // Logo rows match neither branch and are never bound.
        if (getItemViewType(position) == VIEW_TYPE_SECTION) {
            bindSectionItem(((ListItemArticleRankingCategorySectionBindingHolder) holder).getBinding(), position);
        } else if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            bindNormalItem(((ListItemArticleRankingCategoryNormalBindingHolder) holder).getBinding(), position);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is for the logo row, so an empty adapter still shows one row.
        return getSimpleCategories().size() + 1;
    }

    private void bindSectionItem(ListItemArticleRankingCategorySectionBinding binding, int position) {
        // Turns the adapter position into a flat-list index, then checks the bounds and the
        // element class before binding.
        position--;
        RealmObject realmObject;
        if (position >= 0 && getSimpleCategories().size() > position && (realmObject = getSimpleCategories().get(position)) != null) {
            if (realmObject instanceof ArticleRankingCategory) {
                ArticleRankingCategory articleRankingCategory = (ArticleRankingCategory) realmObject;
                binding.setArticleRankingCategory(articleRankingCategory);
            }
        }
    }

    private void bindNormalItem(ListItemArticleRankingCategoryNormalBinding binding, int position) {
        position--;
        RealmObject realmObject;
        if (position >= 0 && getSimpleCategories().size() > position && (realmObject = getSimpleCategories().get(position)) != null) {
            if (realmObject instanceof ArticleCategory) {
                final ArticleCategory articleCategory = (ArticleCategory) realmObject;
                binding.setArticleCategory(articleCategory);
                // A new click listener is set on every bind, so a recycled row reports its current
                // category. The adapter's listener is read at click time, so a listener set later
                // still receives taps.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onArticleCategorySelected(articleCategory);
                        }
                    }
                });
            }
        }
    }

    /**
     * The logo holder has no binding; onBindViewHolder never touches it.
     */
    protected class ListItemArticleRankingCategoryLogoBindingHolder extends RecyclerView.ViewHolder {
        public ListItemArticleRankingCategoryLogoBindingHolder(View itemView) {
            super(itemView);
        }
    }

    protected class ListItemArticleRankingCategorySectionBindingHolder extends RecyclerView.ViewHolder {
        ListItemArticleRankingCategorySectionBinding binding;

        public ListItemArticleRankingCategorySectionBindingHolder(View itemView) {
            super(itemView);
            // Binds the section layout once per holder; getBinding returns it on every bind.
            binding = DataBindingUtil.bind(itemView);
        }

        public ListItemArticleRankingCategorySectionBinding getBinding() {
            return binding;
        }
    }

    protected class ListItemArticleRankingCategoryNormalBindingHolder extends RecyclerView.ViewHolder {
        ListItemArticleRankingCategoryNormalBinding binding;

        public ListItemArticleRankingCategoryNormalBindingHolder(View itemView) {
            super(itemView);
            // Binds the normal-row layout once per holder; getBinding returns it on every bind.
            binding = DataBindingUtil.bind(itemView);
        }

        public ListItemArticleRankingCategoryNormalBinding getBinding() {
            return binding;
        }
    }
}
