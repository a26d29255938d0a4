package com.dalvavel.iqlexa.student.base_class;

import android.app.Activity;
import android.view.View;

/**
 * Base of the app's screens. A screen is the click listener of its own views and handles the taps
 * in onClick.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
}
