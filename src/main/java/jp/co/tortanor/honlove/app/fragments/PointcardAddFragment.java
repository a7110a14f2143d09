/*
 * Shows the form for registering an existing point card: a birthday field, a card number field, an
 * agreement checkbox and three text links. It does no checks and no network work of its own; each
 * tap is passed to the host activity through the listener. The OK button sends the agreement flag
 * and the trimmed card number. The host chooses the birthday and writes the result back through
 * setBirthday.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.PointcardAddFragmentListener;
import jp.co.tortanor.honlove.app.utils.LinkTextViewHelper;
import jp.co.tortanor.honlove.app.utils.StringUtils;

/**
 * ポイントカードの追加を行うフラグメントクラス。<br>
 * このフラグメントは {@link PointcardAddFragmentListener} を実装した親Activityに添付される必要があります。
 */
public class PointcardAddFragment extends BaseFragment {

    private static final String ARG_LAUNCH_FLOW_MODE = "ARG_LAUNCH_FLOW_MODE";
    /**
     * Stores the mode in the arguments bundle so it survives recreation; onCreate reads it back.
     */
    public static PointcardAddFragment newInstance(boolean isLaunchFlowMode) {
        PointcardAddFragment fragment = new PointcardAddFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_LAUNCH_FLOW_MODE, isLaunchFlowMode);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isLaunchFlowMode;

    private PointcardAddFragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to false when the key is absent.
            isLaunchFlowMode = getArguments().getBoolean(ARG_LAUNCH_FLOW_MODE, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pointcard_add, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 誕生日入力フォーム
        TextView birthdayView = (TextView) view.findViewById(R.id.pointcard_add_edit_birthday);
        // The birthday field is a tap target, not typed input: the host opens its own picker and
        // later returns the display text through setBirthday.
        if (birthdayView != null) {
            birthdayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onSelectBirthday();
                }
            });
        }

        // OKボタン
        TextView okButton = (TextView) view.findViewById(R.id.add_button_positive);
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPositiveButtonPushed();
                }
            });
        }

        // リンク
        // 利用規約
        TextView termLinkView = (TextView) view.findViewById(R.id.term_link);
        if (termLinkView != null) {
            // Each link view is set up through LinkTextViewHelper with a display string, a target
            // string and a span whose click goes to the host. The three links differ only in their
            // resources and listener method.
            LinkTextViewHelper.configureLinkedTextView(termLinkView, getString(R.string.pointcard_add_link1), getString(R.string.pointcard_add_link1_target), new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onTermLinkSelected();
                }
            });
        }

        // よくあるご質問
        TextView faqLinkView = (TextView) view.findViewById(R.id.faq_link);
        if (faqLinkView != null) {
            LinkTextViewHelper.configureLinkedTextView(faqLinkView, getString(R.string.pointcard_add_link2), getString(R.string.pointcard_add_link2_target), new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onFaqLinkSelected();
                }
            });
        }

        // メールによるお問い合わせ
        TextView mailLinkView = (TextView) view.findViewById(R.id.mail_link);
        if (mailLinkView != null) {
            LinkTextViewHelper.configureLinkedTextView(mailLinkView, getString(R.string.pointcard_add_link3), getString(R.string.pointcard_add_link3_target), new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onMailLinkSelected();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the listener is accepted: the failed cast is swallowed, the field
            // stays null, and every tap handler in this form then does nothing.
            listener = (PointcardAddFragmentListener) context;
        } catch (ClassCastException e) {}
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * ユーザーがOKボタンをタップした時の処理
     */
    private void onPositiveButtonPushed() {
        // Reads the form from the current view; if the view is gone, the tap is ignored.
        if (getView() == null) return;
        // フォームの値を取得
        // 許諾
        CheckBox checkBox = (CheckBox) getView().findViewById(R.id.pointcard_create_checkbox);
        // A missing checkbox counts as not agreed.
        boolean agree = checkBox != null && checkBox.isChecked();
        // カード番号
        EditText cardNumberView = (EditText) getView().findViewById(R.id.pointcard_add_edit_card_number);
        // Spaces at both ends are removed by StringUtils.trim. A missing field or null text gives
        // null rather than an empty string, so the host receives either form.
        String cardNumber = cardNumberView != null && cardNumberView.getText() != null ? StringUtils.trim(cardNumberView.getText().toString()) : null;

        // Checking that the user agreed and that the number is valid is left to the host.
        if (listener != null) listener.onPointcardAddButtonPushed(agree, cardNumber);
    }

    /**
     * 選択された誕生日(表示値)をセットします
     * @param birthday 誕生日(表示値)
     */
    public void setBirthday(String birthday) {
        // Ignored when called before the view exists or after it is destroyed, so a late picker
        // result is dropped.
        if (getView() == null) return;
        TextView birthdayView = (TextView) getView().findViewById(R.id.pointcard_add_edit_birthday);
        if (birthdayView != null) birthdayView.setText(birthday);
    }

}
