/*
 * Drives a two-level expandable list whose parents are check-in groups or prefecture groups and
 * whose children are shops or prefectures, all typed as RealmObject. The library asks for view
 * types by parent and child position, and this adapter answers by checking the runtime class of
 * entries in the list given to the constructor; it then inflates the matching layout and binds the
 * holder. Tapping a shop or prefecture child passes that object to the listener, if one is set.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.Parent;

import io.realm.RealmObject;

import java.util.List;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentCheckIn;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPrefectureGroup;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.listeners.CheckInAppendedPrefectureAdapterListener;
import jp.co.tortanor.honlove.app.views.viewholders.ChildPrefectureViewHolder;
import jp.co.tortanor.honlove.app.views.viewholders.ChildShopViewHolder;
import jp.co.tortanor.honlove.app.views.viewholders.ParentCheckInViewHolder;
import jp.co.tortanor.honlove.app.views.viewholders.ParentPrefectureGroupViewHolder;

public class CheckInAppendedPrefectureAdapter extends ExpandableRecyclerAdapter<Parent<RealmObject>, RealmObject, ParentViewHolder, ChildViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private CheckInAppendedPrefectureAdapterListener listener;

    /**
     * The same list handed to the superclass. The view-type lookups index into it directly, so it
     * must stay in step with what the library displays.
     */
    private List<Parent<RealmObject>> parentList;

    /**
     * Parent and child codes share one number space, and isParentViewType relies on that to tell
     * parents from children, so all four must stay distinct.
     */
    private static final int PARENT_CHECK_IN = 0;
    private static final int PARENT_PREFECTURE_GROUP = 1;
    private static final int CHILD_SHOP = 2;
    private static final int CHILD_PREFECTURE = 3;

    /**
     * Can be set or replaced after binding, since the child click handlers read this field only
     * when a tap happens.
     */
    public void setCheckInAppendedPrefectureAdapterListener(CheckInAppendedPrefectureAdapterListener listener) {
        this.listener = listener;
    }

    public CheckInAppendedPrefectureAdapter(Context context, List<Parent<RealmObject>> parentList) {
        super(parentList);

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.parentList = parentList;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        // Any parent that is not an ExpandableParentCheckIn is treated as a prefecture group.
        if (parentList.get(parentPosition) instanceof ExpandableParentCheckIn)
            return PARENT_CHECK_IN;

        return PARENT_PREFECTURE_GROUP;
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // Likewise, any child that is not a Shop gets the prefecture layout.
        if (parentList.get(parentPosition).getChildList().get(childPosition) instanceof Shop)
            return CHILD_SHOP;

        return CHILD_PREFECTURE;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == PARENT_CHECK_IN || viewType == PARENT_PREFECTURE_GROUP;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {

        if (viewType == PARENT_CHECK_IN) {
            View v = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_parent_check_in, parentViewGroup, false);
            return new ParentCheckInViewHolder(v);
        }
        else {
            View v = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_parent_prefecture_group, parentViewGroup, false);
            return new ParentPrefectureGroupViewHolder(v);
        }
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {

        if (viewType == CHILD_SHOP) {
            View v = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_child_shop, childViewGroup, false);
            return new ChildShopViewHolder(v);
        }
        else {
            View v = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_child_prefecture, childViewGroup, false);
            return new ChildPrefectureViewHolder(v, false);
        }
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, Parent parent) {

        // Binds only when the holder type and the parent type agree; if they do not match, nothing
        // is bound and the holder keeps whatever it showed before.
        if (parentViewHolder instanceof ParentCheckInViewHolder && parent instanceof ExpandableParentCheckIn) {
            ((ParentCheckInViewHolder) parentViewHolder).bind((ExpandableParentCheckIn) parent);
        }

        if (parentViewHolder instanceof ParentPrefectureGroupViewHolder && parent instanceof ExpandableParentPrefectureGroup) {
            ((ParentPrefectureGroupViewHolder) parentViewHolder).bind((ExpandableParentPrefectureGroup) parent);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int parentPosition, int childPosition, final RealmObject child) {

        if (childViewHolder instanceof ChildPrefectureViewHolder && child instanceof Prefecture) {
            final Prefecture prefecture = (Prefecture) child;

            ((ChildPrefectureViewHolder) childViewHolder).bind(prefecture);
            // A new click listener is set on each bind, so a recycled row reports the prefecture
            // it currently shows rather than an earlier one.
            childViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onCheckInAppendedPrefectureAdapterPrefectureSelected(prefecture);
                }
            });
        }

        // Shop rows follow the same pattern but call the shop callback.
        if (childViewHolder instanceof ChildShopViewHolder && child instanceof Shop) {
            final Shop shop = (Shop) child;

            ((ChildShopViewHolder) childViewHolder).bind(shop);
            childViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onCheckInAppendedPrefectureAdapterShopSelected(shop);
                }
            });
        }
    }
}
