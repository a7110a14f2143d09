/*
 * Keeps a map from position to fragment beside a state-saving pager adapter. An entry is added
 * whenever the pager instantiates a page and removed when it destroys one, so getItemAt reflects
 * only the pages currently alive. Subclasses build new pages in createItem, and getItem forwards
 * to it.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * FragmentStatePagerAdapter that remembers the fragment living at each position, so that callers
 * can reach a page through getItemAt. Subclasses make their pages in createItem.
 */
public abstract class CacheFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by adapter position. An entry exists only between instantiateItem and destroyItem for
     * that position.
     */
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public CacheFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Reached through getItem only when the base class has no fragment for that position.
     */
    protected abstract Fragment createItem(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createItem(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Also called for pages restored from saved state, which never go through getItem.
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            // The instanceof check guards the cast. A repeated call for the same position replaces
            // the entry.
            pages.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The entry is removed before super runs, so getItemAt gives null rather than a fragment
        // that is being torn down.
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * @return the fragment at the position, or null when that page is not alive.
     */
    public Fragment getItemAt(int position) {
        // Returns null for a position that was never instantiated or has already been destroyed.
        return pages.get(position);
    }
}
