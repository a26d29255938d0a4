/*
 * Runs as a JUnit test so that Robolectric supplies an Android runtime, with NATIVE graphics so
 * that drawing the window gives real pixels. The steps run in order in one method: point the app
 * at the local server, seed the login, build the activity, pump the main looper, lay out, report,
 * draw.
 */
package com.dalvavel.iqlexa.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvavel.iqlexa.R;
import com.dalvavel.iqlexa.staff.Utils.ConstantsStaff;
import com.dalvavel.iqlexa.staff.Utils.SharedPref;
import com.dalvavel.iqlexa.staff.chat_staff.activities.ChatListActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.ApiServerStub;

/**
 * The start command's host, not a test: starts the API server's stand-in on this machine, saves the
 * staff member given by -Dstaff and -Drole in SharedPref as the login screen would, opens
 * ChatListActivity, prints what it shows and saves a PNG of its window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatListLauncher {

    @Test
    public void launch() throws Exception {
        // BASE_URL copies this property when ConstantsStaff is initialized, so it has to be set
        // before anything reads BASE_URL; port 0 lets the server take any free port.
        System.setProperty("iqlexa.base_url", ApiServerStub.start(0));
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPref.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(ConstantsStaff.USER_ID, System.getProperty("staff", "2"))
                .putString(ConstantsStaff.ROLE_ID, System.getProperty("role", "3")).commit();
        Activity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        // the replies come on the main looper; give them two seconds
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        View window = activity.getWindow().getDecorView();
        // Measures and lays out again at the window's current size with EXACTLY specs, so rows
        // bound by late replies have positions before they are read and drawn.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        TextView tvGroup = activity.findViewById(R.id.tv_group);
        // The tab is read from colour: the selected tab gets the green ColorDrawable background,
        // as ChatListActivityTest asserts, and any other background is reported as Chats.
        boolean groupTab = tvGroup.getBackground() instanceof ColorDrawable && ((ColorDrawable) tvGroup.getBackground()).getColor() == activity.getColor(R.color.green);
        System.out.println("tab: " + (groupTab ? "Group" : "Chats"));
        ViewGroup list = activity.findViewById(R.id.recycler_view);
        // getChildCount covers only the rows laid out inside the window, so rows below its height
        // are not printed; nothing is printed while the list is hidden.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            System.out.println("row: " + text(list.getChildAt(i)));
        }
        System.out.println("no-data view shown: " + (activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE));
        System.out.println("search bar shown: " + (activity.findViewById(R.id.search_lay).getVisibility() == View.VISIBLE));
        // Prints toast: null when no toast was shown.
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory doesn't exist.
        File png = new File("target/chat-list.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
    }

    /**
     * Flattens a row depth first: a TextView gives its text, and any other view must be a
     * ViewGroup whose children's texts are joined with slashes, so a chat row reads e.g. Abel Ross
     * / 7C.
     */
    private static String text(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        String text = "";
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            text += (i > 0 ? " / " : "") + text(((ViewGroup) row).getChildAt(i));
        }
        return text;
    }
}
