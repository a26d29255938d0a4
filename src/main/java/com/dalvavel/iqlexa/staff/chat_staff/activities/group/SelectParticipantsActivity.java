package com.dalvavel.iqlexa.staff.chat_staff.activities.group;

import android.app.Activity;

/**
 * The group creation screen that the chat list's menu opens. This code holds nothing of it but its
 * title, set in the manifest.
 */
public class SelectParticipantsActivity extends Activity {
}
