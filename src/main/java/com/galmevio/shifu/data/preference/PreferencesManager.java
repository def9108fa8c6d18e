/*
 * Stores the user number and the profile fields as strings in one private SharedPreferences file,
 * profile fields under a "profile_" prefix, so field "city" is kept as "profile_city". Missing
 * keys read as null. Writes use apply, which updates the in-memory values at once and writes to
 * disk later; clear erases every key in the file.
 */
package com.galmevio.shifu.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager implements IPreferencesManager {
    private static final String USER_NUMBER = "user_number";
    private final SharedPreferences mPrefs;

    public PreferencesManager(Context context) {
        mPrefs = context.getSharedPreferences("foodhub", Context.MODE_PRIVATE);
    }

    @Override
    public String getUserNumber() {
        return mPrefs.getString(USER_NUMBER, null);
    }

    @Override
    public void setUserNumber(String number) {
        mPrefs.edit().putString(USER_NUMBER, number).apply();
    }

    @Override
    public String getProfile(String field) {
        return mPrefs.getString("profile_" + field, null);
    }

    @Override
    public void setProfile(String field, String value) {
        mPrefs.edit().putString("profile_" + field, value).apply();
    }

    @Override
    public void clear() {
        mPrefs.edit().clear().apply();
    }
}
