/*
 * Gson model of one chat_users entry; a reply with no user_details key leaves getUserDetails
 * returning null.
 */
package com.dalvavel.iqlexa.staff.chat_staff.chat_user_list;

import com.google.gson.annotations.SerializedName;

/**
 * A user that the staff member has a chat with.
 */
public class ChatUserData {

    @SerializedName("user_details")
    private UserDetails userDetails;

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public static class UserDetails {

        private String name;
        /**
         * The JSON key is class, a Java keyword, hence the annotated field.
         */
        @SerializedName("class")
        private String _class;

        public String getName() {
            return name;
        }

        public String get_class() {
            return _class;
        }
    }
}
