/*
 * Shows a modal date picker built on GregorianLunarCalendarView and reports the chosen date, a
 * cancel, or an optional "unselect" action to a listener. Factories pack the title, button labels,
 * whether the day column shows, and an optional preset time into the arguments. onCreate unpacks
 * these values, and onViewCreated initialises the calendar, applies the labels and wires the
 * buttons. The listener comes only from the setter, not from the host, and is cleared on detach.
 * Every button handler first notifies the listener if one is present and then dismisses the
 * dialog.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.listeners.SimpleDatePickerDialogFragmentListener;
import jp.co.tortanor.honlove.app.utils.StringUtils;

public class SimpleDatePickerDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by the six-parameter newInstance when writing and by onCreate when
     * reading.
     */
    public static final String ARG_DIALOG_TITLE = "ARG_DIALOG_TITLE";
    public static final String ARG_DIALOG_POSITIVE_BUTTON = "ARG_DIALOG_POSITIVE_BUTTON";
    public static final String ARG_DIALOG_NEUTRAL_BUTTON = "ARG_DIALOG_NEUTRAL_BUTTON";
    public static final String ARG_DIALOG_NEGATIVE_BUTTON = "ARG_DIALOG_NEGATIVE_BUTTON";
    public static final String ARG_DIALOG_SHOW_DATE = "ARG_DIALOG_SHOW_DATE";
    public static final String ARG_DIALOG_DATE_TIME = "ARG_DIALOG_DATE_TIME";

    private String title;
    private String positiveButtonString;
    private String neutralButtonString;
    private String negativeButtonString;

    private boolean showDate;
    /**
     * Preset instant in epoch milliseconds; -1 means no preset, so a preset of exactly -1 cannot
     * be told apart from none.
     */
    private long dateTime;

    private SimpleDatePickerDialogFragmentListener listener;

    public static SimpleDatePickerDialogFragment newInstance(String titleString, String positiveString, String negativeString) {
        // Keeps the day column visible.
        return newInstance(titleString, positiveString, negativeString, true);
    }

    public static SimpleDatePickerDialogFragment newInstance(String titleString, String positiveString, String negativeString, boolean showDate) {
        // A null neutral label makes onViewCreated hide the neutral button. A dateTime of -1
        // leaves the calendar at its own default initial date.
        return newInstance(titleString, positiveString, null, negativeString, showDate, -1);
    }

    public static SimpleDatePickerDialogFragment newInstance(String titleString,
                                                             String positiveString,
                                                             String neutralString,
                                                             String negativeString,
                                                             boolean showDate,
                                                             long dateTime) {
        SimpleDatePickerDialogFragment fragment = new SimpleDatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TITLE, titleString);
        args.putString(ARG_DIALOG_POSITIVE_BUTTON, positiveString);
        args.putString(ARG_DIALOG_NEUTRAL_BUTTON, neutralString);
        args.putString(ARG_DIALOG_NEGATIVE_BUTTON, negativeString);
        args.putBoolean(ARG_DIALOG_SHOW_DATE, showDate);
        args.putLong(ARG_DIALOG_DATE_TIME, dateTime);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SimpleDatePickerDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the fields keep Java defaults: showDate is false, and dateTime is 0,
        // which is not -1, so the calendar would be preset to the epoch instant.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_DIALOG_TITLE, null);
            positiveButtonString = getArguments().getString(ARG_DIALOG_POSITIVE_BUTTON, null);
            neutralButtonString = getArguments().getString(ARG_DIALOG_NEUTRAL_BUTTON, null);
            negativeButtonString = getArguments().getString(ARG_DIALOG_NEGATIVE_BUTTON, null);
            showDate = getArguments().getBoolean(ARG_DIALOG_SHOW_DATE, true);
            dateTime = getArguments().getLong(ARG_DIALOG_DATE_TIME, -1);
        }
    }

    /**
     * Must be called again whenever the fragment is recreated, because onDetach clears the
     * listener and it is not stored in the arguments.
     */
    public void setSimpleDatePickerDialogFragmentListener(SimpleDatePickerDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_date_picker_dialog, container, false);
    }

    /**
     * Reads the calendar's current selection as a Date and hands it to the positive callback. The
     * value is null if the view or calendar view is missing, so the listener must accept null. The
     * dialog is dismissed even when no listener is set.
     */
    private void onDismissWithDate() {
        if (listener != null) {
            Date value = null;

            if (getView() != null) {
                GregorianLunarCalendarView calendarView = getView().findViewById(R.id.calendar_view);
                if (calendarView != null) {
                    value = calendarView.getCalendarData().getCalendar().getTime();
                }
            }

            listener.onSimpleDatePickerDialogPositiveSelected(value);
        }
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GregorianLunarCalendarView calendarView = view.findViewById(R.id.calendar_view);
        if (calendarView != null) {
            if (dateTime != -1) {
                // The calendar uses Locale.JAPAN with the default time zone; for example, passing
                // a Date's getTime() reopens the picker on that date.
                Calendar calendar = new GregorianCalendar(Locale.JAPAN);
                calendar.setTime(new Date(dateTime));
                calendarView.init(calendar);
            } else {
                calendarView.init();
            }
        }

        if (!showDate) {
            // Hides the library's own day column, leaving year and month; the returned Date still
            // carries whatever day-of-month the calendar holds.
            View pickerView = view.findViewById(cn.carbs.android.gregorianlunarcalendar.library.R.id.picker_day);
            if (pickerView != null) {
                pickerView.setVisibility(View.GONE);
            }
        }

        TextView positiveButton, negativeButton, neutralButton, titleTextView;

        titleTextView = view.findViewById(R.id.title);
        // A null or empty title keeps the layout's default text; the same fallback applies to each
        // button label below.
        if (titleTextView != null && !StringUtils.isNullOrEmpty(title)) {
            titleTextView.setText(title);
        }

        positiveButton = view.findViewById(R.id.positive_button);
        if (positiveButton != null) {
            if (!StringUtils.isNullOrEmpty(positiveButtonString)) {
                positiveButton.setText(positiveButtonString);
            }
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK reads the picked date before dismissing, since the calendar view is gone
                    // after dismissal.
                    onDismissWithDate();
                }
            });
        }

        negativeButton = view.findViewById(R.id.negative_button);
        if (negativeButton != null) {
            if (!StringUtils.isNullOrEmpty(negativeButtonString)) {
                negativeButton.setText(negativeButtonString);
            }
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel passes no date, notifying the listener before the dialog closes.
                    if (listener != null) {
                        listener.onSimpleDatePickerDialogNegativeSelected();
                    }
                    if (getDialog() != null) {
                        getDialog().dismiss();
                    }
                }
            });

        }

        neutralButton = view.findViewById(R.id.neutral_button);
        if (neutralButton != null) {
            // The neutral button is wired only when it has a label, and hidden otherwise. As a
            // result, the unselect callback is reachable only through the six-parameter factory
            // with a non-empty neutral label.
            if (!StringUtils.isNullOrEmpty(neutralButtonString)) {
                neutralButton.setText(neutralButtonString);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSimpleDatePickerDialogUnSelected();
                        }
                        if (getDialog() != null) {
                            getDialog().dismiss();
                        }
                    }
                });
            } else {
                neutralButton.setVisibility(View.GONE);
            }
        }
    }
}
