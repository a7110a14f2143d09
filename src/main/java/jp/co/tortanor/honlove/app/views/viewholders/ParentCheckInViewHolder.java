/*
 * Shows a check-in section header with three message views, exactly one of which is visible after
 * each bind: location disabled, out of area, or ready.
 */
package jp.co.tortanor.honlove.app.views.viewholders;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentCheckIn;

public class ParentCheckInViewHolder extends ParentViewHolder {

    private View locationDisabledView;
    private View outOfAreaView;
    private View readyView;

    public ParentCheckInViewHolder(View itemView) {
        super(itemView);
        readyView = itemView.findViewById(R.id.parent_check_in_message_ready);
        outOfAreaView = itemView.findViewById(R.id.parent_check_in_message_out_of_area);
        locationDisabledView = itemView.findViewById(R.id.parent_check_in_message_location_disabled);
    }

    /**
     * Returning false stops a tap on the header row from expanding or collapsing it through the
     * library's click handling.
     */
    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        return false;
    }

    public void bind(ExpandableParentCheckIn expandableParentCheckIn) {
        // Starts from the location-disabled state, which is what a null parent or a parent with
        // location fetching off ends up showing.
        int locationDisabledViewVisibility = View.VISIBLE;
        int outOfAreaViewVisibility = View.GONE;
        int readyViewVisibility = View.GONE;
        if (expandableParentCheckIn != null && expandableParentCheckIn.isLocationFetchEnabled()) {
            locationDisabledViewVisibility = View.GONE;
            // With location enabled, any child entry means ready, and a null or empty child list
            // means out of area. For example, two children show ready and zero children show out
            // of area.
            if (expandableParentCheckIn.getChildList() != null && expandableParentCheckIn.getChildList().size() > 0) {
                readyViewVisibility = View.VISIBLE;
            } else {
                outOfAreaViewVisibility = View.VISIBLE;
            }
        }

        if (readyView != null) {
            readyView.setVisibility(readyViewVisibility);
        }
        if (outOfAreaView != null) {
            outOfAreaView.setVisibility(outOfAreaViewVisibility);
        }
        if (locationDisabledView != null) {
            locationDisabledView.setVisibility(locationDisabledViewVisibility);
        }
    }
}
