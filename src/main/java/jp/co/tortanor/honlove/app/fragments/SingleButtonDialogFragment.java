/*
 * Shows an alert with a title, a message and one positive button, and reports a tap on that button
 * to a listener. newInstance puts the three texts in the arguments, onCreate reads them back into
 * fields, and onCreateDialog builds the AlertDialog from those fields. The texts therefore reach
 * the fields before the dialog is built. The listener is set from outside after creation and
 * cleared on detach.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jp.co.tortanor.honlove.app.listeners.SingleButtonDialogListener;

/**
 * Alert dialog with a positive button only. The click goes to SingleButtonDialogListener when one
 * is set.
 */
public class SingleButtonDialogFragment extends DialogFragment {
    public static final String ARG_DIALOG_TITLE = "ARG_DIALOG_TITLE";
    public static final String ARG_DIALOG_MESSAGE = "ARG_DIALOG_MESSAGE";
    public static final String ARG_DIALOG_POSITIVE_BUTTON = "ARG_DIALOG_POSITIVE_BUTTON";

    private String title = "";
    private String message = "";
    private String positiveButton = "";

    private SingleButtonDialogListener mListener;

    /**
     * The texts go in the arguments Bundle rather than in fields, so they come back when the
     * system recreates the fragment.
     */
    public static SingleButtonDialogFragment newInstance(String title, String message, String positiveButton) {
        SingleButtonDialogFragment fragment = new SingleButtonDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TITLE, title);
        args.putString(ARG_DIALOG_MESSAGE, message);
        args.putString(ARG_DIALOG_POSITIVE_BUTTON, positiveButton);
        fragment.setArguments(args);

        return fragment;
    }

    public void setSingleButtonDialogListener(SingleButtonDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key or a null text gives an empty string, so the dialog never gets a null
            // title, message or button label.
            title = getArguments().getString(ARG_DIALOG_TITLE, "");
            message = getArguments().getString(ARG_DIALOG_MESSAGE, "");
            positiveButton = getArguments().getString(ARG_DIALOG_POSITIVE_BUTTON, "");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A click arriving after this point finds no listener and does nothing.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onSingleButtonDialogPositiveSelected();
                        }
                    }
                });
        return builder.create();
    }
}
