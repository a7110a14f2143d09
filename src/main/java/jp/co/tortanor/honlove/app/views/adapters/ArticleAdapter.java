/*
 * ListView adapter over Article items. When showRankingRow is set, it puts two header rows
 * (ranking and latest) before the articles and shifts every article position by two.
 * getItemViewType picks the row kind from the position and the article's pickup flag, getCount
 * adds the headers, and getView sends each row to a builder for its kind. Each builder reuses
 * convertView through the binding stored in its tag. The article builders share
 * setupArticleDetailBinding for the thumbnail, category badge, author, date and title.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import java.text.ParseException;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleNormalBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemArticlePickUpBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemArticleRankingBinding;
import jp.co.tortanor.honlove.app.databinding.ViewListItemArticleDetailBinding;
import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.utils.DateUtils;
import jp.co.tortanor.honlove.app.utils.ImageUtils;

public class ArticleAdapter extends ArrayAdapter<Article> {

    /**
     * Adapter positions of the two header rows; they only apply when showRankingRow is true.
     */
    public static final int POSITION_RANKING = 0;

    public static final int POSITION_LATEST = 1;

    /**
     * View type ids must stay within 0..getViewTypeCount()-1 (here 0..3), because ListView uses
     * them to index its recycling pools.
     */
    private final static int VIEW_TYPE_NORMAL = 0;

    private final static int VIEW_TYPE_PICK_UP = 1;

    private final static int VIEW_TYPE_RANKING = 2;

    private final static int VIEW_TYPE_LATEST = 3;

    private boolean showRankingRow;

    private boolean showCategory;

    public ArticleAdapter(Context context, boolean showRankingRow) {
        // simple_list_item_1 is what the super.getView fallback in getView would inflate; every
        // other row uses its own binding layout.
        super(context, android.R.layout.simple_list_item_1);
        this.showRankingRow = showRankingRow;
        // Category badges are shown by default; the three-argument constructor can hide them.
        this.showCategory = true;
    }

    public ArticleAdapter(Context context, boolean showRankingRow, boolean showCategory) {
        super(context, android.R.layout.simple_list_item_1);
        this.showRankingRow = showRankingRow;
        this.showCategory = showCategory;
    }

    @Override
    public int getItemViewType(int position) {
        // ランキング表示の場合は位置によって特殊なview typeを返却
        if (showRankingRow) {
            if (position == POSITION_RANKING) {
                return VIEW_TYPE_RANKING;
            } else if (position == POSITION_LATEST) {
                return VIEW_TYPE_LATEST;
            }
        }

        // Items are offset by the two header rows, so adapter position 2 maps to item 0. A null
        // item is treated as a normal row.
        Article article = getItem(showRankingRow ? position - 2 : position);
        if (article == null) {
            return VIEW_TYPE_NORMAL;
        }
        if (article.isPickup()) {
            return VIEW_TYPE_PICK_UP;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        // With headers, 5 articles give 7 rows.
        int count = super.getCount();

        // 特殊なviewを追加している場合はview追加分を考慮して補正する
        return showRankingRow ? count + 2 : count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);

        // ランキング表示、最新記事表示だった場合
        if (viewType == VIEW_TYPE_RANKING || viewType == VIEW_TYPE_LATEST) {
            // Both headers share one layout; getRankingRow chooses the title and icon from the row
            // type.
            return getRankingRow(position, convertView, parent);
        }

        // 記事の位置補正値
        int correctedPosition = showRankingRow ? position - 2 : position;
        // Headers were handled above, so correctedPosition is never negative here; it indexes the
        // article list directly.
        if (viewType == VIEW_TYPE_NORMAL) {
            return getArticleNormalView(correctedPosition, convertView, parent);
        } else if (viewType == VIEW_TYPE_PICK_UP) {
            return getArticlePickupView(correctedPosition, convertView, parent);
        } else {
            return super.getView(position, convertView, parent);
        }
    }

    private View getRankingRow(int position, View convertView, ViewGroup parent) {
        ListItemArticleRankingBinding binding;
        View view;

        // The cast on the tag holds because ListView only passes back a convertView of the same
        // view type, and each builder stores its own binding type in the tag.
        if (convertView != null) {
            binding = (ListItemArticleRankingBinding) convertView.getTag();
            view = convertView;
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_article_ranking, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        }

        // -1 means no match; if the position is neither header, the recycled title and icon are
        // left unchanged.
        int titleResId = -1;
        int iconResId = -1;
        if (getItemViewType(position) == VIEW_TYPE_RANKING) {
            titleResId = R.string.article_ranking_title_ranking;
            iconResId = R.drawable.icon_ranking_small;
        } else if (getItemViewType(position) == VIEW_TYPE_LATEST) {
            titleResId = R.string.article_ranking_title_latest;
            iconResId = R.drawable.icon_new;
        }

        if (titleResId != -1 && iconResId != -1) {
            binding.title.setText(titleResId);
            binding.icon.setImageResource(iconResId);
        }

        return view;
    }

    private View getArticleNormalView(int position, View convertView, ViewGroup parent) {
        ListItemArticleNormalBinding binding;
        View view;

        Article article = getItem(position);
        if (convertView != null) {
            binding = (ListItemArticleNormalBinding) convertView.getTag();
            view = convertView;
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_article_normal, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        }

        // The article goes to the binding variable first; the detail fields that need extra logic
        // are then filled by hand.
        binding.setArticle(article);
        setupArticleDetailBinding(article, binding.detailContainer);
        return view;
    }

    private View getArticlePickupView(int position, View convertView, ViewGroup parent) {
        ListItemArticlePickUpBinding binding;
        View view;

        Article article = getItem(position);
        if (convertView != null) {
            binding = (ListItemArticlePickUpBinding) convertView.getTag();
            view = convertView;
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_article_pick_up, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        }

        binding.setArticle(article);
        setupArticleDetailBinding(article, binding.detailContainer);
        return view;
    }

    private void setupArticleDetailBinding(Article article, ViewListItemArticleDetailBinding detailBinding) {
        if (article == null || detailBinding == null) {
            return;
        }

        int imageWidthResId = R.dimen.article_thumbnail_width;
        int imageHeightResId = R.dimen.article_thumbnail_height;

        ImageUtils.loadThumbnailImage(getContext(), detailBinding.thumbnail, article.getImage(), imageWidthResId, imageHeightResId);
        // The badge is hidden when categories are switched off or the article has none. The title
        // is then pinned to the parent top to fill the freed space. Otherwise the rule is removed,
        // so a recycled row does not keep it.
        int visibility = showCategory && article.getCategory() != null ? View.VISIBLE : View.GONE;
        detailBinding.category.setVisibility(visibility);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailBinding.title.getLayoutParams();
        if (visibility == View.GONE) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        // Reassigning the layout params makes the changed rule take effect on the next layout.
        detailBinding.title.setLayoutParams(layoutParams);

        ArticleCategory category = article.getCategory();
        if (category != null) {
            detailBinding.category.setText(article.getCategory().getName());
            try {
                // A null colour falls back to black. An unparseable colour string makes
                // Color.parseColor throw IllegalArgumentException, which is caught below. The
                // badge text is already set by then, but its colour and stroke keep their previous
                // values.
                int color = category.getColor() != null ? Color.parseColor(category.getColor()) : Color.BLACK;
                detailBinding.category.setTextColor(color);
                // The badge background is cast to GradientDrawable so it can get a 2px stroke in
                // the category colour.
                GradientDrawable gradientDrawable = (GradientDrawable) detailBinding.category.getBackground();
                if (gradientDrawable != null) {
                    gradientDrawable.setStroke(2, color);
                }
            } catch (IllegalArgumentException e) {

            }
        }

        // The author is the prefix followed by the provider, each skipped when null; if both are
        // null, the label is empty.
        String author = "";
        if (article.getProviderPrefix() != null) {
            author += article.getProviderPrefix();
        }
        if (article.getProvider() != null) {
            author += article.getProvider();
        }
        detailBinding.author.setText(author);
        // If the creation date cannot be parsed, the date view keeps whatever text it already had.
        try {
            detailBinding.date.setText(DateUtils.readableDate(getContext(), article.getCreatedAt()));
        } catch (ParseException e) {
        }
        detailBinding.title.setText(article.getTitle());
    }
}
