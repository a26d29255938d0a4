/*
 * Gson model of the admin list reply: status, then data.user_list.chat_users, read as ChatUser_1
 * so the list fits ChatListAdminAdapter. Unlike the staff reply, it has no chat_user or
 * group_list.
 */
package com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.super_admin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET_ALL_CHAT_LIST_ADMIN: every chat user of the school.
 */
public class ChatUserListForAdminResponse {

    private Boolean status;
    /**
     * Null when status is false, because ApiServerStub then sends no data key.
     */
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user_list")
        private UserList userList;

        public UserList getUserList() {
            return userList;
        }
    }

    public static class UserList {

        @SerializedName("chat_users")
        private List<ChatUser_1> chatUsers;

        public List<ChatUser_1> getChatUsers() {
            return chatUsers;
        }
    }
}
