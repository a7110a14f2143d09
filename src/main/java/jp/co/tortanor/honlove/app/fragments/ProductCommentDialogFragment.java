/*
 * Shows one comment string in a dialog with no title bar and a close button that dismisses it. The
 * comment travels in the fragment arguments, is read in onCreate and is written into the inflated
 * layout in onViewCreated.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import jp.co.tortanor.honlove.app.R;

public class ProductCommentDialogFragment extends DialogFragment {

    // ------------------------------------
    // Argument parameter key(s)
    // ------------------------------------

    public static final String ARG_COMMENT = "ARG_COMMENT";

    // ------------------------------------
    // Member value(s)
    // ------------------------------------

    private String comment;

    // ------------------------------------
    // Constructor(s)
    // ------------------------------------

    /**
     * インスタンスを取得
     */
    public static ProductCommentDialogFragment newInstance(String comment) {
        ProductCommentDialogFragment fragment = new ProductCommentDialogFragment();
        Bundle args = new Bundle();
        // A null comment is stored as is; onCreate then reads null and the text view keeps the
        // text from its layout.
        args.putString(ARG_COMMENT, comment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * コンストラクタ
     */
    public ProductCommentDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // comment stays null when the fragment was created without arguments.
            comment = getArguments().getString(ARG_COMMENT, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_comment_dialog, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature request has to happen here, before content is added to the window, because
        // Android rejects requestFeature after that point.
        if (dialog.getWindow() != null) {
            // ダイアログタイトル非表示
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // コメントを表示
        TextView commentView = view.findViewById(R.id.comment);
        // Missing views are skipped rather than failing, so the layout can leave out either the
        // comment view or the close button.
        if (commentView != null) {
            if (comment != null) {
                commentView.setText(comment);
            }
        }

        // 閉じるボタン
        View closeButton = view.findViewById(R.id.close_button);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ダイアログを閉じる
                    dismiss();
                }
            });
        }
    }

}
