/*
 * Fills a shop row with its name, address and business hours. It shows a check-in icon only when
 * the shop's check-in status is present, offers a point-card service and the user owns that card.
 * Every view is reset on each bind, so a null shop leaves an empty row with the icon hidden.
 */
package jp.co.tortanor.honlove.app.views.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class ChildShopViewHolder extends ChildViewHolder {

    private ImageView checkInStatusView;
    private TextView nameView;
    private TextView addressView;
    private TextView businessHourView;

    public ChildShopViewHolder(View itemView) {
        super(itemView);
        checkInStatusView = itemView.findViewById(R.id.check_in_status);
        nameView = itemView.findViewById(R.id.name);
        addressView = itemView.findViewById(R.id.address);
        businessHourView = itemView.findViewById(R.id.business_hour);
    }

    public void bind(Shop shop) {
        String name = null, address = null, businessHour = null;
        // The value -1 marks that no icon was chosen. Together with GONE, it is the state for a
        // null shop or for any shop that fails the point-card checks.
        int checkInStatusResId = -1, checkInStatusViewVisibility = View.GONE;
        if (shop != null) {
            name = shop.getName();
            address = shop.getAddress();
            businessHour = shop.getBusinessHour();

            if (shop.getCheckinStatus() != null && shop.getCheckinStatus().offersPointcardService() && shop.getCheckinStatus().ownsShopPointcard()) {
                checkInStatusResId = shop.getCheckinStatus().isInArea() ? R.drawable.shop_checkin_on : R.drawable.shop_checkin_off;
                checkInStatusViewVisibility = View.VISIBLE;
            }
        }

        if (checkInStatusView != null) {
            // When no icon was chosen, setImageResource is skipped and the old image stays in
            // place, but the visibility set just after hides it.
            if (checkInStatusResId != -1) {
                checkInStatusView.setImageResource(checkInStatusResId);
            }
            checkInStatusView.setVisibility(checkInStatusViewVisibility);
        }

        if (nameView != null) {
            nameView.setText(name);
        }
        if (addressView != null) {
            addressView.setText(address);
        }
        if (businessHourView != null) {
            businessHourView.setText(businessHour);
        }
    }
}
