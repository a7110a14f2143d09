/*
 * Draws a prefecture group header in an expandable list: the group name, a disclosure arrow tied
 * to the expansion state, and an optional message strip. The two-argument bind runs the
 * one-argument bind, which hides the message container, and then shows the container again only
 * when a message is given. The library's expansion callback swaps the arrow image between binds.
 */
package jp.co.tortanor.honlove.app.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPrefectureGroup;

public class ParentPrefectureGroupViewHolder extends ParentViewHolder {

    private View messageContainer;
    private TextView messageView;
    private TextView nameView;
    private ImageView disclosureView;


    public ParentPrefectureGroupViewHolder(View itemView) {
        super(itemView);
        messageContainer = itemView.findViewById(R.id.message_container);
        messageView = itemView.findViewById(R.id.parent_prefecture_group_message);
        nameView = itemView.findViewById(R.id.parent_prefecture_group_name);
        disclosureView = itemView.findViewById(R.id.parent_prefecture_group_disclosure);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        int imageResId;
        if (!expanded) {
            imageResId = R.drawable.disclosure_down_white;
        } else {
            imageResId = R.drawable.disclosure_right_white;
        }

        if (disclosureView != null) {
            disclosureView.setImageResource(imageResId);
        }
    }

    public void bind(ExpandableParentPrefectureGroup expandableParentPrefectureGroup, String message) {
        // This call must come first, because the one-argument bind sets the message container to
        // GONE and would hide the message set below if it ran afterward.
        bind(expandableParentPrefectureGroup);

        boolean visible = false;
        // The text is set only when both views exist. A null message leaves the container hidden,
        // while an empty string still shows it.
        if (messageContainer != null && messageView != null && message != null) {
            messageView.setText(message);
            visible = true;
        }

        int messageContainerVisibility = visible ? View.VISIBLE : View.GONE;
        if (messageContainer != null) {
            messageContainer.setVisibility(messageContainerVisibility);
        }
    }

    public void bind(ExpandableParentPrefectureGroup expandableParentPrefectureGroup) {

        int imageResId;
        // The arrow is chosen from isExpanded() at bind time, so a recycled holder's arrow matches
        // its current expansion state without waiting for a toggle callback.
        if (isExpanded()) {
            imageResId = R.drawable.disclosure_down_white;
        } else {
            imageResId = R.drawable.disclosure_right_white;
        }

        if (disclosureView != null) {
            disclosureView.setImageResource(imageResId);
        }

        String name = null;
        if (expandableParentPrefectureGroup != null && expandableParentPrefectureGroup.getPrefectureGroup() != null) {
            name = expandableParentPrefectureGroup.getPrefectureGroup().getName();
        }

        if (nameView != null) {
            nameView.setText(name);
        }

        int messageContainerVisibility = View.GONE;
        if (messageContainer != null){
            messageContainer.setVisibility(messageContainerVisibility);
        }
    }

}
