/*
 * Shows one point card, chosen by an integer id in the fragment arguments, as two faces in one
 * container: a barcode face and a shop face. onCreate reads the id, and onViewCreated fills in the
 * total points, revocation points and date, company logo, shop name and barcode from the card that
 * PointcardManager returns for that id. Tapping the card container swaps which face is visible and
 * reports the new barcode visibility to the host. The host listener is set in onAttach and cleared
 * in onDetach, so callbacks only reach an attached host.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Date;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Company;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.objects.PointcardPoint;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.listeners.PointcardFragmentListener;
import jp.co.tortanor.honlove.app.managers.PointcardManager;
import jp.co.tortanor.honlove.app.utils.BarcodeGenerator;
import jp.co.tortanor.honlove.app.utils.DateUtils;
import jp.co.tortanor.honlove.app.utils.ImageUtils;

/**
 * ポイントカードのフラグメントクラスです。
 */
public class PointcardFragment extends BaseFragment {

    /**
     * フラグメントの引数：ポイントカードID
     */
    private static final String ARG_POINTCARD_ID = "ARG_POINTCARD_ID";

    /**
     * Stays 0 when the fragment has no arguments, and becomes Integer.MIN_VALUE when the arguments
     * lack the id key.
     */
    private int pointcardId;
    private PointcardFragmentListener listener;

