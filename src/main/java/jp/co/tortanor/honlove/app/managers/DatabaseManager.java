/*
 * Base class for managers that keep small values in one private SharedPreferences file, with typed
 * get and save pairs for booleans, strings, ints, dates and string lists. Each accessor opens the
 * file through the given Context. With a null Context it returns a default or skips the write. A
 * string list is stored as JSON array text under a single string key, so the list helpers read the
 * whole list, change it in memory and write it back. Every write goes through apply, which commits
 * in the background.
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class DatabaseManager {
    /**
     * Every subclass shares this file, so keys must be unique across all of them.
     */
    private static final String PREFERENCE_NAME = "HONYA_CLUB_APP_SHARED_PREFERENCE";

    /**
     * A null Context yields null, which each caller below turns into a default value or a skipped
     * write.
     */
    private SharedPreferences getSharedPreferences(Context context){
        if(context == null){
            return null;
        }
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    protected final boolean getSavedBoolean(Context context, String key) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return false;
        }
        return prefs.getBoolean(key, false);
    }
    protected final void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences pref = getSharedPreferences(context);
        if (pref == null) {
            return;
        }
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    /**
     * Appends a value only if it is absent, so the list behaves as an ordered set. For example,
     * saved ["a"] plus "a" stays ["a"], and plus "b" becomes ["a","b"].
     */
    protected final void addStringToSavedStringArray(Context context, String key, String value) {
        if (value == null) {
            return;
        }

        ArrayList<String> savedArray = getSavedStringArray(context, key);
        if (savedArray != null && savedArray.size() > 0 && savedArray.contains(value)) { //already added
            return;
        }

        if (savedArray == null) {
            savedArray = new ArrayList<>();
        }

        savedArray.add(value);
        saveStringArray(context, key, savedArray);
    }

    /**
     * Removes only the first equal entry. A key with nothing saved, or an empty list, returns
     * without writing.
     */
    protected final void removeStringFromSavedStringArray(Context context, String key, String value) {
        if (value == null) {
            return;
        }

        ArrayList<String> savedArray = getSavedStringArray(context, key);
        if (savedArray == null || savedArray.size() == 0) {
            return;
        }

        // The iterator's own remove is used because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        for (Iterator<String> itrString = savedArray.iterator(); itrString.hasNext(); ) {
            if (itrString.next().equals(value)) {
                itrString.remove();
                break;
            }
        }
        // The list is written back even when nothing matched, rewriting the same contents.
        saveStringArray(context, key, savedArray);
    }

    /**
     * Null or empty input saves the text "[]", so a later read returns an empty list rather than
     * null.
     */
    protected final void saveStringArray(Context context, String key, ArrayList<String> value) {
        JSONArray savedarray = new JSONArray();
        if (value != null && value.size() > 0) {
            for (String stringURL : value) {
                savedarray.put(stringURL);
            }
        }
        saveString(context, key, savedarray.toString());
    }

    /**
     * Returns null only when nothing is saved under the key. Text that does not parse as a JSON
     * array is logged and yields an empty list.
     */
    protected final ArrayList<String> getSavedStringArray(Context context, String key) {
        String array_json = getSavedString(context, key);
        if (array_json == null) {
            return null;
        }

        ArrayList<String> result = new ArrayList<>();
        try {
            JSONArray JSON_savedarray = new JSONArray(array_json);
            if (JSON_savedarray.length() > 0) {
                for (int i = 0; i < JSON_savedarray.length(); i++) {
                    String value = JSON_savedarray.getString(i);
                    if (value != null) {
                        result.add(value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    protected final String getSavedString(Context context, String key) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return null;
        }
        return prefs.getString(key, null);
    }

    protected final void saveString(Context context, String key, String stringToSave) {
        SharedPreferences pref = getSharedPreferences(context);
        if (pref == null) {
            return;
        }
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, stringToSave);
        editor.apply();
    }

    /**
     * Integer.MIN_VALUE stands for "no value", both for a missing key and for a null Context.
     * Because of that, a stored MIN_VALUE cannot be told apart from absence.
     */
    protected final int getSavedInt(Context context, String key) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return Integer.MIN_VALUE;
        }
        return prefs.getInt(key, (Integer.MIN_VALUE));
    }

    protected final void saveInt(Context context, String key, int intToSave) {
        SharedPreferences pref = getSharedPreferences(context);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, intToSave);
        editor.apply();
    }

    protected final Date getSavedDate(Context context, String key) {
        SharedPreferences prefs = getSharedPreferences(context);
        if (prefs == null) {
            return null;
        }

        // 0 stands for "no date": saveDate stores 0 for a null date, and any zero or negative
        // epoch time reads back as null. For example, a date before 1970 comes back as null.
        long savedLong = prefs.getLong(key, 0);
        if (savedLong > 0) {
            return new Date(savedLong);
        } else {
            return null;
        }
    }
    protected final void saveDate(Context context, String key, Date dateToSave) {
        SharedPreferences pref = getSharedPreferences(context);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        // A null date is encoded as 0 rather than removing the key; getSavedDate maps it back to
        // null.
        long dateLong = (dateToSave != null) ? dateToSave.getTime() : 0;
        editor.putLong(key, dateLong);
        editor.apply();
    }

    protected final void removeKey(Context context, String key){
        SharedPreferences pref = getSharedPreferences(context);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }

}
