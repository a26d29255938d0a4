/*
 * Shows the staff chat screen: a list of one-to-one chats or of groups, fetched from the server
 * and swapped with two tabs. Chat users and groups arrive together from one staff request and are
 * kept in fields, so switching tabs only rebuilds the adapter and never refetches. Staff with role
 * id 1 or 7 can switch into a one-way super admin mode from the menu, which loads a separate list
 * through its own request and renderer. The flags chatType and superAdminView, shared by the tab
 * clicks, the search box, onResume and the response callbacks, decide which list and which adapter
 * are on screen.
 */
package com.dalvavel.iqlexa.staff.chat_staff.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavel.iqlexa.R;
import com.dalvavel.iqlexa.staff.Utils.ConstantsStaff;
import com.dalvavel.iqlexa.staff.Utils.SharedPref;
import com.dalvavel.iqlexa.staff.api.Communicator;
import com.dalvavel.iqlexa.staff.api.CustomResponseListener;
import com.dalvavel.iqlexa.staff.chat_staff.activities.group.SelectParticipantsActivity;
import com.dalvavel.iqlexa.staff.chat_staff.adapters.ChatListAdapter;
import com.dalvavel.iqlexa.staff.chat_staff.adapters.group.ChatListGroupAdapter;
import com.dalvavel.iqlexa.staff.chat_staff.adapters.super_admin.ChatListAdminAdapter;
import com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.ChatUserData;
import com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.ChatUserListResponse;
import com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.super_admin.ChatUserListForAdminResponse;
import com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.super_admin.ChatUser_1;
import com.dalvavel.iqlexa.student.base_class.BaseActivity;
import com.dalvavel.iqlexa.student.chat.modals.chat_user_list.Group;
import com.dalvavel.iqlexa.student.utils.Utility;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Tab clicks reach onClick because the tab views register this activity as their click listener,
 * so the BaseActivity type must be a View.OnClickListener for that to compile.
 */
public class ChatListActivity extends BaseActivity {

    Activity mActivity;
    RecyclerView recyclerView;
    ChatListAdapter chatListAdapter;
    ChatListGroupAdapter chatListGroupAdapter;
    TextView tvChats,tvGroup;
    MenuItem createGroupMenu;
    MenuItem superAdminViewMenu,addStaffMenu;
    /**
     * Read from SharedPref in initialise and sent as "staff_id" in both list requests.
     */
    String staffId = "";
    /**
     * Compared with "1" and "7" to unlock the super admin menu item and the super admin rendering.
     */
    String roleId = "";
    /**
     * The id of the logged-in user's own chat account, as returned with the chat list; it is
     * passed to ChatListAdapter.
     */
    String chatUserId = "";
    /**
     * Either "Chat" or "Group" once set; it is empty until a chat list loads or a tab is clicked,
     * and while empty the search box filters groups.
     */
    String chatType = "";
    /**
     * Holds "superAdminView" after the menu item is chosen; nothing in this class sets it back, so
     * the mode lasts for the life of the activity.
     */
    String superAdminView = "";
    /**
     * Full, unfiltered chat list from the latest successful load; the search restores this list
     * when the box is cleared.
     */
    List<ChatUserData> listChats;
    List<ChatUser_1> listChatsAdmin;
    /**
     * Groups from the same response as listChats, rendered when the Group tab is active.
     */
    List<Group> listGroup;

