/*
 * Shows one shop's details and passes the user's check-in, map and phone actions to the hosting
 * context. On attach the host context is cast to ShopFragmentListener, and the reference is
 * dropped on detach; every click handler checks it for null, so taps do nothing while no listener
 * is held. The inflated layout stays unfilled until reloadContent is called with a Shop after the
 * view exists. Each call rewrites the badges, thumbnail, check-in views, text fields and the map
 * and phone links, so the screen always reflects the last shop passed in.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.tallatia.soltag.TagContainerLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.listeners.ShopFragmentListener;
import jp.co.tortanor.honlove.app.utils.ImageUtils;
import jp.co.tortanor.honlove.app.utils.LinkTextViewHelper;

public class ShopFragment extends BaseFragment {
    /**
     * Set in onAttach only when the context implements ShopFragmentListener; otherwise null, and
     * reset to null in onDetach.
     */
    private ShopFragmentListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind actions
        view.findViewById(R.id.check_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheckInSelected();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface is accepted without error: listener stays
        // null and every action on this screen is ignored.
        try {
            listener = (ShopFragmentListener) context;
        } catch (ClassCastException ignored) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * Does nothing until the view exists and a non-null shop is given, so callers must invoke it
     * after onViewCreated. The shop is captured by the click handlers below, so map and phone taps
     * use the shop from the most recent call.
     */
    public void reloadContent(final Shop shop) {
        View rootView = getView();

        if (rootView != null && shop != null) {
            // Badges
            TagContainerLayout badgeContainer = rootView.findViewById(R.id.badge_container);
            if (badgeContainer != null) {
                // Clearing first keeps a previous shop's badges from surviving a reload.
                badgeContainer.removeAllTags();

                // Up to three badges, always in the order point card, stock, order; a shop with
                // none of the three flags ends up with an empty tag list.
                List<String> strings = new ArrayList<>();
                if (shop.isPointcardAvailable()) {
                    strings.add(getContext().getString(R.string.shop_badge_point_card));
                }
                if (shop.isInventoryDataDisclosed()) {
                    strings.add(getContext().getString(R.string.shop_badge_stock));
                }
                if (shop.isCanOrder()) {
                    strings.add(getContext().getString(R.string.shop_badge_order));
                }
                badgeContainer.setTags(strings);
            }

            // Image
            View thumbnailContainer = rootView.findViewById(R.id.thumbnail_container);
            ImageView thumbnail = rootView.findViewById(R.id.thumbnail);
            // With no image, the whole thumbnail container is hidden rather than leaving an empty
            // ImageView on screen.
            if (shop.getImage() != null) {
                thumbnailContainer.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(getContext(), thumbnail, shop.getImage());
            } else {
                thumbnailContainer.setVisibility(View.GONE);
            }

            // Check in button
            int checkInButtonVisible = View.GONE;
            int checkInDoneContainerVisible = View.GONE;
            int checkInCautionVisible = View.GONE;

            View checkInButton = rootView.findViewById(R.id.check_in_button);
            View checkInDoneContainer = rootView.findViewById(R.id.shop_check_in_done_container);
            View checkInCaution = rootView.findViewById(R.id.shop_check_in_caution);

            if (shop.getCheckinStatus() != null && shop.getCheckinStatus().offersPointcardService()) {

                if (shop.getCheckinStatus().isDailyCheckInDone()) {
                    checkInDoneContainerVisible = View.VISIBLE;
                    checkInCautionVisible = View.VISIBLE;
                } else {
                    checkInButtonVisible = View.VISIBLE;
                    checkInCautionVisible = View.VISIBLE;
                    checkInButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onCheckInSelected();
                            }
                        }
                    });
                }
            }

            checkInButton.setVisibility(checkInButtonVisible);
            checkInDoneContainer.setVisibility(checkInDoneContainerVisible);
            checkInCaution.setVisibility(checkInCautionVisible);

            // Shop details
            TextView shopName = rootView.findViewById(R.id.name);
            shopName.setText(shop.getName());

            // Example: postal code "100-0001" yields the text_post string, then "100-0001 ", then
            // the address; without a postal code only the address is shown.
            StringBuilder address = new StringBuilder();
            if (shop.getPostalCode() != null) {
                address.append(getString(R.string.text_post)).append(shop.getPostalCode()).append(" ");
            }
            address.append(shop.getAddress());
            TextView shopAddressView = rootView.findViewById(R.id.address);
            shopAddressView.setText(address.toString());

            TextView shopPhone = rootView.findViewById(R.id.phone_number);
            shopPhone.setText(shop.getTel());

            TextView shopBusinessHour = rootView.findViewById(R.id.business_hour);
            shopBusinessHour.setText(shop.getBusinessHour());

            TextView shopAccess = rootView.findViewById(R.id.access);
            shopAccess.setText(shop.getAccess());

            TextView shopCategory = rootView.findViewById(R.id.category);
            shopCategory.setText(shop.getProduct());

            // Button actions
            TextView mapButtonView = rootView.findViewById(R.id.button_map);
            // The same string is passed as both the full text and the linked text, coloured
            // blue_normal; a tap sends the shop's latitude and longitude to the listener.
            LinkTextViewHelper.configureLinkedTextView(mapButtonView,
                    getString(R.string.shop_button_map),
                    getString(R.string.shop_button_map),
                    R.color.blue_normal,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onOpenMapSelected(shop.getLat(), shop.getLng());
                            }
                        }
                    });

            TextView phoneButtonView = rootView.findViewById(R.id.button_phone);
            // A tap passes the shop's raw tel string to the listener, which is the same value
            // shown in the phone number field above.
            LinkTextViewHelper.configureLinkedTextView(phoneButtonView,
                    getString(R.string.shop_button_phone_call),
                    getString(R.string.shop_button_phone_call),
                    R.color.blue_normal,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onMakePhoneCallSelected(shop.getTel());
                            }
                        }
                    });
        }
    }
}
