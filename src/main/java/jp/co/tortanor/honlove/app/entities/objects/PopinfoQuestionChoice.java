/*
 * Holds one answer option of a questionnaire question, persisted by Realm and fillable from JSON
 * through its SerializedName keys. As in the sibling entity classes, the public accessors go
 * through realmGet$/realmSet$, so a Realm-managed proxy can serve them from the stored row. The
 * constructor binds such a proxy to its row first.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxyInterface;

public class PopinfoQuestionChoice extends RealmObject
        implements jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxyInterface {

    /**
     * Two fixed title texts offered to callers. This class never compares a choice's title against
     * them.
     */
    public static final String TITLE_NO_SELECTION1 = "設定してください";
    public static final String TITLE_NO_SELECTION2 = "選択してください";

    /**
     * Primary key, so choices that share an id collapse into one stored row when they are
     * upserted.
     */
    @PrimaryKey
    private int id;
    @SerializedName("popinfo_code")
    private String popinfoCode;
    private String title;
    @SerializedName("sort_order")
    private int sortOrder;

    /**
     * A local selection flag that is saved with the row whenever the choice is written to Realm.
     * With no SerializedName, Gson looks for a key named selected; without that key the flag stays
     * false.
     */
    private boolean selected;

    /**
     * Binds a proxy to its row before any accessor runs. Plain instances skip this step.
     */
    public PopinfoQuestionChoice()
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

    public boolean isSelected()
    {
        return realmGet$selected();
    }

    public void setSelected(boolean selected)
    {
        realmSet$selected(selected);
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
    public boolean realmGet$selected()
    {
        return selected;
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
    public void realmSet$selected(boolean selected)
    {
        this.selected = selected;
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
