/*
 * Routes each persistence request for the 25 model classes to the matching proxy class, whose
 * static methods do the schema, copy, insert and JSON work. Every method first settles on one
 * model class, then walks an if/else chain of exact equals tests over the same 25 classes. The
 * class comes from a Class argument, a name string, or an object's runtime class, taking the
 * superclass when the object is a RealmObjectProxy. A class that no chain knows ends in
 * getMissingProxyClassException, except in hasPrimaryKeyImpl, which answers false. MODEL_CLASSES
 * is fixed at class initialisation, and newInstance fills the shared BaseRealm object context only
 * while it builds a proxy.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link RealmProxyMediator} of the default Realm module, routing each model class
 * to its generated proxy class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of every model class this mediator serves. It is filled once in the static
     * initializer below and exposed by getModelClasses. Its 25 members must match the branches of
     * every dispatch chain in this class: a class listed here but absent from a chain reaches that
     * chain's getMissingProxyClassException as soon as a call is routed through it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 25 equals the number of add calls that follow. HashSet keeps no
        // insertion order, so the order of the adds below has no effect on the order in which
        // getModelClasses is iterated.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(25);
        // Each add uses the model class itself, never a proxy class. Code that holds a proxy
        // instance maps it to its superclass before comparing it with these classes, as
        // copyOrUpdate and insert do.
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.User.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.Shop.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.RealmString.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.Product.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.Order.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.Company.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class);
        modelClasses.add(jp.co.tortanor.honlove.app.entities.objects.Article.class);
        // Wrapping the set in Collections.unmodifiableSet makes add or remove on the set returned
        // by getModelClasses throw UnsupportedOperationException. The local modelClasses reference
        // goes out of scope here, so no path to the backing set remains after class
        // initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Gives, for each model class, the object schema that class is expected to have, by asking
     * each class's proxy for its OsObjectSchemaInfo. The keys must be the same 25 classes as
     * MODEL_CLASSES. A class missing here would have no expected schema in the result, even though
     * getModelClasses still lists it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so a caller may change the result without
        // affecting later calls. The capacity of 25 matches the put calls below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(25);
        // Each entry pairs a model class with the getExpectedObjectSchemaInfo of its own proxy.
        // Nothing in this method checks that pairing, so a class put with another class's proxy
        // would simply be given that proxy's schema.
        map.put(jp.co.tortanor.honlove.app.entities.objects.User.class, jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class, jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class, jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class, jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class, jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.Shop.class, jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.RealmString.class, jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class, jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class, jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.Product.class, jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class, jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class, jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class, jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class, jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class, jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class, jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class, jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class, jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.Order.class, jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class, jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class, jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.Company.class, jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class, jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class, jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // HashMap.put replaces the value on a repeated key. A class listed twice would therefore
        // overwrite its first entry without any error rather than fail, so each class must appear
        // here exactly once.
        map.put(jp.co.tortanor.honlove.app.entities.objects.Article.class, jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map iterates in HashMap order, which is unrelated to the order of the put
        // calls above.
        return map;
    }

    /**
     * Builds the ColumnInfo for one model class from the given OsSchemaInfo by handing the schema
     * to that class's proxy. copyOrUpdate later takes ColumnInfo from
     * realm.getSchema().getColumnInfo and casts it to the proxy's nested type, such as
     * ShopColumnInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison. The chain below calls equals on clazz itself, so
        // a null clazz must not get past this point.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A proxy class or
        // any other subclass falls through every branch to the exception, unlike
        // hasPrimaryKeyImpl, which accepts subclasses through isAssignableFrom.
        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // Example: createColumnInfo(User.class, schemaInfo) stops at this first test and
            // returns whatever the User proxy builds from schemaInfo; no later test is evaluated.
            return jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            // Shop.class reaches this branch after five failed tests, the fifth being
            // ShopCheckinStatus. Every test is an exact equals, so a shared name prefix cannot
            // divert a class, and reordering the branches would change only how many comparisons
            // run, not which one matches.
            return jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only by a class outside the 25 tested above. The method throws rather than
            // returning null, so a caller never receives a missing ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its simple class name, without the package. getClazzImpl performs the
     * reverse lookup, so the two chains must agree: for every model class C,
     * getClazzImpl(getSimpleClassNameImpl(C)) must give back C.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Argument check before the equals chain, as in createColumnInfo; a null clazz must not
        // reach clazz.equals below.
        checkClass(clazz);

        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // Example: User.class gives "User" at the first test. The name is a string literal,
            // not Class.getSimpleName(), so renaming a model class leaves the old text here until
            // this line and the matching line in getClazzImpl are edited together.
            return "User";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return "TemporarySurroundingShopsInventoryData";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return "TemporarySelectedShopsInventoryData";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return "TemporarySelectedShops";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return "ShopCheckinStatus";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            return "Shop";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return "ProductCategoryGroup";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return "ProductCategory";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return "Product";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return "PrefectureGroup";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return "Prefecture";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return "PopinfoQuestionChoice";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return "PopinfoQuestion";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return "PointcardPoint";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return "PointcardButton";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return "Pointcard";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return "OrderUser";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            // Order.class yields "Order" and OrderUser.class yields "OrderUser". Like the other
            // pairs that share a prefix, getClazzImpl's whole-string comparison keeps them apart.
            return "Order";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return "MasterVersion";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return "InventoryData";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return "Company";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return "ArticleRankingCategory";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return "ArticleCategory";
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return "Article";
        } else {
            // Any class outside the 25 ends here, with the same exception as the other Class-based
            // chains.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a simple class name back into its model class, the reverse of getSimpleClassNameImpl.
     * The comparison is String.equals, so it is case-sensitive and needs the bare name: "user" or
     * a name with its package prefix both fall through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before the chain, because className.equals below would throw on a
        // null name.
        checkClassName(className);

        if (className.equals("User")) {
            return jp.co.tortanor.honlove.app.entities.objects.User.class;
        } else if (className.equals("TemporarySurroundingShopsInventoryData")) {
            return jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class;
        } else if (className.equals("TemporarySelectedShopsInventoryData")) {
            return jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class;
        } else if (className.equals("TemporarySelectedShops")) {
            return jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class;
        } else if (className.equals("ShopCheckinStatus")) {
            return jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class;
        } else if (className.equals("Shop")) {
            // Worked case: "Shop" fails "User", the three Temporary names and "ShopCheckinStatus",
            // then matches here on the sixth test. "ShopCheckinStatus" itself matches one branch
            // earlier and never reaches this line, because equals compares whole strings, not
            // prefixes.
            return jp.co.tortanor.honlove.app.entities.objects.Shop.class;
        } else if (className.equals("RealmString")) {
            return jp.co.tortanor.honlove.app.entities.objects.RealmString.class;
        } else if (className.equals("ProductCategoryGroup")) {
            return jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class;
        } else if (className.equals("ProductCategory")) {
            return jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class;
        } else if (className.equals("Product")) {
            return jp.co.tortanor.honlove.app.entities.objects.Product.class;
        } else if (className.equals("PrefectureGroup")) {
            return jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class;
        } else if (className.equals("Prefecture")) {
            return jp.co.tortanor.honlove.app.entities.objects.Prefecture.class;
        } else if (className.equals("PopinfoQuestionChoice")) {
            return jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class;
        } else if (className.equals("PopinfoQuestion")) {
            return jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class;
        } else if (className.equals("PointcardPoint")) {
            return jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class;
        } else if (className.equals("PointcardButton")) {
            return jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class;
        } else if (className.equals("Pointcard")) {
            return jp.co.tortanor.honlove.app.entities.objects.Pointcard.class;
        } else if (className.equals("OrderUser")) {
            return jp.co.tortanor.honlove.app.entities.objects.OrderUser.class;
        } else if (className.equals("Order")) {
            return jp.co.tortanor.honlove.app.entities.objects.Order.class;
        } else if (className.equals("MasterVersion")) {
            return jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class;
        } else if (className.equals("InventoryData")) {
            return jp.co.tortanor.honlove.app.entities.objects.InventoryData.class;
        } else if (className.equals("Company")) {
            return jp.co.tortanor.honlove.app.entities.objects.Company.class;
        } else if (className.equals("ArticleRankingCategory")) {
            return jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class;
        } else if (className.equals("ArticleCategory")) {
            return jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class;
        } else if (className.equals("Article")) {
            return jp.co.tortanor.honlove.app.entities.objects.Article.class;
        } else {
            // The String overload of getMissingProxyClassException is used here, since an unknown
            // name has no Class to report.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers whether a model class has a primary key. Unlike the other dispatchers, it calls no
     * proxy and never throws for an unknown class. 14 of the 25 model classes are listed. The
     * other 11 answer false: TemporarySurroundingShopsInventoryData,
     * TemporarySelectedShopsInventoryData, TemporarySelectedShops, ShopCheckinStatus, RealmString,
     * PointcardPoint, PointcardButton, OrderUser, Order, InventoryData and Article. Any class
     * outside the module also yields false.
     */
    @Override
    public  boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom is true when clazz is the listed class or one of its subclasses, so a
        // proxy class counts as its model class. Code elsewhere in this class treats a proxy's
        // superclass as its model class, so the Shop proxy's class yields true just as Shop.class
        // does. The || chain stops at the first true; Shop.class, for example, stops after two
        // tests. A null clazz reaches the first isAssignableFrom, which throws
        // NullPointerException.
        return jp.co.tortanor.honlove.app.entities.objects.User.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.Shop.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.Product.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.Prefecture.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.Pointcard.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.Company.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class.isAssignableFrom(clazz) || jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class.isAssignableFrom(clazz);
     }

    /**
     * Creates the proxy object for one row of a model class. The proxy constructors take no
     * arguments, so the realm, row, column info, default-value flag and excluded field names reach
     * the new object only through the BaseRealm object context. This method fills that context
     * before any construction and empties it afterwards, and it uses these parameters nowhere
     * else.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear, so the instance that
        // gets filled is the same one that finally empties.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm to BaseRealm happens inside the try, so a wrong type throws
            // ClassCastException and finally still clears the context. The context is filled
            // before any proxy is built, so a proxy constructed below is created while it holds
            // this call's values.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, after the context is set, so a rejected class still
            // passes through finally and leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
                // clazz.cast returns the new proxy typed as E and throws ClassCastException if the
                // proxy is not an instance of clazz. The equals test above has already tied clazz
                // to exactly User.class.
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
                // Example: newInstance(Shop.class, realm, row, info, true, fields) constructs the
                // Shop proxy while the context holds exactly those five values, and returns it
                // statically typed as Shop.
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy());
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
                return clazz.cast(new jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy());
            } else {
                // An unknown class throws from inside the try, so the context is cleared on this
                // path as well.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, a rejected class, or an exception from a
            // constructor. The values set for this call therefore never remain in the context for
            // a later newInstance. The returned proxy has already been built by the time this line
            // runs.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable MODEL_CLASSES instance on every call, without copying it; the
     * set cannot change after class initialisation.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through the copyOrUpdate of its model class's proxy and returns the
     * result typed as E. On each call the class's column info is looked up from realm's schema.
     * The update flag, the caller's cache and the import flags are passed to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)
            ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A managed Shop arrives as a Shop proxy whose getSuperclass() is Shop.class, and an
        // unmanaged new Shop() has getClass() equal to Shop.class, so both reach the Shop branch.
        // A null obj gives false for instanceof and then throws NullPointerException at
        // obj.getClass(). A subclass of a model class that is not a proxy keeps its own class and
        // falls through to the exception.
        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // realm.getSchema().getColumnInfo(User.class) returns a plain ColumnInfo, which is
            // cast to the proxy's nested UserColumnInfo so the proxy's copyOrUpdate can accept it.
            // obj is cast to User, which holds for both proxy and plain instances. The outer
            // clazz.cast then types the returned object as E.
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.User.class), (jp.co.tortanor.honlove.app.entities.objects.User) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.TemporarySurroundingShopsInventoryDataColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class), (jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.TemporarySelectedShopsInventoryDataColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class), (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.TemporarySelectedShopsColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class), (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.ShopCheckinStatusColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class), (jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            // Shop follows the same steps with ShopColumnInfo. The column info is fetched from the
            // realm's schema on each call; this mediator keeps no per-realm state of its own.
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.ShopColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.Shop.class), (jp.co.tortanor.honlove.app.entities.objects.Shop) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.RealmString.class), (jp.co.tortanor.honlove.app.entities.objects.RealmString) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.ProductCategoryGroupColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class), (jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class), (jp.co.tortanor.honlove.app.entities.objects.ProductCategory) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.Product.class), (jp.co.tortanor.honlove.app.entities.objects.Product) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.PrefectureGroupColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class), (jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.PrefectureColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class), (jp.co.tortanor.honlove.app.entities.objects.Prefecture) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.PopinfoQuestionChoiceColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class), (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.PopinfoQuestionColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class), (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.PointcardPointColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class), (jp.co.tortanor.honlove.app.entities.objects.PointcardPoint) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.PointcardButtonColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class), (jp.co.tortanor.honlove.app.entities.objects.PointcardButton) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.PointcardColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class), (jp.co.tortanor.honlove.app.entities.objects.Pointcard) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.OrderUserColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class), (jp.co.tortanor.honlove.app.entities.objects.OrderUser) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.Order.class), (jp.co.tortanor.honlove.app.entities.objects.Order) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.MasterVersionColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class), (jp.co.tortanor.honlove.app.entities.objects.MasterVersion) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.InventoryDataColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class), (jp.co.tortanor.honlove.app.entities.objects.InventoryData) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.CompanyColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.Company.class), (jp.co.tortanor.honlove.app.entities.objects.Company) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.ArticleRankingCategoryColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class), (jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.ArticleCategoryColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class), (jp.co.tortanor.honlove.app.entities.objects.ArticleCategory) obj, update, cache, flags));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.copyOrUpdate(realm, (jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.ArticleColumnInfo) realm.getSchema().getColumnInfo(jp.co.tortanor.honlove.app.entities.objects.Article.class), (jp.co.tortanor.honlove.app.entities.objects.Article) obj, update, cache, flags));
        } else {
            // Reached by any resolved class outside the 25, for instance a plain subclass of a
            // model class, whose getClass() is not one of the tested classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through its proxy's insert and returns the long that call
     * produces. The class is resolved as in copyOrUpdate: a proxy instance by its superclass, a
     * plain instance by its own class. No argument check is made, and the caller's cache map is
     * handed on unchanged.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz =
            (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class is resolved before this chain runs, so a null object has already thrown
        // NullPointerException at object.getClass() above.
        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // Example: insert(realm, user, cache) with a plain User resolves to User.class at the
            // first test and returns the User proxy's result directly; no other branch runs.
            return jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.User) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            // object is cast to Shop only after the equals test has matched Shop.class, so the
            // cast always fits the proxy method that receives it.
            return jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Shop) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.RealmString) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategory) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Product) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Prefecture) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardPoint) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardButton) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Pointcard) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.OrderUser) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Order) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.MasterVersion) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.InventoryData) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Company) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleCategory) object, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Article) object, cache);
        } else {
            // An unknown resolved class throws instead of returning a value, so every value this
            // method returns comes from a proxy's insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, taking every element to be of the first element's class. The
     * first element goes through its proxy's single-object insert. The remaining elements, if any,
     * go through that same proxy's iterator-based insert, which continues from where iteration
     * stopped. A single cache map created here serves both calls for the whole batch.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. After next() takes the first element, the same iterator
        // is handed to the proxy, so the first element is not inserted a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so that it exists before the first element is read; it stays
        // null when the collection is empty.
        RealmModel object = null;
        // A new cache for each call, so nothing carries over between separate batch inserts. Its
        // initial capacity is the element count of the collection.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called, and the
        // method returns without error.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz =
                (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element decides the branch, and later elements are not examined here.
            // A collection mixing two model classes therefore sends the rest of its elements to
            // the first element's proxy.
            if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
                jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.User) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
                jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
                jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
                jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
                // Worked case: for [a, b, c], all of type Shop, a resolves to Shop.class and is
                // inserted here, in the sixth branch; the iterator now points at b.
                jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Shop) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
                jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.RealmString) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategory) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Product) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Prefecture) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardPoint) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardButton) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Pointcard) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
                jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.OrderUser) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
                jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Order) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
                jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.MasterVersion) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
                jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.InventoryData) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
                jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Company) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleCategory) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.insert(realm, (jp.co.tortanor.honlove.app.entities.objects.Article) object, cache);
            } else {
                // An unknown first-element class throws before any proxy is called, so no element
                // of the collection is written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here: hasNext is false, and only the single-object
            // insert has run.
            if (iterator.hasNext()) {
                if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
                    // The rest-of-batch dispatch repeats the class tests using the clazz resolved
                    // from the first element; clazz is not recomputed for the later elements.
                    jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
                    // Continuing the example, the Shop proxy receives the iterator positioned at
                    // b, together with the cache map the insert of a used, and inserts b and c.
                    jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This chain tests the same clazz as the first one, so it picks the same proxy
                    // for the rest of the batch.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes like the single-object insert, but into each proxy's insertOrUpdate, and passes back
     * the long that call returns. The class comes from the object's runtime class, or its
     * superclass for a proxy instance. No argument check is made, so a null obj throws
     * NullPointerException while the class is being resolved.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz =
            (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The tests run in the same order as in insert. A class added to the module needs a branch
        // in this chain as well as in insert; otherwise it can be inserted but fails here with
        // getMissingProxyClassException.
        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // User is among the 14 classes that hasPrimaryKeyImpl reports as having a key, while
            // Order, a few branches below, is not. This method routes both the same way and leaves
            // any difference in handling to the proxy.
            return jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.User) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Shop) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.RealmString) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategory) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Product) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Prefecture) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardPoint) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardButton) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Pointcard) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.OrderUser) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Order) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.MasterVersion) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.InventoryData) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Company) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleCategory) obj, cache);
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Article) obj, cache);
        } else {
            // An unknown class throws, and nothing is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate, following the same pattern as the batch insert. One cache is
     * created for the call, the first element is routed alone, and the rest are handed, through
     * the shared iterator, to the first element's proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This is the iterator handed on later, after next() below has advanced it past the first
        // element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A new cache for each call, with initial capacity equal to the collection's size, shared
        // by both proxy calls in this method.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does no work and raises no error.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz =
                (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The branch comes from the first element only. A list [shop, article], for example,
            // is routed to the Shop proxy for both elements, because this method never examines
            // article.
            if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
                jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.User) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
                jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
                jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
                jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Shop) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
                jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.RealmString) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ProductCategory) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Product) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Prefecture) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardPoint) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.PointcardButton) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
                jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Pointcard) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
                jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.OrderUser) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
                jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Order) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
                jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.MasterVersion) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
                jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.InventoryData) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
                jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Company) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.ArticleCategory) object, cache);
            } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
                jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.insertOrUpdate(realm, (jp.co.tortanor.honlove.app.entities.objects.Article) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With one element, the method ends after the single call above.
            if (iterator.hasNext()) {
                if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
                    // The iterator overload receives the shared iterator and cache and continues
                    // the batch from the second element.
                    jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
                    jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This chain tests the same clazz as the first chain, so it repeats that
                    // chain's choice of proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested class in realm from a JSONObject, by
     * delegating to that class's proxy; update is passed through unchanged. A JSONException from
     * the proxy propagates out of this method.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the class comes from the caller rather than from an object, unlike copyOrUpdate and
        // insert, so it is checked before the chain.
        checkClass(clazz);

        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // Example: createOrUpdateUsingJsonObject(User.class, realm, json, false) returns the
            // User proxy's result cast to E; this method never reads the JSON itself.
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            // Whichever proxy matches receives the same json and update values; this class does no
            // field mapping of its own.
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A request for a class outside the module is rejected before any proxy is called, so
            // none of the JSON is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an Android JsonReader through the class's proxy
     * and returns it typed as E. The proxy, not this method, consumes the reader, and an
     * IOException from it propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The same argument check as the other entry points that take a Class.
        checkClass(clazz);

        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // Example: createUsingJsonStream(User.class, realm, reader) returns the User proxy's
            // result; that proxy decides how far the reader advances.
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unknown class the reader is left untouched, because the exception is thrown
            // before any proxy receives it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through its model class's proxy, passing 0 as
     * the starting depth along with the caller's maxDepth and cache. The class is always taken
     * from realmObject's superclass, so realmObject must be a proxy instance. For a plain new
     * Shop(), the superclass is whatever Shop extends; that matches no branch and ends in
     * getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no instanceof RealmObjectProxy test here, unlike in copyOrUpdate and insert.
        // The cast to Class<E> is unchecked, and only the equals tests below confirm the type.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // Example: a managed User proxy has superclass User.class and so reaches this first
            // branch, where it is cast to User and copied starting from depth 0.
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_UserRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySurroundingShopsInventoryDataRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsInventoryDataRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_TemporarySelectedShopsRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopCheckinStatusRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            // Shop and the other classes follow the same pattern. maxDepth and the cache map are
            // passed to each proxy unchanged.
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ShopRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.Shop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_RealmStringRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryGroupRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductCategoryRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.ProductCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ProductRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureGroupRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PrefectureRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.Prefecture) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionChoiceRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PopinfoQuestionRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardPointRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.PointcardPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardButtonRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.PointcardButton) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_PointcardRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.Pointcard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderUserRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.OrderUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_OrderRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.Order) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_MasterVersionRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.MasterVersion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_InventoryDataRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.InventoryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_CompanyRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.Company) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRankingCategoryRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleCategoryRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.ArticleCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return clazz.cast(jp_co_tortanor_honlove_app_entities_objects_ArticleRealmProxy.createDetachedCopy((jp.co.tortanor.honlove.app.entities.objects.Article) realmObject, 0, maxDepth, cache));
        } else {
            // Reached by any superclass outside the 25. A null realmObject never gets here,
            // because getClass() above throws NullPointerException first.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. Each of the 25 classes answers false, so this
     * module has no embedded classes. An unknown class throws instead of answering false, unlike
     * in hasPrimaryKeyImpl, and there is no subclass handling, because the test is exact equality.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // A null clazz throws NullPointerException at this first clazz.equals, since nothing
        // earlier in the method checks it.
        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // Making a class embedded would mean changing its branch here and also its branch in
            // updateEmbeddedObject, which throws for every class.
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            return false;
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            return false;
        } else {
            // Classes outside the module get the same exception as in the other exact-match
            // chains.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each branch here throws getNotEmbeddedClassException with that class's fully qualified name,
     * matching isEmbedded, which answers false for every model class. The method therefore never
     * returns normally, and it never reads realm, unmanagedSource, cache or flags.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedTarget's superclass, so managedTarget is expected to be a
        // proxy. For a plain model instance the superclass matches no branch, and the call reaches
        // getMissingProxyClassException at the end instead.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // Example: a managed User target resolves to User.class here, and the call fails with the
        // not-embedded exception naming the User class; nothing is written.
        if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.User.class)) {
            // The name passed is a string literal of the fully qualified class name, not
            // clazz.getName(). A moved or renamed class would keep its old name in the message
            // until this line is edited.
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.User");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.TemporarySurroundingShopsInventoryData");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShopsInventoryData");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.TemporarySelectedShops");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.ShopCheckinStatus");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Shop.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.Shop");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.RealmString.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.RealmString");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ProductCategory.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.ProductCategory");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Product.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.Product");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Prefecture.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.Prefecture");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestionChoice");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.PopinfoQuestion");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardPoint.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.PointcardPoint");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.PointcardButton.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.PointcardButton");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Pointcard.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.Pointcard");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.OrderUser.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.OrderUser");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Order.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.Order");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.MasterVersion.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.MasterVersion");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.InventoryData.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.InventoryData");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Company.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.Company");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.ArticleCategory.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.ArticleCategory");
        } else if (clazz.equals(jp.co.tortanor.honlove.app.entities.objects.Article.class)) {
            throw getNotEmbeddedClassException("jp.co.tortanor.honlove.app.entities.objects.Article");
        } else {
            // An unknown superclass raises the missing-proxy exception, so an unknown class and a
            // known non-embedded class raise different exceptions.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * A constant answer that depends on no state and no argument.
     */
    @Override
    public boolean transformerApplied() {
        // Returns true on every call.
        return true;
    }
}
