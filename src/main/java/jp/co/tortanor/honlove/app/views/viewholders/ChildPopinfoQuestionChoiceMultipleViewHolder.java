/*
 * Binds one selectable question choice to a check box in an expandable list, taking its label and
 * checked state from the choice and attaching the caller's click listener to the box.
 */
package jp.co.tortanor.honlove.app.views.viewholders;

import android.view.View;
import android.widget.CheckBox;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice;

public class ChildPopinfoQuestionChoiceMultipleViewHolder extends ChildViewHolder {

    private CheckBox checkBox;

    public ChildPopinfoQuestionChoiceMultipleViewHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.question_choice_name);
    }

    /**
     * A null choice still resets the box to unchecked with no label, so a recycled row keeps
     * nothing from its previous bind. The listener is set again on every bind and replaces the
     * earlier one.
     */
    public void bind(PopinfoQuestionChoice ppnfoQuestionChoice, View.OnClickListener onClickListener) {
        boolean selected = false;
        String title = null;
        if (ppnfoQuestionChoice != null) {
            selected = ppnfoQuestionChoice.isSelected();
            title = ppnfoQuestionChoice.getTitle();
        }

        if (checkBox != null) {
            checkBox.setText(title);
            checkBox.setChecked(selected);
            checkBox.setOnClickListener(onClickListener);
        }
    }

}
