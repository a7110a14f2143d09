/*
 * Shows questions as expandable parent rows, with their choices as child rows. The parent's choice
 * type picks a single-choice or multiple-choice child layout. When binding, both parent and child
 * rows read the current answer state from TemporaryUserSegmentSettingsManager by question or
 * choice id. The adapter's own list is used only to look up the question of a parent position.
 * Taps on child rows report a question id for single-choice rows and a choice id for
 * multiple-choice rows to the PopinfoQuestionAdapterListener.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPopinfoQuestion;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice;
import jp.co.tortanor.honlove.app.listeners.PopinfoQuestionAdapterListener;
import jp.co.tortanor.honlove.app.managers.TemporaryUserSegmentSettingsManager;
import jp.co.tortanor.honlove.app.views.viewholders.ChildPopinfoQuestionChoiceMultipleViewHolder;
import jp.co.tortanor.honlove.app.views.viewholders.ChildPopinfoQuestionChoiceSingleViewHolder;
import jp.co.tortanor.honlove.app.views.viewholders.ParentPopinfoQuestionViewHolder;

public class PopinfoQuestionAdapter extends ExpandableRecyclerAdapter<ExpandableParentPopinfoQuestion, PopinfoQuestionChoice, ParentPopinfoQuestionViewHolder, ChildViewHolder> {

    /**
     * The parent type must differ from both child types, because isParentViewType separates rows
     * by this value alone.
     */
    private static final int PARENT_NORMAL   = 0;
    private static final int CHILD_SINGLE    = 1;
    private static final int CHILD_MULTIPLE  = 2;

    private List<ExpandableParentPopinfoQuestion> parentList;
    private LayoutInflater inflater;
    private PopinfoQuestionAdapterListener listener;

    public void setPopinfoQuestionAdapterListener(PopinfoQuestionAdapterListener listener) {
        this.listener = listener;
    }

    public PopinfoQuestionAdapter(Context context, List<ExpandableParentPopinfoQuestion> parentList) {
        super(parentList);
        inflater = LayoutInflater.from(context);
        // Kept alongside the superclass copy so getChildViewType and onBindChildViewHolder can
        // find the question for a parent position.
        this.parentList = parentList;
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        ExpandableParentPopinfoQuestion expandableParentPopinfoQuestion = parentList.get(parentPosition);
        PopinfoQuestion question = expandableParentPopinfoQuestion.getQuestion();

        if(question != null) {
            // Every child of a question shares one type: multiple-choice questions get
            // CHILD_MULTIPLE, and any other choice type or a null question gets CHILD_SINGLE.
            if (question.getChoiceType() == PopinfoQuestion.POPINFO_QUESTION_CHOICE_TYPE_MULTIPLE) {
                return CHILD_MULTIPLE;
            }
        }

        return CHILD_SINGLE;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == PARENT_NORMAL;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        return PARENT_NORMAL;
    }

    @Override
    public ParentPopinfoQuestionViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View v = inflater.inflate(R.layout.list_item_popinfo_question, parentViewGroup, false);
        return new ParentPopinfoQuestionViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        if(viewType == CHILD_MULTIPLE) {
            View v = inflater.inflate(R.layout.list_item_popinfo_question_choice_multiple, childViewGroup, false);
            return new ChildPopinfoQuestionChoiceMultipleViewHolder(v);
        }

        View v = inflater.inflate(R.layout.list_item_popinfo_question_choice_single, childViewGroup, false);
        return new ChildPopinfoQuestionChoiceSingleViewHolder(v);
    }

    @Override
    public void onBindParentViewHolder(ParentPopinfoQuestionViewHolder holder, int parentPosition, ExpandableParentPopinfoQuestion expandableParentPopinfoQuestion) {

        PopinfoQuestion question = expandableParentPopinfoQuestion.getQuestion();

        // The manager's copy of the question is wrapped in a new parent object, so the row shows
        // the manager's current state rather than the entry in parentList.
        PopinfoQuestion managedQuestion = TemporaryUserSegmentSettingsManager.getInstance().getQuestion(question.getId());

        ExpandableParentPopinfoQuestion newQuestion = new ExpandableParentPopinfoQuestion(managedQuestion);

        holder.bind(newQuestion);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int parentPosition, int childPosition, PopinfoQuestionChoice object) {

        if(holder instanceof ChildPopinfoQuestionChoiceSingleViewHolder) {

            ExpandableParentPopinfoQuestion expandableParentPopinfoQuestion = parentList.get(parentPosition);
            PopinfoQuestion question = expandableParentPopinfoQuestion.getQuestion();
            // A null question falls back to Integer.MIN_VALUE, which is then used both for the
            // manager lookup and as the reported id.
            final int questionId = question != null ? question.getId() : Integer.MIN_VALUE;
            PopinfoQuestion managedQuestion = TemporaryUserSegmentSettingsManager.getInstance().getQuestion(questionId);

            PopinfoQuestionChoice choice = null;

            if(managedQuestion != null) {
                List<PopinfoQuestionChoice> managedChoices = managedQuestion.getChoices();
                if(managedChoices != null) {
                    // Takes the first selected choice of the managed question; if none is
                    // selected, choice stays null and the holder is bound with null. childPosition
                    // is not used, so every child row of a single-choice question is bound to this
                    // same choice.
                    for(PopinfoQuestionChoice c : managedChoices) {
                        if(c.isSelected()) {
                            choice = c;
                            break;
                        }
                    }
                }
            }

            ChildPopinfoQuestionChoiceSingleViewHolder singleViewHolder = (ChildPopinfoQuestionChoiceSingleViewHolder) holder;
            singleViewHolder.bind(choice);

            singleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        // Reports only the question id; the listener handles choosing among its
                        // options.
                        listener.onSingleChoiceQuestionSelected(questionId);
                    }
                }
            });
        }

        if(holder instanceof ChildPopinfoQuestionChoiceMultipleViewHolder) {

            // Looks up the managed copy of this child's own choice by id, so each multiple-choice
            // row shows its own current selected state.
            PopinfoQuestionChoice choice = TemporaryUserSegmentSettingsManager.getInstance().getChoice(object.getId());
            final int choiceId = choice.getId();

            ChildPopinfoQuestionChoiceMultipleViewHolder multipleViewHolder = (ChildPopinfoQuestionChoiceMultipleViewHolder) holder;

            multipleViewHolder.bind(choice, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onMultipleChoiceSelected(choiceId);
                    }
                }
            });
        }
    }
}
