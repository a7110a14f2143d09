/*
 * Shows a single-choice question's current answer as text in an expandable list. When there is no
 * answer title it falls back to a fixed prompt, and it dims the text whenever the title holds
 * either of the two prompt strings.
 */
package jp.co.tortanor.honlove.app.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice;

public class ChildPopinfoQuestionChoiceSingleViewHolder extends ChildViewHolder {

    private TextView nameView;

    public ChildPopinfoQuestionChoiceSingleViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.question_choice_name);
    }

    public void bind(PopinfoQuestionChoice ppnfoQuestionChoice) {
        // This default is used when the choice or its title is null. Because it matches the first
        // string tested below, a missing answer is always drawn in the lighter color.
        String title = "\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044";
        int color = R.color.text_dark;
        if (ppnfoQuestionChoice != null && ppnfoQuestionChoice.getTitle() != null) {
            title = ppnfoQuestionChoice.getTitle();
        }

        // Placeholder prompts are shown in a lighter color
        if (title.contains("\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044") ||
                title.contains("\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044")) {
            color = R.color.gray_medium_light;
        }

        if (nameView != null) {
            nameView.setText(title);

            // The color resource id has to be resolved through the view's context before it can be
            // applied as a text color.
            if (nameView.getContext() != null) {
                nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), color));
            }
        }
    }
}
