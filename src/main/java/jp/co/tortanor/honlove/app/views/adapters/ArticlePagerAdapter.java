/*
 * Pager adapter with one ArticlesFragment page per ArticleCategory, titled by the category name
 * and built for each position in createItem from the category's id and name.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.fragments.ArticlesFragment;
import jp.co.tortanor.honlove.app.fragments.BaseFragment;

public class ArticlePagerAdapter extends CacheFragmentStatePagerAdapter {
    private List<ArticleCategory> articleCategories;

    /**
     * Replaces a null list with an empty one on first access, so a null constructor argument gives
     * zero pages.
     */
    public List<ArticleCategory> getArticleCategories() {
        if (articleCategories == null) {
            articleCategories = new ArrayList<>();
        }
        return articleCategories;
    }

    public ArticlePagerAdapter(FragmentManager fm, List<ArticleCategory> articleCategories) {
        super(fm);
        this.articleCategories = articleCategories;
    }

    @Override
    public int getCount() {
        return getArticleCategories().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get a null title instead of throwing.
        return getArticleCategories().size() > position ? getArticleCategories().get(position).getName() : null;
    }

    @Override
    protected Fragment createItem(int position) {
        // Out-of-range positions get a plain BaseFragment instead of throwing.
        if (getArticleCategories().size() > position) {
            ArticleCategory category = getArticleCategories().get(position);
            return ArticlesFragment.newInstance(category.getId(), category.getName());
        } else {
            return new BaseFragment();
        }
    }
}
