/*
 * Builds a Gson configuration for moving Realm model objects to and from JSON. It hides the fields
 * that Realm's base class declares, maps lists of RealmString wrappers to plain JSON string
 * arrays, and reads and writes Date values as "yyyy-MM-dd HH:mm:ss" text. The adapters are
 * private, so callers reach them only through the returned builder, which they can extend before
 * calling create.
 */
package jp.co.tortanor.honlove.app.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.tortanor.honlove.app.entities.objects.RealmString;

/**
 * GsonUtils
 */
public class GsonUtils {

    /**
     * Realmオブジェクトをシリアライズ・デシリアライズする場合の GsonBuilder を返します。
     */
    public static GsonBuilder realmGson() {
        // The anonymous TypeToken subclasses capture the full generic type, so the list adapter
        // applies only to RealmList<RealmString> and not to other RealmList types.
        final Type realmStringListType = new TypeToken<RealmList<RealmString>>() {
        }.getType();
        final Type dateType = new TypeToken<Date>() {
        }.getType();

        // RealmObject 自身が宣言するフィールドは除外する
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Only fields whose declaring class is exactly RealmObject are skipped;
                        // fields of model subclasses are kept, and no class is excluded as a
                        // whole.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(realmStringListType, new RealmStringListTypeAdapter())
                .registerTypeAdapter(dateType, new DateTypeAdapter());
    }

    private static class DateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A new formatter on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe; the text is read in the device's default time zone.
            final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
            final String dateString = json.getAsString();
            try {
                //noinspection UnnecessaryLocalVariable
                final Date date = df.parse(dateString);
                return date;
            } catch (ParseException e) {
                // Text that does not fit the pattern gives a null field instead of a
                // JsonParseException.
                return null;
            }
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
            return context.serialize(df.format(src));
        }

    }

    private static class RealmStringListTypeAdapter implements JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {
        @Override
        public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            final RealmList<RealmString> realmStringList = new RealmList<>();
            // getAsJsonArray throws IllegalStateException when the JSON value is not an array;
            // each element becomes one RealmString, so ["a","b"] gives a two-item list.
            JsonArray jsonArray = json.getAsJsonArray();
            for (JsonElement element : jsonArray) {
                realmStringList.add(new RealmString(element.getAsString()));
            }

            return realmStringList;
        }

        @Override
        public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc, JsonSerializationContext context) {
            final JsonArray jsonArray = new JsonArray();
            for (final RealmString realmString : src) {
                // Each wrapper is written as its bare string value, which is the inverse of
                // deserialize.
                jsonArray.add(context.serialize(realmString.getValue()));
            }

            return jsonArray;
        }

    }

}
