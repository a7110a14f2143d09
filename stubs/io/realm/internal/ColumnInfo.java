/* Stand-in for Realm's runtime (io.realm), whose native core does not load on the JVM: written from its callers in this app. */
package io.realm.internal;

/** Base of each proxy's column info: the schema of its model class within one Realm. */
public abstract class ColumnInfo {
    private final OsObjectSchemaInfo objectSchemaInfo;

    protected ColumnInfo(String className, OsSchemaInfo schemaInfo) {
        objectSchemaInfo = schemaInfo.getObjectSchemaInfo(className);
        if (objectSchemaInfo == null) {
            throw new IllegalStateException("Class '" + className + "' is not in the schema");
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return objectSchemaInfo;
    }
}
