/*
 * Shows the form for creating a new point card, where the user picks a company and then a shop and
 * agrees to the terms. The host activity does the picking: taps on the company and shop fields
 * call the listener, and the host writes the chosen names back through setSelectedCompanyName and
 * setSelectedShopName. The OK button reports only whether the checkbox is ticked.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.PointcardCreateFragmentListener;
import jp.co.tortanor.honlove.app.utils.LinkTextViewHelper;

/**
 * ポイントカード作成の同意・会社・店舗選択を行うフラグメントクラス。<br>
 * このクラスは {@link PointcardCreateFragmentListener} を実装した親Activityに添付される必要があります。
 */
public class PointcardCreateFragment extends BaseFragment {

    private static final String ARG_LAUNCH_FLOW_MODE = "ARG_LAUNCH_FLOW_MODE";
    /**
     * Stores the mode in the arguments bundle so it survives recreation; onCreate reads it back
     * and defaults to false.
     */
    public static PointcardCreateFragment newInstance(boolean isLaunchFlowMode) {
        PointcardCreateFragment fragment = new PointcardCreateFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_LAUNCH_FLOW_MODE, isLaunchFlowMode);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isLaunchFlowMode;

    private PointcardCreateFragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isLaunchFlowMode = getArguments().getBoolean(ARG_LAUNCH_FLOW_MODE, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pointcard_create, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 会社名
        TextView companyNameView = (TextView) view.findViewById(R.id.selected_company_name);
        if (companyNameView != null) {
            // Tapping the company name asks the host to offer a choice, and the result comes back
            // through setSelectedCompanyName.
            companyNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onSelectCompany();
                }
            });
        }

        // 店舗名
        TextView shopNameView = (TextView) view.findViewById(R.id.selected_shop_name);
        if (shopNameView != null) {
            // Shop selection is also handed to the host, and the result comes back through
            // setSelectedShopName.
            shopNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onSelectShop();
                }
            });
        }

        // OKボタン
        TextView okButton = (TextView) view.findViewById(R.id.create_button_positive);
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPositiveButtonPushed();
                }
            });
        }

        // 利用規約リンク
        TextView termLinkView = (TextView) view.findViewById(R.id.term_link);
        if (termLinkView != null) {
            // This form has only one link, the terms text, whose span passes clicks to the host.
            LinkTextViewHelper.configureLinkedTextView(termLinkView, getString(R.string.pointcard_create_link), getString(R.string.pointcard_create_link_target), new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onTermLinkSelected();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is swallowed, which leaves a null listener, so every tap on this form
            // is ignored.
            listener = (PointcardCreateFragmentListener) context;
        } catch (ClassCastException e) {}
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void onPositiveButtonPushed() {
        // Ignored when the view no longer exists.
        if (getView() == null) return;
        // 規約同意チェックボックスの値取得
        CheckBox checkBox = (CheckBox) getView().findViewById(R.id.pointcard_create_checkbox);
        boolean agree = checkBox != null && checkBox.isChecked();

        // Only the agreement flag is passed. The chosen company and shop are not read from the
        // view here, so the host has to keep track of them.
        if (listener != null) listener.onPointcardCreatePositiveButtonPushed(agree);
    }

    /**
     * 選択された会社名をセットします
     * @param companyName 選択された会社名
     */
    public void setSelectedCompanyName(String companyName) {
        // Setting a company empties the shop field through setSelectedShopName(null), since a
        // TextView shows null as empty text, so a shop picked under the earlier company does not
        // stay on screen. Without a view the method returns early and neither field changes.
        if (getView() == null) return;
        TextView companyNameView = (TextView) getView().findViewById(R.id.selected_company_name);
        if (companyNameView != null) companyNameView.setText(companyName);

        // 店舗名はnullをセット
        setSelectedShopName(null);
    }

    /**
     * 選択された店舗名をセットします
     * @param shopName 選択された店舗名
     */
    public void setSelectedShopName(String shopName) {
        // Ignored without a view; a null name clears the field.
        if (getView() == null) return;
        TextView shopNameView = (TextView) getView().findViewById(R.id.selected_shop_name);
        if (shopNameView != null) shopNameView.setText(shopName);
    }

}
