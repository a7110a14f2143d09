/*
 * Shows an AlertDialog with a single-choice list of strings and reports the chosen index, or a
 * cancel, to a listener given through the setter. The factory stores the title, items and initial
 * position in the arguments; onCreate restores them and derives the starting selection.
 * onCreateDialog then builds the dialog. Tapping a row only records its index, and the listener
 * hears the value only when the positive button is pressed.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.SinglePickerDialogFragmentListener;

public class SinglePickerDialogFragment extends DialogFragment {

    public static final String ARG_DIALOG_TITLE = "ARG_DIALOG_TITLE";
    public static final String ARG_DIALOG_ITEMS = "ARG_DIALOG_ITEMS";
    public static final String ARG_INITIAL_POSITION = "ARG_INITIAL_POSITION";

    private String title;
    private ArrayList<String> items;
    private int initialPosition;
    /**
     * Index reported on the positive button: it starts from initialPosition, is overwritten by
     * each row tap, and uses Integer.MIN_VALUE to mark no valid start.
     */
    private int selectedPosition;
    private SinglePickerDialogFragmentListener listener;

    public void setSinglePickerDialogFragmentListener(SinglePickerDialogFragmentListener listener) {
        this.listener = listener;
    }

    public static SinglePickerDialogFragment newInstance(String titleString, ArrayList<String> items, int initialPosition) {
        SinglePickerDialogFragment fragment = new SinglePickerDialogFragment();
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
    public SinglePickerDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString(ARG_DIALOG_TITLE, null);
            items = getArguments().getStringArrayList(ARG_DIALOG_ITEMS);
            initialPosition = getArguments().getInt(ARG_INITIAL_POSITION, Integer.MIN_VALUE);
        }

        // Example: with 3 items, initialPosition 1 gives 1, while 3 gives MIN_VALUE, as do missing
        // items. Only the upper bound is checked, so a negative initial position passes through
        // unchanged.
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

        // Missing items produce an empty list instead of failing.
        String[] itemsArray = new String[]{};
        if (items != null) {
            itemsArray = items.toArray(new String[] {});
        }

        // The initial position pre-checks a row. Taps replace selectedPosition without closing the
        // dialog or notifying anyone.
        builder.setSingleChoiceItems(itemsArray, initialPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedPosition = which;
            }
        });

        builder.setPositiveButton(R.string.text_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If no row was tapped, this reports the value derived in onCreate, which may be
                // Integer.MIN_VALUE.
                if (listener != null) {
                    listener.onSinglePickerSelected(selectedPosition);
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
