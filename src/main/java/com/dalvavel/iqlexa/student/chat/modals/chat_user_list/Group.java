package com.dalvavel.iqlexa.student.chat.modals.chat_user_list;

/**
 * A chat group that the user belongs to.
 */
public class Group {

    private String title;

    public String getTitle() {
        return title;
    }
}
