/*
 * Date picker outcomes: a confirmed Date, a negative button press, or a choice to leave the date
 * unselected.
 */
package jp.co.tortanor.honlove.app.listeners;

import java.util.Date;

public interface SimpleDatePickerDialogFragmentListener {
    void onSimpleDatePickerDialogPositiveSelected(Date pickedTime);
    void onSimpleDatePickerDialogNegativeSelected();
    void onSimpleDatePickerDialogUnSelected();
}