    // entry point of this activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list_staff);
        mActivity = ChatListActivity.this;
        // Must run after setContentView, because initialise looks up views from that layout.
        initialise();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this request follows the one made in initialise, but only the "start"
        // request shows a dialog, so a return to the screen refreshes without blocking the user.
        if(!superAdminView.equals("superAdminView")) {
            getChatUserList("resume");
        }else{
            //admin view
            getSuperAdminViewList();
        }
    }

    // method to initialise default values
    private void initialise() {
        setTitle("Chat");
        // Both ids are read once here; a change in SharedPref while the screen is open is not
        // picked up.
        staffId = new SharedPref().getString(mActivity, ConstantsStaff.USER_ID);
        roleId = new SharedPref().getString(mActivity,ConstantsStaff.ROLE_ID);
        tvChats = findViewById(R.id.tv_chats);
        tvChats.setOnClickListener(this);
        tvGroup = findViewById(R.id.tv_group);
        tvGroup.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler_view);
        // A vertical list in normal order, so the first item the server returns is drawn at the
        // top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        getChatUserList("start");
        // The search listener is attached once and reads the list fields on every keystroke, so it
        // always sees the latest loaded data.
        filterList();
    }

    // method to get chat list from api
    private void getChatUserList(String status) {
        if (Utility.isNetworkAvailable(mActivity)) {
            // The dialog is created on every call so the callbacks can always cancel it; it is
            // only shown for "start" and cannot be dismissed until a reply or failure arrives.
            final ProgressDialog progressDialog = new ProgressDialog(mActivity);
            if(status.equals("start")) {
                progressDialog.setMessage(getResources().getString(R.string.loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            // If building the JSON or entity throws, entity stays null and is still handed to
            // postRawStaff.
            StringEntity entity = null;
            JSONObject params = new JSONObject();
            try {
                params.put("staff_id", staffId);
                entity = new StringEntity(params.toString());
                Log.e("params", params.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url = "";
            if(roleId.equals("1") || roleId.equals("7")){
                url = ConstantsStaff.BASE_URL + ConstantsStaff.GET_ALL_CHAT_LIST_ADMIN;
            }else{
                url = ConstantsStaff.BASE_URL + ConstantsStaff.GET_CHAT_USER_LIST;
            }
            Communicator communicator = new Communicator();
            // Request id 1 is passed back as id in both callbacks; the body is just {"staff_id":
            // staffId}.
            communicator.postRawStaff(1, mActivity, ConstantsStaff.BASE_URL + ConstantsStaff.GET_CHAT_USER_LIST, entity, new CustomResponseListener() {
                @Override
                public void onResponse(int id, String response) {
                    progressDialog.cancel();
                    try {
                        // Utility.getObject turns the JSON text into the response type; a null
                        // result or any exception from the getters below ends in the no-data
                        // state.
                        ChatUserListResponse chatUserListResponse = (ChatUserListResponse) Utility.getObject(response, ChatUserListResponse.class);
                        if (chatUserListResponse != null && chatUserListResponse.getStatus() != null && chatUserListResponse.getStatus()) {
                            // Each level is checked for null before use, and an empty chat user
                            // list counts the same as a missing one.
                            if (chatUserListResponse.getData() != null && chatUserListResponse.getData().getUserList() != null && chatUserListResponse.getData().getUserList().getChatUsers() != null && chatUserListResponse.getData().getUserList().getChatUsers().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                findViewById(R.id.search_lay).setVisibility(View.VISIBLE);
                                findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                                listChats = chatUserListResponse.getData().getUserList().getChatUsers();
                                // Read only when the list is non-empty; a null getChatUser() here
                                // throws and falls into the catch, which hides the list.
                                chatUserId = chatUserListResponse.getData().getChatUser().getId();
                                chatType = "Chat";
                                // Forces the Chat tab after each successful load, so a reload
                                // while the Group tab was active switches back to chats.
                                resetAll();
                            } else {
                                // In this branch listChats keeps whatever an earlier load stored,
                                // so switching back to the Chat tab can still show it.
                                recyclerView.setVisibility(View.GONE);
                                findViewById(R.id.search_lay).setVisibility(View.GONE);
                                findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                            }
                            // Each reply with data replaces the group list, so groups that were
                            // deleted or left since an earlier load no longer show.
                            if (chatUserListResponse.getData() != null) {
                                listGroup = chatUserListResponse.getData().getGroupList();
                            }
                        } else {
                            // A false or missing status is shown the same way as an empty list.
                            recyclerView.setVisibility(View.GONE);
                            findViewById(R.id.search_lay).setVisibility(View.GONE);
                            findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        recyclerView.setVisibility(View.GONE);
                        findViewById(R.id.search_lay).setVisibility(View.GONE);
                        findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(int id, Throwable response) {
                    progressDialog.cancel();
                    recyclerView.setVisibility(View.GONE);
                    findViewById(R.id.search_lay).setVisibility(View.GONE);
                    findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Without a connection no request is made and no view or field changes.
            Toast.makeText(mActivity, "No Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    // method to get chat list for super admin from api
    private void getSuperAdminViewList() {
        // Used only in super admin mode, from the menu item and from onResume; unlike the staff
        // request it always shows the blocking dialog.
        if (Utility.isNetworkAvailable(mActivity)) {
            final ProgressDialog progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
            StringEntity entity = null;
            JSONObject params = new JSONObject();
            try {
                params.put("staff_id", staffId);
                entity = new StringEntity(params.toString());
                Log.e("params", params.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Communicator communicator = new Communicator();
            communicator.postRawStaff(1, mActivity, ConstantsStaff.BASE_URL + ConstantsStaff.GET_ALL_CHAT_LIST_ADMIN, entity, new CustomResponseListener() {
                @Override
                public void onResponse(int id, String response) {
                    progressDialog.cancel();
                    try {
                        ChatUserListForAdminResponse chatUserListResponse = (ChatUserListForAdminResponse) Utility.getObject(response, ChatUserListForAdminResponse.class);
                        if (chatUserListResponse != null && chatUserListResponse.getStatus() != null && chatUserListResponse.getStatus()) {
                            // Only a non-empty user list is rendered; the staff search box is left
                            // as it was, because entering this mode already hid it.
                            if (chatUserListResponse.getData() != null && chatUserListResponse.getData().getUserList() != null && chatUserListResponse.getData().getUserList().getChatUsers().size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                                // Stored separately from listChats, so the staff chat list loaded
                                // earlier stays in memory unchanged.
                                listChatsAdmin = chatUserListResponse.getData().getUserList().getChatUsers();
                                chatType = "Chat";
                                // resetAllForSuperAdmin renders only for role id 1 or 7; for any
                                // other role it just resets the tab colours.
                                resetAllForSuperAdmin();
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        recyclerView.setVisibility(View.GONE);
                        findViewById(R.id.search_lay).setVisibility(View.GONE);
                        findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(int id, Throwable response) {
                    progressDialog.cancel();
                    recyclerView.setVisibility(View.GONE);
                    findViewById(R.id.search_lay).setVisibility(View.GONE);
                    findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                }
            });
        } else {
            Toast.makeText(mActivity, "No Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    // filters the chat or group list by the search text
    private void filterList() {
        try {
            // One listener serves both tabs, choosing the list by chatType each time the text
            // changes.
            EditText etSearch = findViewById(R.id.et_search);
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // In super admin mode typing does nothing, since that list has no filter.
                    if(!superAdminView.equals("superAdminView")) {
                        if (chatType.equals("Chat")) {
                            // An empty query restores the full list through the existing adapter
                            // instead of building a new one.
                            if (!s.toString().isEmpty()) {
                                // With no loaded chats a non-empty query changes nothing on
                                // screen.
                                if (listChats != null && listChats.size() > 0) {
                                    List<ChatUserData> filterList = new ArrayList<>();
                                    for (ChatUserData chatModal : listChats) {
                                        // A case-insensitive substring match on the user's name or
                                        // class; for example typing "7a" keeps a user whose class
                                        // is "7A" even if the name does not match.
                                        if (chatModal.getUserDetails().getName().toLowerCase().contains(s.toString().toLowerCase()) || chatModal.getUserDetails().get_class().toLowerCase().contains(s.toString().toLowerCase())) {
                                            filterList.add(chatModal);
                                        }
                                    }
                                    // Zero matches hide the list and show the no-data text; the
                                    // adapter keeps its previous rows until a later query matches.
                                    if (filterList.size() > 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                                        // The adapter is null until resetAll has built one, so
                                        // typing before the first successful load only changes
                                        // visibility.
                                        if (chatListAdapter != null) {
                                            chatListAdapter.updateList(filterList);
                                        }
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                                if (chatListAdapter != null) {
                                    chatListAdapter.updateList(listChats);
                                }
                            }
                        } else {
                            // Reached for "Group" and also while chatType is still empty.
                            if (!s.toString().isEmpty()) {
                                if (listGroup != null && listGroup.size() > 0) {
                                    List<Group> filterList = new ArrayList<>();
                                    for (Group group : listGroup) {
                                        // Groups match on title only, again ignoring case.
                                        if (group.getTitle().toLowerCase().contains(s.toString().toLowerCase())) {
                                            filterList.add(group);
                                        }
                                    }
                                    if (filterList.size() > 0) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                                        if (chatListGroupAdapter != null) {
                                            chatListGroupAdapter.updateList(filterList);
                                        }
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                                if (chatListGroupAdapter != null) {
                                    // Passes the whole group list back to the adapter; if
                                    // listGroup is null the adapter receives null.
                                    chatListGroupAdapter.updateList(listGroup);
                                }
                            }
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // method to go to staff list screen
    private void goToAddStaffScreen() {
        // Reached through the menu item whose id is dashboard_logout, which this screen uses for
        // adding staff.
        Intent in = new Intent(mActivity, StaffListForStaffActivity.class);
        startActivity(in);
    }

    // method to go to group creation screen
    private void goToCreateGroupScreen() {
        // Reached through the menu item with id dashboard_chat; onResume refreshes the lists when
        // the user returns from it.
        Intent in = new Intent(mActivity, SelectParticipantsActivity.class);
        startActivity(in);
    }

    // method to set chat list or group list layout by setting default background color
    private void resetAll(){
        // set default background color
        tvChats.setBackgroundColor(getResources().getColor(R.color.Grey1));
        tvGroup.setBackgroundColor(getResources().getColor(R.color.Grey1));
        // set default text color
        tvChats.setTextColor(getResources().getColor(R.color.black));
        tvGroup.setTextColor(getResources().getColor(R.color.black));
        // Both tabs are first set to grey with black text, then only the active tab turns green
        // with white text, so exactly one tab is highlighted.
        if(chatType.equals("Chat")){
            tvChats.setBackgroundColor(getResources().getColor(R.color.green));
            tvChats.setTextColor(getResources().getColor(R.color.white));
            if (listChats != null && listChats.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                // A new adapter is built from the full list on every tab switch or load, so any
                // text left in the search box is not reapplied until it changes.
                chatListAdapter = new ChatListAdapter(mActivity, listChats,chatUserId);
                recyclerView.setAdapter(chatListAdapter);
            }else{
                recyclerView.setVisibility(View.GONE);
                findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            }
        }else{
            tvGroup.setBackgroundColor(getResources().getColor(R.color.green));
            tvGroup.setTextColor(getResources().getColor(R.color.white));
            if (listGroup != null && listGroup.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                // Stored in the field so the search listener can later update this same adapter.
                chatListGroupAdapter = new ChatListGroupAdapter(mActivity, listGroup);
                recyclerView.setAdapter(chatListGroupAdapter);
            }else{
                recyclerView.setVisibility(View.GONE);
                findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            }
        }
    }

    // method to set chat list or group list layout for super admin by setting default background color
    private void resetAllForSuperAdmin(){
        // set default background color
        tvChats.setBackgroundColor(getResources().getColor(R.color.Grey1));
        tvGroup.setBackgroundColor(getResources().getColor(R.color.Grey1));
        // set default text color
        tvChats.setTextColor(getResources().getColor(R.color.black));
        tvGroup.setTextColor(getResources().getColor(R.color.black));
        // For any role other than 1 or 7 this method only resets the tab colours, leaving the list
        // and no-data views as they were.
        if(roleId.equals("1") || roleId.equals("7")){
            if(chatType.equals("Chat")){
                tvChats.setBackgroundColor(getResources().getColor(R.color.green));
                tvChats.setTextColor(getResources().getColor(R.color.white));
                if (listChatsAdmin != null && listChatsAdmin.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                    // The admin adapter is local, as the admin list has no search filter to update
                    // it.
                    ChatListAdminAdapter chatListAdminAdapter = new ChatListAdminAdapter(mActivity, listChatsAdmin);
                    recyclerView.setAdapter(chatListAdminAdapter);
                }else{
                    recyclerView.setVisibility(View.GONE);
                    findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                }
            }else{
                tvGroup.setBackgroundColor(getResources().getColor(R.color.green));
                tvGroup.setTextColor(getResources().getColor(R.color.white));
                // These two lines are overridden by the branch just below, which sets visibility
                // from listGroup.
                recyclerView.setVisibility(View.GONE);
                findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                if (listGroup != null && listGroup.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                    // This local adapter shadows the field, so the field keeps its earlier
                    // adapter; the search filter never runs in this mode, so nothing reads it
                    // here.
                    ChatListGroupAdapter chatListGroupAdapter = new ChatListGroupAdapter(mActivity, listGroup);
                    recyclerView.setAdapter(chatListGroupAdapter);
                }else{
                    recyclerView.setVisibility(View.GONE);
                    findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // method to set values in menu bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.dashboard_menu_staff, menu);
        // The three items are kept in fields so onOptionsItemSelected can hide them when super
        // admin mode starts.
        createGroupMenu = menu.findItem(R.id.dashboard_chat);
        createGroupMenu.setVisible(true);
        superAdminViewMenu = menu.findItem(R.id.super_admin_view);
        addStaffMenu = menu.findItem(R.id.dashboard_logout);
        // The super admin item becomes visible only for role id 1 or 7.
        if(roleId.equals("1") || roleId.equals("7")){
            superAdminViewMenu.setVisible(true);
        }
        // Icons are set by position in the inflated menu rather than by id, so reordering
        // dashboard_menu_staff changes which item gets which icon.
        menu.getItem(2).setIcon(R.drawable.ic_add_staff);
        menu.getItem(1).setIcon(R.drawable.create_group_icon);
        return true;
    }

    // overridden method to perform according to item clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true; anything else falls through to the BaseActivity
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.dashboard_chat:
                goToCreateGroupScreen();
                return true;
            case R.id.dashboard_logout:
                goToAddStaffScreen();
                return true;
            case R.id.super_admin_view:
                // Setting the flag first makes onResume, the tab clicks and the search box all
                // switch to super admin behaviour.
                superAdminView = "superAdminView";
                findViewById(R.id.search_lay).setVisibility(View.GONE);
                findViewById(R.id.recycler_view).setVisibility(View.GONE);
                // These fields are set in onCreateOptionsMenu, which has run by the time a menu
                // item can be selected.
                createGroupMenu.setVisible(false);
                superAdminViewMenu.setVisible(false);
                addStaffMenu.setVisible(false);
                // The admin list replaces the staff list on screen once its reply arrives; until
                // then the list is hidden.
                getSuperAdminViewList();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // method to perform actions according to view clicked
    @Override
    public void onClick(View v) {
        // Only chatType changes here; the data is not refetched, and the redraw uses the mode's
        // own reset method so each mode keeps its adapters.
        switch (v.getId()){
            case R.id.tv_chats:
                chatType = "Chat";
                if(!superAdminView.equals("superAdminView")) {
                    resetAll();
                }else{
                    resetAllForSuperAdmin();
                }
                break;
            case R.id.tv_group:
                chatType = "Group";
                if(!superAdminView.equals("superAdminView")) {
                    resetAll();
                }else{
                    resetAllForSuperAdmin();
                }
                break;
        }
    }
}
