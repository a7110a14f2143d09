// Stand-in for the GregorianLunarCalendar library's GregorianLunarCalendarView (no registry serves
// it): three NumberPickers for year, month and day of the Gregorian calendar, with the library's
// R.id.picker_year / picker_month / picker_day, and only the members the app calls (init, init with
// a Calendar, getCalendarData().getCalendar()). The lunar mode is left out: the app does not use it.
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import cn.carbs.android.gregorianlunarcalendar.library.R;

public class GregorianLunarCalendarView extends LinearLayout {

    private static final int YEAR_MIN = 1901;
    private static final int YEAR_MAX = 2100;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(R.id.picker_year, YEAR_MIN, YEAR_MAX);
        monthPicker = addPicker(R.id.picker_month, 1, 12);
        dayPicker = addPicker(R.id.picker_day, 1, 31);
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        init();
    }

    /** Shows today. */
    public void init() {
        init(Calendar.getInstance());
    }

    /** Shows the given date. */
    public void init(Calendar calendar) {
        yearPicker.setValue(Math.max(YEAR_MIN, Math.min(YEAR_MAX, calendar.get(Calendar.YEAR))));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayPicker.setValue(Math.min(calendar.get(Calendar.DAY_OF_MONTH), dayPicker.getMaxValue()));
    }

    /** The date the pickers show now. */
    public CalendarData getCalendarData() {
        return new CalendarData(new GregorianCalendar(
                yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue()));
    }

    private NumberPicker addPicker(int id, int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setId(id);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void updateDayRange() {
        Calendar month = new GregorianCalendar(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The chosen date, as the library hands it out. */
    public static class CalendarData {
        private final Calendar calendar;

        public CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }
}
