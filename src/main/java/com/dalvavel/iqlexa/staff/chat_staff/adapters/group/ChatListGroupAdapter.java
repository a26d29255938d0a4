/*
 * Binds a list of chat groups to rows inflated from row_chat_group; the row's root view is cast
 * straight to a TextView and given the group's title, so that layout's root has to be a TextView.
 * updateList swaps the list and redraws every row.
 */
package com.dalvavel.iqlexa.staff.chat_staff.adapters.group;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavel.iqlexa.R;
import com.dalvavel.iqlexa.student.chat.modals.chat_user_list.Group;

import java.util.List;

/**
 * Shows one row per group, with the group's title.
 */
public class ChatListGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity mActivity;
    List<Group> list;

    public ChatListGroupAdapter(Activity mActivity, List<Group> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // holder keeps nothing but itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_chat_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // method to replace the rows shown
    public void updateList(List<Group> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
