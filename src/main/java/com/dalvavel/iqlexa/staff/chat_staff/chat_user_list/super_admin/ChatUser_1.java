package com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.super_admin;

import com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.ChatUserData;

/**
 * One chat user of the school in the super admin list, with the same details as a staff member's
 * chat user.
 */
public class ChatUser_1 extends ChatUserData {
}
