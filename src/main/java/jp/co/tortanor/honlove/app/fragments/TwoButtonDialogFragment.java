/*
 * Builds an alert dialog with a title, a message and one or two buttons, and forwards button taps
 * to a listener set by the caller. newInstance packs the four strings into the arguments, onCreate
 * copies them into fields, and onCreateDialog reads those fields. The negative button is added
 * only when its label is non-empty, so the same class can show a one-button dialog. The listener
 * is a plain field that is cleared on detach, so it must be set again after the fragment is
 * recreated.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jp.co.tortanor.honlove.app.listeners.TwoButtonDialogListener;

public class TwoButtonDialogFragment extends DialogFragment {
    public static final String ARG_DIALOG_TITLE = "ARG_DIALOG_TITLE";
    public static final String ARG_DIALOG_MESSAGE = "ARG_DIALOG_MESSAGE";
    public static final String ARG_DIALOG_POSITIVE_BUTTON = "ARG_DIALOG_POSITIVE_BUTTON";
    public static final String ARG_DIALOG_NEGATIVE_BUTTON = "ARG_DIALOG_NEGATIVE_BUTTON";

    /**
     * The empty-string defaults keep these fields non-null even when no arguments exist. The
     * equals call in onCreateDialog depends on that.
     */
    private String title = "";
    private String message = "";
    private String positiveButton = "";
    private String negativeButton = "";

    /**
     * This is not saved with the fragment. Taps made while it is null are ignored.
     */
    private TwoButtonDialogListener mListener;

    /**
     * Any label may be null. Bundle.getString with a default returns the default for a null entry,
     * so onCreate turns null into "".
     */
    public static TwoButtonDialogFragment newInstance(String title,
                                                      String message,
                                                      String positiveButton,
                                                      String negativeButton) {
        TwoButtonDialogFragment fragment = new TwoButtonDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TITLE, title);
        args.putString(ARG_DIALOG_MESSAGE, message);
        args.putString(ARG_DIALOG_POSITIVE_BUTTON, positiveButton);
        args.putString(ARG_DIALOG_NEGATIVE_BUTTON, negativeButton);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Call this before the dialog is shown. Otherwise the first taps reach no one.
     */
    public void setTwoButtonDialogListener(TwoButtonDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString(ARG_DIALOG_TITLE, "");
            message = getArguments().getString(ARG_DIALOG_MESSAGE, "");
            positiveButton = getArguments().getString(ARG_DIALOG_POSITIVE_BUTTON, "");
            negativeButton = getArguments().getString(ARG_DIALOG_NEGATIVE_BUTTON, "");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here means button handlers that fire after detach do nothing
        // instead of calling a stale host.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on the hosting activity as its context.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onTwoButtonDialogPositiveSelected();
                        }
                    }
                });

        // Example: newInstance("Title", "Msg", "OK", null) stores null, onCreate reads it back as
        // "", and this check skips the negative button, so only OK is shown.
        if (!negativeButton.equals("")) {
            builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (mListener != null) {
                        mListener.onTwoButtonDialogNegativeSelected();
                    }
                }
            });
        }

        return builder.create();
    }
}