    /**
     * Puts the id in the argument bundle rather than a field so that it is still there when the
     * framework recreates the fragment.
     */
    public static PointcardFragment newInstance(final int pointcardId) {
        PointcardFragment fragment = new PointcardFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POINTCARD_ID, pointcardId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onViewCreated, because reloadPointcardContent looks the card up by
        // pointcardId.
        retrieveArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pointcard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here because getView() returns the inflated layout from this point on, and
        // reloadPointcardContent needs it to find its views.
        reloadPointcardContent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the listener leaves it null, and every callback checks
        // for null before use.
        try {
            listener = (PointcardFragmentListener)context;
        } catch (ClassCastException e) {
            // do nothing.
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * 引数を適用します。
     */
    private void retrieveArguments() {
        Bundle args = getArguments();
        if(args != null) {
            // A missing key yields Integer.MIN_VALUE as the id passed to PointcardManager.
            pointcardId = args.getInt(ARG_POINTCARD_ID, Integer.MIN_VALUE);
        }

        return;
    }

    /**
     * ポイントカードの表示面を切り替えます。
     */
    private void toggleCardVisibility() {
        // Returns without effect when there is no view, for example after it has been destroyed.
        if(getView() == null) {
            return;
        }

        View barcodeContainer= getView().findViewById(R.id.pointcard_barcode_container);
        View shopContainer = getView().findViewById(R.id.pointcard_shop_container);
        // If the layout lacks either face, nothing is toggled and the listener is not told.
        if(barcodeContainer == null || shopContainer == null) {
            return;
        }

        // barcodeContainer が表示中なら非表示にし、shopContainer を表示
        int toggledBarcodeContainer = View.INVISIBLE;
        int toggledShopContainer = View.VISIBLE;
        // Any state other than VISIBLE, such as INVISIBLE or GONE, counts as hidden. A first tap
        // on a visible barcode gives barcode INVISIBLE and shop VISIBLE, and a second tap reverses
        // it.
        if(barcodeContainer.getVisibility() != View.VISIBLE) {
            // 元に戻す
            toggledBarcodeContainer = View.VISIBLE;
            toggledShopContainer = View.INVISIBLE;
        }
        barcodeContainer.setVisibility(toggledBarcodeContainer);
        shopContainer.setVisibility(toggledShopContainer);


        // The listener receives the barcode face's new visibility, View.VISIBLE or View.INVISIBLE.
        if(listener != null) {
            listener.onBarcodeVisibilityChanged(toggledBarcodeContainer);
        }

        return;
    }

    /**
     * ポイントカードの画面表示を再設定します。
     */
    private void reloadPointcardContent() {
        // With no card, every view keeps its inflated state and no tap handler is attached, so
        // tapping does nothing.
        Pointcard pointcard = PointcardManager.getPointcard(pointcardId);
        if(pointcard == null) {
            return;
        }

        // ポイント
        String totalPoint = getString(R.string.pointcard_text_placeholder);
        // These placeholders stay whenever the point data is missing, the revocation point is not
        // positive, or the date is missing or cannot be parsed.
        String revocationDateText = getString(R.string.pointcard_text_separator) + getString(R.string.pointcard_text_placeholder);
        String revocationPointText = getString(R.string.pointcard_text_separator) + getString(R.string.pointcard_text_placeholder);

        PointcardPoint point = pointcard.getPoint();
        if(point != null) {
            totalPoint = String.valueOf(point.getTotalPoint());

            // 失効ポイント
            final int revocationPoint = point.getRevocationPoint();
            // The date is only shown when some points revoke. With a revocation point of 120 the
            // text becomes separator + "120 " + the point unit string; with 0, both texts stay
            // placeholders even if a date exists.
            if(revocationPoint > 0) {
                revocationPointText = getString(R.string.pointcard_text_separator) + String.valueOf(revocationPoint) + " " + getString(R.string.pointcard_point);

                // 失効日もあれば
                Date revocationDate = point.getRevocationDate();
                if(revocationDate != null) {
                    try {
                        revocationDateText = getString(R.string.pointcard_text_separator) + DateUtils.readableDate(getContext(), revocationDate);
                    }
                    catch (ParseException e) {
                        // If DateUtils.readableDate throws, the date falls back to the same
                        // placeholder text.
                        revocationDateText = getString(R.string.pointcard_text_separator) + getString(R.string.pointcard_text_placeholder);
                    }
                }
            }
        }

        // ポイント値を設定します。
        if(getView() != null) {
            TextView totalPointView = (TextView) getView().findViewById(R.id.total_point);
            if(totalPointView != null) {
                totalPointView.setText(totalPoint);
            }
            TextView revocationDateView = (TextView) getView().findViewById(R.id.revocation_date);
            if (revocationDateView != null) {
                revocationDateView.setText(revocationDateText);
            }
            TextView revocationPointView = (TextView) getView().findViewById(R.id.revocation_point);
            if (revocationPointView != null) {
                revocationPointView.setText(revocationPointText);
            }
        }


        // ロゴ画像
        Company company = pointcard.getCompany();
        if(company != null) {
            String logoImageUrl = company.getLogoImage();
            if(logoImageUrl != null) {
                // The logo loads only when both the company and its logo URL are non-null;
                // ImageUtils puts the image into the shop logo view.
                ImageView logoImageView = (ImageView)getView().findViewById(R.id.pointcard_shop_logo);
                ImageUtils.loadImage(getContext(), logoImageView, logoImageUrl);
            }
        }

        // 店舗名
        Shop shop = pointcard.getShop();
        if(shop != null) {
            // A null shop name becomes an empty string, so the view's inflated text is cleared
            // rather than kept.
            String shopName = "";
            if(shop.getName() != null) {
                shopName = shop.getName();
            }

            if(getView() != null) {
                TextView shopNameView = (TextView)getView().findViewById(R.id.pointcard_shop_name);
                if(shopNameView != null) {
                    shopNameView.setText(shopName);
                }
            }
        }

        // バーコード
        String barcodeNumber = pointcard.getBarcodeNumber();
        if(getView() != null) {

            // Without a barcode number, the barcode text and image keep their layout state, but
            // the tap toggle below is still wired.
            if(barcodeNumber != null) {

                // バーコード数字
                String barcodeNumberText = getString(R.string.pointcard_barcode_text_prefix) + "  " + barcodeNumber;
                // The text reads the prefix string, two spaces, then the number.
                TextView barcodeTextView = (TextView)getView().findViewById(R.id.pointcard_barcode_text);
                if(barcodeTextView != null) {
                    barcodeTextView.setText(barcodeNumberText);
                }

                // バーコード画像
                ImageView barcodeImageView = (ImageView)getView().findViewById(R.id.pointcard_barcode_image);
                if(barcodeImageView != null) {
                    // BarcodeGenerator draws the barcode for this number into the image view.
                    BarcodeGenerator.setBarcodeToImageView(barcodeNumber, barcodeImageView);
                }
            }

            // カードの面をtapしたら表示面を切り替える
            View container = getView().findViewById(R.id.pointcard_container);
            if(container != null) {
                // Each reload sets a new click listener, which replaces the old one, so repeated
                // reloads do not stack handlers.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleCardVisibility();
                    }
                });
            }
        }
    }

}
