/*
 * Creates one PointcardFragment per card in the list, built from the card's id; a position with no
 * card gets a plain BaseFragment. A null list is treated as empty, so the count is then zero.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.fragments.BaseFragment;
import jp.co.tortanor.honlove.app.fragments.PointcardFragment;

public class PointcardPagerAdapter extends CacheFragmentStatePagerAdapter {

    private ArrayList<Pointcard> pointcards;

    /**
     * Only swaps the list; the pager picks up the change after a notify call.
     */
    public void setPointcards(ArrayList<Pointcard> pointcards) {
        this.pointcards = pointcards;
    }

    public ArrayList<Pointcard> getPointcards() {
        if(pointcards == null) pointcards = new ArrayList<>();
        return pointcards;
    }

    public PointcardPagerAdapter(FragmentManager fm, ArrayList<Pointcard> pointcards) {
        super(fm);
        this.pointcards = pointcards;
    }

    @Override
    protected Fragment createItem(int position) {

        // Out-of-range positions get a blank BaseFragment, so get() is never called past the end.
        if(getPointcards().size() <= 0 || getPointcards().size() <= position) {
            return new BaseFragment();
        }

        Pointcard pointcard = getPointcards().get(position);
        return PointcardFragment.newInstance(pointcard.getId());
    }

    @Override
    public int getCount() {
        // Both branches amount to the list size, so an empty list gives zero pages.
        return getPointcards().size() > 0 ? getPointcards().size() : 0;
    }
}
