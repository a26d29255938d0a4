package com.dalvavel.iqlexa.staff.Utils;

/**
 * Keys and addresses used by the staff screens.
 */
public class ConstantsStaff {

    // keys of the logged in staff member in SharedPref
    public static final String USER_ID = "user_id";
    public static final String ROLE_ID = "role_id";

    // the school's API server, on this machine unless the system property iqlexa.base_url names another
    public static String BASE_URL = System.getProperty("iqlexa.base_url", "http://localhost:8080/");
    public static final String GET_CHAT_USER_LIST = "get_chat_user_list";
    public static final String GET_ALL_CHAT_LIST_ADMIN = "get_all_chat_list_admin";
}
