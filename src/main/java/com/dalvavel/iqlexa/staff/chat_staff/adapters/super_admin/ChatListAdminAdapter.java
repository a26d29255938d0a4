package com.dalvavel.iqlexa.staff.chat_staff.adapters.super_admin;

import android.app.Activity;

import com.dalvavel.iqlexa.staff.chat_staff.adapters.ChatListAdapter;
import com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.super_admin.ChatUser_1;

import java.util.List;

/**
 * Shows every chat user of the school in the super admin view, in the rows of ChatListAdapter.
 */
public class ChatListAdminAdapter extends ChatListAdapter {

    public ChatListAdminAdapter(Activity mActivity, List<ChatUser_1> list) {
        super(mActivity, list, "");
    }
}
