/*
 * Stores a single string value as a Realm model object, with an empty constructor and one that
 * sets the value.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class RealmString extends RealmObject
{
    @Getter
    @Setter
    private String value;

    public RealmString()
    {
        super();
    }

    public RealmString(String value)
    {
        super();

        setValue(value);
    }
}
