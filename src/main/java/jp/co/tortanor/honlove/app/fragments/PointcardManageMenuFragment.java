/*
 * Shows a point card management menu whose add, create and delete buttons are each forwarded to
 * the host listener. onViewCreated also builds the add section's description with a small logo
 * image set inline between a prefix and a suffix string. The listener is set in onAttach and
 * cleared in onDetach, and clicks made while it is null are ignored.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.PointcardManageMenuFragmentListener;

/**
 * ポイントカード管理メニューのフラグメントです。
 */
public class PointcardManageMenuFragment extends BaseFragment {

    /**
     * リスナー
     */
    private PointcardManageMenuFragmentListener listener;


    public PointcardManageMenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pointcard_manage_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 追加ブロックの文言に画像を挿入します。
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(getString(R.string.pointcard_manage_menu_section_message1_prefix));
        spannable.append(" ");
        // The span covers only the single space just appended (from length - 1 to length), so the
        // image is drawn in place of that character. With a 10-character prefix, the space sits at
        // index 10 and the span is [10, 11). The next space keeps the image apart from the suffix.
        spannable.setSpan(new ImageSpan(getActivity(), R.drawable.logo_honyaclub_tiny, DynamicDrawableSpan.ALIGN_BASELINE), spannable.length() - 1, spannable.length(), 0);
        spannable.append(" ");
        spannable.append(getString(R.string.pointcard_manage_menu_section_message1_suffix));

        TextView addDescText = (TextView)view.findViewById(R.id.pointcard_manage_menu_add_description);
        if(addDescText != null) {
            // The spanned text keeps the embedded image when set on the TextView; setting a plain
            // string would drop it.
            addDescText.setText(spannable);
        }

        // 追加ボタン
        View addButton = view.findViewById(R.id.pointcard_manage_menu_button_add);
        // Each handler checks the listener at click time, so a click after onDetach does nothing.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onPointcardManageMenuAddPushed();
                }
            }
        });

        // 作成ボタン
        View createButton = view.findViewById(R.id.pointcard_manage_menu_button_create);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onPointcardManageMenuCreatePushed();
                }
            }
        });

        // 削除ボタン
        View deleteButton = view.findViewById(R.id.pointcard_manage_menu_button_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onPointcardManageMenuDeletePushed();
                }
            }
        });

        return;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface leaves the listener null, which turns
            // all three buttons into no-ops.
            listener = (PointcardManageMenuFragmentListener)context;
        } catch (ClassCastException e) {
            // do nothing.
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing the listener here stops button clicks from reaching a host the fragment has
        // already left.
        listener = null;
    }

}
