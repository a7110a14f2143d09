/*
 * Keeps a throwaway Realm copy of segment questions and their choices, so a settings screen can
 * edit which choices are picked and then read the picks back as segment codes. One process-wide
 * instance opens a single temporary Realm on first use and reuses it until dispose drops it.
 * setQuestionsWithSelectedMaps replaces all stored questions and then marks the choices named in
 * the given maps. After that, toggleSelection, setSelected and setUnselected change the picks, and
 * getAllSegments collects them. Every read or write quietly returns null, false or nothing when
 * the Realm could not be opened.
 */
package jp.co.tortanor.honlove.app.managers;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion;
import jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice;

/**
 * user segment setting
 */

public class TemporaryUserSegmentSettingsManager {
    /**
     * Volatile so that the double-checked creation in init hands other threads a fully built
     * instance.
     */
    private static volatile TemporaryUserSegmentSettingsManager sharedInstance;
    /**
     * Opened on first use by getTemporaryRealm and set back to null by dispose, so the next call
     * opens a fresh Realm.
     */
    private Realm temporaryRealm = null;

    private TemporaryUserSegmentSettingsManager() {
    }

    /**
     * Returns null when opening throws, and the error is only printed, so every caller checks for
     * null and backs off. A failed open is tried again on the next call because the field stays
     * null.
     */
    private Realm getTemporaryRealm() {
        if (temporaryRealm == null) {
            try {
                temporaryRealm = RealmAccessor.getTemporaryInstance("temporary_user_segment_settings_manager");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return temporaryRealm;
    }

    public static TemporaryUserSegmentSettingsManager getInstance() {
        init();
        return sharedInstance;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    private static void init() {
        if (sharedInstance == null) {
            synchronized (TemporaryUserSegmentSettingsManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new TemporaryUserSegmentSettingsManager();
                }
            }
        }
    }

    /**
     * Closing and then clearing the field lets later calls on the same instance reopen the
     * temporary Realm instead of using a closed one.
     */
    public void dispose() {
        if (temporaryRealm != null) {
            temporaryRealm.close();
        }
        temporaryRealm = null;
    }

    /**
     * Order matters here: setQuestions deletes every choice first, so the selection maps must be
     * applied afterwards or their picks would be wiped out.
     */
    public void setQuestionsWithSelectedMaps(final ArrayList<PopinfoQuestion> questions, final ArrayList<HashMap<String, String>> selectedMaps) {
        setQuestions(questions);
        setSelectedMaps(selectedMaps);
    }

    /**
     * Replaces the whole stored set in one transaction; null or empty input leaves the Realm with
     * no questions and no choices.
     */
    private void setQuestions(final ArrayList<PopinfoQuestion> questions) {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // 全クリア
                realm.delete(PopinfoQuestion.class);
                // Choices are cleared on their own because Realm does not cascade deletes, so
                // removing questions leaves the choice objects they link to in place.
                realm.delete(PopinfoQuestionChoice.class);
                // 追加
                if (questions != null && questions.size() > 0) {
                    // Copies the questions together with the choices they link to, which makes
                    // choices queryable by id and by popinfoCode.
                    realm.copyToRealmOrUpdate(questions);
                }
            }
        });
    }

    public PopinfoQuestionChoice getChoice(int choiceId) {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return null;
        }
        return realm.where(PopinfoQuestionChoice.class).equalTo("id", choiceId).findFirst();
    }

    public PopinfoQuestion getQuestion(int questionId) {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return null;
        }
        return realm.where(PopinfoQuestion.class).equalTo("id", questionId).findFirst();
    }

    /**
     * Sorted by sortOrder for display; getAllSegments reads without sorting because it builds a
     * map.
     */
    public RealmResults<PopinfoQuestion> getQuestions() {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return null;
        }
        return realm.where(PopinfoQuestion.class).sort("sortOrder").findAll();
    }

    /**
     * Returns false both when the Realm is unavailable and when no choice has this id.
     */
    public boolean isSelected(int choiceId) {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return false;
        }
        PopinfoQuestionChoice choice = realm.where(PopinfoQuestionChoice.class).equalTo("id", choiceId).findFirst();
        if (choice != null) {
            return choice.isSelected();
        }
        return false;
    }

    /**
     * 選択スイッチ
     *
     * @param choiceId
     */
    public void toggleSelection(int choiceId) {
        // The current state is read outside any transaction, and the setter that is called then
        // opens its own. An unknown id changes nothing.
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return;
        }
        PopinfoQuestionChoice choice = realm.where(PopinfoQuestionChoice.class).equalTo("id", choiceId).findFirst();
        if (choice != null) {
            if (choice.isSelected()) {
                setUnselected(choiceId);
            } else {
                setSelected(choiceId);
            }
        }
    }

    public void setUnselected(final int choiceId) {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PopinfoQuestionChoice choice = realm.where(PopinfoQuestionChoice.class).equalTo("id", choiceId).findFirst();
                if (choice != null) {
                    choice.setSelected(false);
                }
            }
        });
    }

    /**
     * For a single-choice question, picking one choice clears the others. For example, with
     * choices 1, 2 and 3 and choice 2 picked, setSelected(3) leaves only 3 picked. For other
     * questions only this choice is set and the rest keep their state. If no question links to the
     * choice, nothing is changed.
     */
    public void setSelected(final int choiceId) {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PopinfoQuestionChoice choice = realm.where(PopinfoQuestionChoice.class).equalTo("id", choiceId).findFirst();
                if (choice != null) {
                    // Finds the owning question through its choices link, matching on the choice's
                    // id.
                    PopinfoQuestion relatedQuestion = realm.where(PopinfoQuestion.class).equalTo("choices.id", choice.getId()).findFirst();

                    if (relatedQuestion != null) {
                        // singlechoiceの場合は他の選択は外す
                        if (relatedQuestion.getChoiceType() == PopinfoQuestion.POPINFO_QUESTION_CHOICE_TYPE_SINGLE) {
                            RealmList<PopinfoQuestionChoice> choices = relatedQuestion.getChoices();
                            if (choices != null) {
                                for (PopinfoQuestionChoice relatedQuestionChoice : choices) {
                                    if (relatedQuestionChoice.getId() == choiceId) {
                                        relatedQuestionChoice.setSelected(true);
                                    } else {
                                        relatedQuestionChoice.setSelected(false);
                                    }
                                }
                            }
                        } else {
                            choice.setSelected(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Only marks choices as selected and never clears any. A map counts only if it has both the
     * value_id and is_set keys; the value of is_set is not read. value_id is matched against
     * popinfoCode, not id, and a code with no matching choice is skipped.
     */
    private void setSelectedMaps(final ArrayList<HashMap<String, String>> selectedMaps) {
        if (selectedMaps == null || selectedMaps.size() == 0) {
            return;
        }
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (HashMap<String, String> selectedMap : selectedMaps) {
                    if (selectedMap.containsKey("value_id") && selectedMap.containsKey("is_set")) {
                        String selectValueId = selectedMap.get("value_id");

                        if (selectValueId != null) {
                            PopinfoQuestionChoice choice = realm.where(PopinfoQuestionChoice.class).equalTo("popinfoCode", selectValueId).findFirst();

                            if (choice != null) {
                                choice.setSelected(true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps each question's popinfoCode to the popinfoCodes of its picked choices. For example,
     * question Q1 with choice A picked and B not gives Q1 -> [A]. A question with nothing picked
     * maps to an empty array, and questions without a code are left out. Returns null only when
     * the Realm is unavailable.
     */
    public HashMap<String, String[]> getAllSegments() {
        Realm realm = getTemporaryRealm();
        if (realm == null) {
            return null;
        }
        RealmResults<PopinfoQuestion> allQuestions = realm.where(PopinfoQuestion.class).findAll();
        if (allQuestions == null) {
            return null;
        }
        HashMap<String, String[]> resultMap = new HashMap<>();
        for (PopinfoQuestion question : allQuestions) {

            String questionId = question.getPopinfoCode();
            if (questionId == null) {
                continue;
            }
            ArrayList<String> selectedChoiceIdList = new ArrayList<>();
            for (PopinfoQuestionChoice choice : question.getChoices()) {
                if (choice.isSelected()) {
                    selectedChoiceIdList.add(choice.getPopinfoCode());
                }
            }
            resultMap.put(questionId, selectedChoiceIdList.toArray(new String[selectedChoiceIdList.size()]));
        }
        return resultMap;
    }
}
