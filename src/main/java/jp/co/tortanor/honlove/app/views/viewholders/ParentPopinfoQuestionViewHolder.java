/*
 * Shows a question's title as the header of an expandable section, and clears the text when the
 * parent or its question is null.
 */
package jp.co.tortanor.honlove.app.views.viewholders;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPopinfoQuestion;

public class ParentPopinfoQuestionViewHolder extends ParentViewHolder {

    private TextView nameView;

    public ParentPopinfoQuestionViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.question_name);
    }

    /**
     * Because this returns false, a tap on the header row alone neither expands nor collapses the
     * section through the library's click handling.
     */
    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        return false;
    }

    public void bind(ExpandableParentPopinfoQuestion expandableParentPopinfoQuestion) {
        String name = null;
        if (expandableParentPopinfoQuestion != null && expandableParentPopinfoQuestion.getQuestion() != null) {
            name = expandableParentPopinfoQuestion.getQuestion().getTitle();
        }

        if (nameView != null) {
            nameView.setText(name);
        }
    }
}
