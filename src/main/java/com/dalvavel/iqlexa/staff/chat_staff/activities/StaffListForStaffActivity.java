package com.dalvavel.iqlexa.staff.chat_staff.activities;

import android.app.Activity;

/**
 * The staff list screen that the chat list's menu opens. This code holds nothing of it but its
 * title, set in the manifest.
 */
public class StaffListForStaffActivity extends Activity {
}
