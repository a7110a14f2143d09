/*
 * Wraps a PopinfoQuestion as an expandable-list parent whose children are its choices, and the row
 * always opens expanded.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import io.realm.RealmList;

import java.util.List;

public class ExpandableParentPopinfoQuestion implements Parent<PopinfoQuestionChoice> {
    private PopinfoQuestion question;

    public PopinfoQuestion getQuestion() {
        return question;
    }

    public ExpandableParentPopinfoQuestion(PopinfoQuestion question) {
        this.question = question;
    }

    @Override
    public List<PopinfoQuestionChoice> getChildList() {
        // With no question or no choices, this returns an empty unmanaged RealmList, so the
        // adapter gets zero children instead of null.
        if (question == null || question.getChoices() == null || question.getChoices().size() <= 0) {
            return new RealmList<>();
        }

        // Choice type 2 lists every choice; otherwise only the selected one (or the first) is shown
        if (question.getChoiceType() == PopinfoQuestion.POPINFO_QUESTION_CHOICE_TYPE_MULTIPLE) {
            return question.getChoices();
        }

        // Other choice types show a single child: the first choice marked selected, or the list's
        // first element when none is. For example, choices A, B and C with only C selected yield
        // [C], and with none selected they yield [A].
        RealmList<PopinfoQuestionChoice> choiceList = new RealmList<>();

        PopinfoQuestionChoice selectedChoice = question.getChoices().first();
        for (PopinfoQuestionChoice choice : question.getChoices()) {
            if (choice.isSelected()) {
                selectedChoice = choice;
                break;
            }
        }

        if (selectedChoice != null) {
            choiceList.add(selectedChoice);
        }

        return choiceList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
