/*
 * Holds one questionnaire question as a Realm-persisted object that Gson can also fill from JSON.
 * Its choices are kept as a linked list of PopinfoQuestionChoice rows. Every public getter and
 * setter passes through a realmGet$/realmSet$ method. On a plain instance those methods touch the
 * fields below; on a Realm-managed proxy they are overridden to read and write the stored row. The
 * constructor binds a proxy to its row so that these accessors reach the database.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxyInterface;

public class PopinfoQuestion extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxyInterface {

    /**
     * Possible choiceType values. A question whose JSON lacks choice_type keeps the int default 0
     * and so reads as UNKNOWN.
     */
    public static final int POPINFO_QUESTION_CHOICE_TYPE_UNKNOWN = 0;
    public static final int POPINFO_QUESTION_CHOICE_TYPE_SINGLE = 1;
    public static final int POPINFO_QUESTION_CHOICE_TYPE_MULTIPLE = 2;

    /**
     * Possible displayType values. As with choiceType, a missing display_type leaves 0, which is
     * UNKNOWN. Neither setter limits a value to one of these three.
     */
    public static final int POPINFO_QUESTION_DISPLAY_TYPE_UNKNOWN = 0;
    public static final int POPINFO_QUESTION_DISPLAY_TYPE_PICKER = 1;
    public static final int POPINFO_QUESTION_DISPLAY_TYPE_FLAT = 2;

    /**
     * Realm primary key. An update-style insert with an id already stored replaces that row, and
     * Realm does not allow id to change once the object is managed.
     */
    @PrimaryKey
    private int id;
    @SerializedName("popinfo_code")
    private String popinfoCode;
    private String title;
    @SerializedName("sort_order")
    private int sortOrder;
    @SerializedName("choice_type")
    private int choiceType;
    @SerializedName("display_type")
    private int displayType;

    /**
     * Holds links to choice rows, not copies of them. With no SerializedName, Gson uses the field
     * name as the JSON key. The list is null on a new plain instance until it is set or filled.
     */
    private RealmList<PopinfoQuestionChoice> choices;

    /**
     * Binds a Realm proxy to its row before any realmGet$/realmSet$ call. A plain instance skips
     * this and uses its own fields.
     */
    public PopinfoQuestion()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId()
    {
        return realmGet$id();
    }

    public void setId(int id)
    {
        realmSet$id(id);
    }

    public String getPopinfoCode()
    {
        return realmGet$popinfoCode();
    }

    public void setPopinfoCode(String popinfoCode)
    {
        realmSet$popinfoCode(popinfoCode);
    }

    public String getTitle()
    {
        return realmGet$title();
    }

    public void setTitle(String title)
    {
        realmSet$title(title);
    }

    public int getSortOrder()
    {
        return realmGet$sortOrder();
    }

    public void setSortOrder(int sortOrder)
    {
        realmSet$sortOrder(sortOrder);
    }

    public int getChoiceType()
    {
        return realmGet$choiceType();
    }

    public void setChoiceType(int choiceType)
    {
        realmSet$choiceType(choiceType);
    }

    public int getDisplayType()
    {
        return realmGet$displayType();
    }

    public void setDisplayType(int displayType)
    {
        realmSet$displayType(displayType);
    }

    public RealmList<PopinfoQuestionChoice> getChoices()
    {
        return realmGet$choices();
    }

    public void setChoices(RealmList<PopinfoQuestionChoice> choices)
    {
        realmSet$choices(choices);
    }

    /**
     * These plain-field accessors sit behind the public getters. A managed proxy overrides them,
     * so a getter that calls them reads the stored row, while reading the field directly would
     * not.
     */
    @Override
    public int realmGet$choiceType()
    {
        return choiceType;
    }

    @Override
    public RealmList realmGet$choices()
    {
        return choices;
    }

    @Override
    public int realmGet$displayType()
    {
        return displayType;
    }

    @Override
    public int realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$popinfoCode()
    {
        return popinfoCode;
    }

    @Override
    public int realmGet$sortOrder()
    {
        return sortOrder;
    }

    @Override
    public String realmGet$title()
    {
        return title;
    }

    @Override
    public void realmSet$choiceType(int choiceType)
    {
        this.choiceType = choiceType;
    }

    @Override
    public void realmSet$choices(RealmList choices)
    {
        this.choices = choices;
    }

    @Override
    public void realmSet$displayType(int displayType)
    {
        this.displayType = displayType;
    }

    @Override
    public void realmSet$id(int id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$popinfoCode(String popinfoCode)
    {
        this.popinfoCode = popinfoCode;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$title(String title)
    {
        this.title = title;
    }
}
