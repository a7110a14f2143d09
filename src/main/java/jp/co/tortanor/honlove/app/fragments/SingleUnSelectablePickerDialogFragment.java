/*
 * Shows an AlertDialog with a single-choice list of strings and three outcomes: confirm the chosen
 * index, clear the choice, or cancel. Each outcome is reported to a listener supplied through the
 * setter. The factory stores the title, items and initial position in the arguments; onCreate
 * restores them and derives the starting selection. onCreateDialog then builds the dialog. Row
 * taps only record an index; the listener is notified solely by the three buttons.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.SingleUnSelectablePickerDialogFragmentListener;

public class SingleUnSelectablePickerDialogFragment extends DialogFragment {

    public static final String ARG_DIALOG_TITLE = "ARG_DIALOG_TITLE";
    public static final String ARG_DIALOG_ITEMS = "ARG_DIALOG_ITEMS";
    public static final String ARG_INITIAL_POSITION = "ARG_INITIAL_POSITION";

    private String title;
    private ArrayList<String> items;
    private int initialPosition;
    /**
     * Index sent on the positive button: it starts from initialPosition, is replaced by each row
     * tap, and uses Integer.MIN_VALUE to mark no valid start.
     */
    private int selectedPosition;
    private SingleUnSelectablePickerDialogFragmentListener listener;

    /**
     * Not restored by the framework; after recreation it must be set again, or every button press
     * is ignored.
     */
    public void setSingleUnSelectablePickerDialogFragmentListener(SingleUnSelectablePickerDialogFragmentListener listener) {
        this.listener = listener;
    }

    public static SingleUnSelectablePickerDialogFragment newInstance(String titleString, ArrayList<String> items, int initialPosition) {
        SingleUnSelectablePickerDialogFragment fragment = new SingleUnSelectablePickerDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TITLE, titleString);
        args.putStringArrayList(ARG_DIALOG_ITEMS, items);
        args.putInt(ARG_INITIAL_POSITION, initialPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SingleUnSelectablePickerDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString(ARG_DIALOG_TITLE, null);
            items = getArguments().getStringArrayList(ARG_DIALOG_ITEMS);
            initialPosition = getArguments().getInt(ARG_INITIAL_POSITION, Integer.MIN_VALUE);
        }

        // Example: with 4 items, initialPosition 2 gives 2, while 4 gives MIN_VALUE, as do missing
        // items. A negative initial position is not rejected because only the upper bound is
        // compared.
        if (items != null && items.size() > initialPosition) {
            selectedPosition = initialPosition;
        } else {
            selectedPosition = Integer.MIN_VALUE;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (title != null) {
            builder.setTitle(title);
        }

        // Missing items yield an empty list rather than an exception.
        String[] itemsArray = new String[]{};
        if (items != null) {
            itemsArray = items.toArray(new String[] {});
        }

        // Tapping a row stores its index without closing the dialog or calling the listener.
        builder.setSingleChoiceItems(itemsArray, initialPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedPosition = which;
            }
        });

        builder.setPositiveButton(R.string.text_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // If the user never tapped a row, this reports the value from onCreate, which
                    // can be Integer.MIN_VALUE.
                    listener.onSinglePickerSelected(selectedPosition);
                }
            }
        });

        builder.setNeutralButton(R.string.text_un_select, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the choice sends no index, so the listener decides what "no selection"
                // means.
                if (listener != null) {
                    listener.onSinglePickerUnselected();
                }
            }
        });

        builder.setNegativeButton(R.string.text_negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onSinglePickerCanceled();
                }
            }
        });

        return builder.create();
    }
}
