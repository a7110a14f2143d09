/*
 * Feeds an expandable RecyclerView with prefecture groups as parent rows and their Realm-backed
 * child items as rows beneath them. Both row kinds are inflated through one LayoutInflater built
 * from the constructor's Context. Group rows are bound by ParentPrefectureGroupViewHolder and
 * prefecture rows by ChildPrefectureViewHolder. An optional message is shown only on the first
 * group, and a stockSensitive flag is handed to every child holder. Tapping a prefecture row
 * reports that Prefecture to the listener set through the setter; the click handler reads the
 * field only when tapped, so the listener may be set or replaced at any time.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import io.realm.RealmObject;

import java.util.List;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPrefectureGroup;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.listeners.PrefectureAdapterListener;
import jp.co.tortanor.honlove.app.views.viewholders.ChildPrefectureViewHolder;
import jp.co.tortanor.honlove.app.views.viewholders.ParentPrefectureGroupViewHolder;

/**
 * Expandable {@link ExpandableRecyclerAdapter} listing prefectures by group.
 */
public class PrefectureAdapter extends ExpandableRecyclerAdapter<ExpandableParentPrefectureGroup, RealmObject, ParentPrefectureGroupViewHolder, ChildPrefectureViewHolder> {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private boolean stockSensitive;
    /**
     * Created once in the constructor so both view-holder factories reuse it rather than looking
     * it up for each row.
     */
    private LayoutInflater inflater;
    /**
     * Extra text for the first group header; null means no group gets it.
     */
    private String message;

    // ---------------------------------------------------------------------------------------------
    // Listeners
    // ---------------------------------------------------------------------------------------------

    private PrefectureAdapterListener listener;

    /**
     * Setter for {@link PrefectureAdapterListener}.
     * @param listener {@link PrefectureAdapterListener}
     */
    public void setPrefectureAdapterListener(PrefectureAdapterListener listener) {
        // Null is accepted and silences prefecture selection callbacks, since the click handler
        // checks for null before calling.
        this.listener = listener;
    }

    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    /**
     * Constructor.
     * @param context          {@link Context}
     * @param prefectureGroups {@link List<ExpandableParentPrefectureGroup>}
     * @param message          {@link String}
     * @param stockSensitive   {@link Boolean}
     */
    public PrefectureAdapter(Context context, List<ExpandableParentPrefectureGroup> prefectureGroups, String message, boolean stockSensitive) {
        // The group list is handed to the library, which derives the parent and child rows from
        // it.
        super(prefectureGroups);
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.stockSensitive = stockSensitive;
    }

    // ---------------------------------------------------------------------------------------------
    // ExpandableRecyclerAdapter Override
    // ---------------------------------------------------------------------------------------------

    @Override
    public ParentPrefectureGroupViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View view = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_parent_prefecture_group, parentViewGroup, false);
        return new ParentPrefectureGroupViewHolder(view);
    }

    @Override
    public ChildPrefectureViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View view = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_child_prefecture, childViewGroup, false);
        // Every child holder gets the same stockSensitive value, which is fixed for the adapter's
        // lifetime.
        return new ChildPrefectureViewHolder(view, stockSensitive);
    }

    @Override
    public void onBindParentViewHolder(ParentPrefectureGroupViewHolder parentViewHolder, int parentPosition, ExpandableParentPrefectureGroup parentListItem) {
        // Only the group at position 0 gets the message. With message "X" and three groups, group
        // 0 binds with "X" and groups 1 and 2 use the plain bind; a null message sends all groups
        // to the plain bind.
        if (parentPosition == 0 && message != null) {
            parentViewHolder.bind(parentListItem, message);
        } else {
            parentViewHolder.bind(parentListItem);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildPrefectureViewHolder childViewHolder, int parentPosition, int childPosition, RealmObject childListItem) {
        // Children are typed as RealmObject, so only Prefecture instances are bound and made
        // clickable; any other child row is left as inflated.
        if (childViewHolder instanceof ChildPrefectureViewHolder && childListItem instanceof Prefecture) {
            final Prefecture prefecture = (Prefecture) childListItem;
            childViewHolder.bind(prefecture);
            // A fresh listener is set on every bind, so a recycled row reports the prefecture it
            // shows now rather than the one it showed before.
            childViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPrefectureSelected(prefecture);
                    }
                }
            });
        }
    }

}
