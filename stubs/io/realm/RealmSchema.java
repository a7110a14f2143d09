/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * The classes of a Realm and their fields, begun from the mediator's expected schemas. The stored
 * objects are Java objects, so a migration's create and addField only record names and types, and
 * accept what a store made from the current model classes already has.
 */
public class RealmSchema {
    private final RealmProxyMediator mediator;
    private final OsSchemaInfo schemaInfo;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new ConcurrentHashMap<>();

    RealmSchema(RealmProxyMediator mediator) {
        this.mediator = mediator;
        schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
        for (OsObjectSchemaInfo info : schemaInfo.getObjectSchemaInfos()) {
            RealmObjectSchema objectSchema = create(info.getClassName());
            for (Field field : info.getFields().values()) {
                objectSchema.addField(field.getName(), field.getType());
            }
        }
    }

    public synchronized RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = classes.get(className);
        if (objectSchema == null) {
            objectSchema = new RealmObjectSchema(className);
            classes.put(className, objectSchema);
        }
        return objectSchema;
    }

    /** Null when the class is not in the schema. */
    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            columnInfo = mediator.createColumnInfo(clazz, schemaInfo);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    /** The stored fields of a model class, by name. */
    Map<String, Field> fields(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz).getObjectSchemaInfo().getFields();
    }
}
