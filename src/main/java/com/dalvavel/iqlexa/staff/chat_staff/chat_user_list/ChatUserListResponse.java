/*
 * Gson model of the chat user list reply. status tells whether the server accepted the staff
 * member; data holds the chat users under user_list.chat_users, the staff member's own id under
 * chat_user and the groups under group_list. Any key missing from the reply leaves its getter
 * returning null, so each level can be null.
 */
package com.dalvavel.iqlexa.staff.chat_staff.chat_user_list;

import com.dalvavel.iqlexa.student.chat.modals.chat_user_list.Group;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET_CHAT_USER_LIST: the staff member's chat users and groups.
 */
public class ChatUserListResponse {

    private Boolean status;
    /**
     * ApiServerStub's replies with status false carry no data key, which leaves this null.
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
        @SerializedName("chat_user")
        private ChatUser chatUser;
        @SerializedName("group_list")
        private List<Group> groupList;

        public UserList getUserList() {
            return userList;
        }

        public ChatUser getChatUser() {
            return chatUser;
        }

        public List<Group> getGroupList() {
            return groupList;
        }
    }

    public static class UserList {

        @SerializedName("chat_users")
        private List<ChatUserData> chatUsers;

        public List<ChatUserData> getChatUsers() {
            return chatUsers;
        }
    }

    // the staff member's own chat user
    public static class ChatUser {

        private String id;

        public String getId() {
            return id;
        }
    }
}
