package com.dalvavel.iqlexa.staff.Utils;

import android.content.Context;

/**
 * The app's SharedPreferences store. The login screen, outside this code, saves the staff member's
 * ids in it under ConstantsStaff.USER_ID and ROLE_ID.
 */
public class SharedPref {

    public static final String PREF_NAME = "iqlexa_staff";

    // method to read a saved value, "" when there is none
    public String getString(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
