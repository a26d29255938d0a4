/*
 * Drives ChatListActivity under Robolectric against the local server that ApiServerStub starts,
 * seeding a login in SharedPref for each case. open waits on the main looper for the replies, and
 * rows reads the list by binding every adapter position itself rather than through layout, so rows
 * off screen count too. The ids, roles and expected rows follow stubs/data.json: staff 2 with role
 * 3 is the member whose chats and groups TOM_CHATS and TOM_GROUPS hold.
 */
package com.dalvavel.iqlexa.staff.chat_staff.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavel.iqlexa.R;
import com.dalvavel.iqlexa.staff.Utils.ConstantsStaff;
import com.dalvavel.iqlexa.staff.Utils.SharedPref;
import com.dalvavel.iqlexa.staff.chat_staff.activities.group.SelectParticipantsActivity;
import com.dalvavel.iqlexa.staff.chat_staff.adapters.super_admin.ChatListAdminAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ApiServerStub;

@RunWith(RobolectricTestRunner.class)
public class ChatListActivityTest {

    static {
        try {
            // Done in the static block so the property is in place before any case reads
            // ConstantsStaff.BASE_URL, which copies it once; the server keeps running for the
            // whole run.
            System.setProperty("iqlexa.base_url", ApiServerStub.start(0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The server lists users in their data.json order and leaves out the asking staff member's own
     * entry.
     */
    private static final List<String> TOM_CHATS = Arrays.asList("Mira Head / Office", "Abel Ross / 7C", "Lena Park / Lab 2", "Omar Khan / 6B");
    private static final List<String> TOM_GROUPS = Arrays.asList("Science Club", "Maths Team", "Staff Room");

    // opens the screen for the staff member that a login screen left in SharedPref, and waits for its replies
    private ActivityController<ChatListActivity> open(String staffId, String roleId) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPref.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(ConstantsStaff.USER_ID, staffId).putString(ConstantsStaff.ROLE_ID, roleId).commit();
        ActivityController<ChatListActivity> controller = Robolectric.buildActivity(ChatListActivity.class).setup();
        ChatListActivity activity = controller.get();
        // Either a set adapter or the shown no-data view ends the wait; a refused staff member
        // gets the second.
        await(() -> activity.recyclerView.getAdapter() != null || shown(activity, R.id.tv_no_data));
        return controller;
    }

    // runs the main looper until the condition holds, then a little longer for the other reply in flight
    private static void await(BooleanSupplier condition) {
        // The 20 second deadline is checked on every pass, so a missing reply fails the case with
        // no reply in time instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        // The loop ends only once the condition has held on 20 passes, about half a second at 25
        // ms each; failing passes don't reset the count, so a second reply arriving in that time
        // is delivered too.
        for (int settle = 0; settle < 20; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                settle++;
            }
            assertTrue("no reply in time", System.currentTimeMillis() < end);
            try {
                // Paces the passes; replies are read on other threads and reach the screen only
                // when the looper is next idled.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // the text of every row that the list's adapter binds, as "name / class" or the group title
    private static List<String> rows(ChatListActivity activity) {
        assertTrue(shown(activity, R.id.recycler_view));
        RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding a holder per position reads every item the adapter holds,
            // whatever the screen's size.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            // A group row is itself a TextView; a chat row is taken as a ViewGroup whose first two
            // children hold name and class in that order.
            rows.add(row instanceof TextView ? ((TextView) row).getText().toString()
                    : ((TextView) ((ViewGroup) row).getChildAt(0)).getText() + " / " + ((TextView) ((ViewGroup) row).getChildAt(1)).getText());
        }
        return rows;
    }

    private static void search(ChatListActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
    }

    /**
     * A fresh RoboMenu filled by onCreateOptionsMenu lets a case read item visibility and pass
     * real items to onOptionsItemSelected.
     */
    private static RoboMenu menu(ChatListActivity activity) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void opensOnTheChatsTabWithTheStaffMembersChats() {
        ChatListActivity activity = open("2", "3").get();
        assertEquals(TOM_CHATS, rows(activity));
        assertEquals(activity.getColor(R.color.green), ((ColorDrawable) activity.tvChats.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.white), activity.tvChats.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.Grey1), ((ColorDrawable) activity.tvGroup.getBackground()).getColor());
        assertTrue(shown(activity, R.id.search_lay));
        assertFalse(shown(activity, R.id.tv_no_data));
        // By the time both replies have arrived, the loading dialog has been created and
        // dismissed.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.loading), shadowOf(dialog).getMessage());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyListRefusedStaffAndServerDownShowTheNoDataView() throws IOException {
        // For staff 6 the Group tab comes out empty, and an empty tab swaps the list for the
        // no-data view.
        ChatListActivity noChats = open("6", "3").get();
        noChats.tvGroup.performClick();
        assertTrue(shown(noChats, R.id.tv_no_data));
        assertFalse(shown(noChats, R.id.recycler_view));
        // Staff 99 matches no user, so the server replies with status false.
        assertTrue(shown(open("99", "3").get(), R.id.tv_no_data));
        String baseUrl = ConstantsStaff.BASE_URL;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the requests are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            ConstantsStaff.BASE_URL = "http://localhost:" + closed.getLocalPort() + "/";
        }
        try {
            ChatListActivity down = open("2", "3").get();
            assertFalse(shown(down, R.id.search_lay));
            assertFalse(shown(down, R.id.recycler_view));
        } finally {
            // Restored in finally because BASE_URL is a shared static, and later cases would
            // otherwise call the dead port.
            ConstantsStaff.BASE_URL = baseUrl;
        }
    }

    @Test
    public void offlineOnlyShowsTheToast() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Utility.isNetworkAvailable returns false; the screen is expected
        // to stop at the toast, with no adapter set and its views left in their first state.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Internet Connection!!", ShadowToast.getTextOfLatestToast());
        assertNull(activity.recyclerView.getAdapter());
        assertTrue(shown(activity, R.id.recycler_view));
        assertTrue(shown(activity, R.id.search_lay));
        assertFalse(shown(activity, R.id.tv_no_data));
    }

    @Test
    public void tabsSwitchBetweenChatsAndGroups() {
        ChatListActivity activity = open("2", "3").get();
        activity.tvGroup.performClick();
        assertEquals(TOM_GROUPS, rows(activity));
        assertEquals(activity.getColor(R.color.green), ((ColorDrawable) activity.tvGroup.getBackground()).getColor());
        // No wait follows the clicks, so a tab switch is expected to rebind at once from replies
        // already received.
        activity.tvChats.performClick();
        assertEquals(TOM_CHATS, rows(activity));
    }

    @Test
    public void searchFiltersByNameOrClassThenByGroupTitle() {
        ChatListActivity activity = open("2", "3").get();
        // Matching ignores case and checks name or class: AB hits Abel in a name and Lab 2 in a
        // class.
        search(activity, "AB");
        assertEquals(Arrays.asList("Abel Ross / 7C", "Lena Park / Lab 2"), rows(activity));
        // A search with no hit shows the no-data view in place of the list.
        search(activity, "zz");
        assertTrue(shown(activity, R.id.tv_no_data));
        assertFalse(shown(activity, R.id.recycler_view));
        search(activity, "");
        assertEquals(TOM_CHATS, rows(activity));
        activity.tvGroup.performClick();
        // On the Group tab the same box filters by title, and team matches only Maths Team.
        search(activity, "team");
        assertEquals(Arrays.asList("Maths Team"), rows(activity));
        search(activity, "");
        assertEquals(TOM_GROUPS, rows(activity));
    }

    @Test
    public void menuOpensGroupCreationAndTheStaffList() {
        ChatListActivity activity = open("2", "3").get();
        RoboMenu menu = menu(activity);
        for (Class<? extends Activity> screen : Arrays.asList(SelectParticipantsActivity.class, StaffListForStaffActivity.class)) {
            // Item dashboard_chat is expected to open SelectParticipantsActivity, and
            // dashboard_logout StaffListForStaffActivity.
            activity.onOptionsItemSelected(menu.findItem(screen == SelectParticipantsActivity.class ? R.id.dashboard_chat : R.id.dashboard_logout));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
            assertEquals(screen == SelectParticipantsActivity.class ? "Create group" : "Staff list", opened.getTitle().toString());
        }
    }

    @Test
    public void superAdminViewListsEveryChatUserOfTheSchool() {
        // The server's admin check uses the role stored for staff 1 in data.json, which has to be
        // 1 or 7, not the role seeded here.
        ActivityController<ChatListActivity> controller = open("1", "1");
        ChatListActivity activity = controller.get();
        RoboMenu menu = menu(activity);
        assertTrue(menu.findItem(R.id.super_admin_view).isVisible());
        activity.onOptionsItemSelected(menu.findItem(R.id.super_admin_view));
        assertFalse(shown(activity, R.id.search_lay));
        // Entering the admin view hides the search bar and every menu item, the one just used
        // included.
        assertFalse(menu.findItem(R.id.super_admin_view).isVisible() || menu.findItem(R.id.dashboard_chat).isVisible() || menu.findItem(R.id.dashboard_logout).isVisible());
        await(() -> activity.recyclerView.getAdapter() instanceof ChatListAdminAdapter);
        // Every user who has any chat, staff 1 included, in data.json order.
        List<String> everyone = Arrays.asList("Mira Head / Office", "Tom Grant / 5A", "Abel Ross / 7C", "Lena Park / Lab 2", "Omar Khan / 6B");
        assertEquals(everyone, rows(activity));
        activity.tvGroup.performClick();
        // The admin reply carries no group_list, so these groups come from staff 1's own list
        // reply.
        assertEquals(Arrays.asList("Staff Room"), rows(activity));
        // After a pause and resume the admin list has to come back, so the admin view is expected
        // to outlast onResume.
        controller.pause().resume();
        await(() -> activity.recyclerView.getAdapter() instanceof ChatListAdminAdapter);
        assertEquals(everyone, rows(activity));
    }

    @Test
    public void otherRolesNeverGetTheAdminList() {
        ChatListActivity activity = open("2", "3").get();
        RoboMenu menu = menu(activity);
        assertFalse(menu.findItem(R.id.super_admin_view).isVisible());
        // Selecting the hidden item directly still asks for the admin list; the server refuses a
        // staff member who isn't an admin, and the no-data view follows.
        activity.onOptionsItemSelected(menu.findItem(R.id.super_admin_view));
        await(() -> shown(activity, R.id.tv_no_data));
        assertFalse(shown(activity, R.id.recycler_view));
    }

    @Test
    public void homeGoesBack() {
        ChatListActivity activity = open("2", "3").get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
