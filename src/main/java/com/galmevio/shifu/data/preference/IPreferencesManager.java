package com.galmevio.shifu.data.preference;

public interface IPreferencesManager {
    String getUserNumber();

    void setUserNumber(String number);

    String getProfile(String field);

    void setProfile(String field, String value);

    /**
     * Forgets the user number and the whole profile.
     */
    void clear();
}
