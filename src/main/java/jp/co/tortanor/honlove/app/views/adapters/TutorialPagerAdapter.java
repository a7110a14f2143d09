/*
 * Supplies the four tutorial pages to the caching pager adapter. Each page is built new on demand,
 * and the constructor's flag goes only to the last page.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.co.tortanor.honlove.app.fragments.Tutorial01Fragment;
import jp.co.tortanor.honlove.app.fragments.Tutorial02Fragment;
import jp.co.tortanor.honlove.app.fragments.Tutorial03Fragment;
import jp.co.tortanor.honlove.app.fragments.Tutorial04Fragment;

/**
 * The four tutorial pages. isInitialContent is passed to the last page, which picks its start
 * button label by it.
 */
public class TutorialPagerAdapter extends CacheFragmentStatePagerAdapter {
    /**
     * getCount returns this value, so the pager asks for positions 0 to 3 only.
     */
    private static final int PAGE_COUNT = 4;

    /**
     * Final and set once, so showing the other label needs a new adapter.
     */
    private final boolean isInitialContent;

    public TutorialPagerAdapter(FragmentManager fm, boolean isInitialContent) {
        super(fm);
        this.isInitialContent = isInitialContent;
    }

    @Override
    protected Fragment createItem(int position) {
        switch (position) {
            case 0:
                return new Tutorial01Fragment();
            case 1:
                return new Tutorial02Fragment();
            case 2:
                return new Tutorial03Fragment();
            // Every position from 3 up lands here, so any position past the third page gets the
            // last page.
            default:
                return Tutorial04Fragment.newInstance(isInitialContent);
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
