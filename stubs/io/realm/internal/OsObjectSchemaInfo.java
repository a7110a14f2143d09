/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/** Schema of one model class: its stored fields (not static, transient or @Ignore) and primary key. */
public final class OsObjectSchemaInfo {
    private final String className;
    private final Map<String, Field> fields = new LinkedHashMap<>();
    private Field primaryKey;

    /**
     * Reads the fields of the class and its superclasses by reflection, where Realm's is built by
     * the generated proxy through a Builder.
     */
    public OsObjectSchemaInfo(Class<? extends RealmModel> modelClass) {
        className = modelClass.getSimpleName();
        for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)
                        || field.isSynthetic() || fields.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.put(field.getName(), field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = field;
                }
            }
        }
    }

    public String getClassName() {
        return className;
    }

    public Map<String, Field> getFields() {
        return Collections.unmodifiableMap(fields);
    }

    /** Null when the class has no @PrimaryKey. */
    public Field getPrimaryKey() {
        return primaryKey;
    }
}
