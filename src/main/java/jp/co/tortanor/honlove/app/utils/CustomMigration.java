/*
 * Upgrades a Realm database schema from version 0 by creating two object classes and adding fields
 * to three existing ones. Any other starting version passes through unchanged.
 */
package jp.co.tortanor.honlove.app.utils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * カスタムなMigrationクラス
 */
public class CustomMigration implements RealmMigration {

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        // Equality depends only on the type, since the class holds no state, so any two instances
        // compare equal.
        return (o instanceof CustomMigration);
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Only version 0 is handled, and this step expects Shop, Article and Product to already
        // exist in the old schema, because their schema objects are fetched rather than created.
        if (oldVersion == 0) {
            RealmObjectSchema OrderRealmObject = schema.create("Order");
            // Primitive field types such as int, float and boolean become required fields in
            // Realm, while String fields stay nullable.
            OrderRealmObject.addField("estimate", int.class);
            OrderRealmObject.addField("session", String.class);

            RealmObjectSchema OrderUserRealmObject = schema.create("OrderUser");
            OrderUserRealmObject.addField("name", String.class);
            OrderUserRealmObject.addField("email", String.class);
            OrderUserRealmObject.addField("tel", String.class);
            OrderUserRealmObject.addField("telContact", String.class);

            RealmObjectSchema ShopRealmObject = schema.get("Shop");
            ShopRealmObject.addField("hcComShopCode", String.class);
            ShopRealmObject.addField("distance", float.class);
            ShopRealmObject.addField("canOrder", boolean.class);

            RealmObjectSchema ArticleRealmObject = schema.get("Article");
            ArticleRealmObject.addField("content", String.class);

            RealmObjectSchema ProductRealmObject = schema.get("Product");
            ProductRealmObject.addField("subName", String.class);
            ProductRealmObject.addField("netStock", boolean.class);
        }
    }
}
