package com.dalvavel.iqlexa.staff.chat_staff.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavel.iqlexa.R;
import com.dalvavel.iqlexa.staff.chat_staff.chat_user_list.ChatUserData;

import java.util.List;

/**
 * Shows one row per chat user, with the user's name and class.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    Activity mActivity;
    List<? extends ChatUserData> list;

    // chatUserId is the staff member's own chat user id, for a chat screen that this code doesn't hold
    public ChatListAdapter(Activity mActivity, List<? extends ChatUserData> list, String chatUserId) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_chat_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChatUserData.UserDetails userDetails = list.get(position).getUserDetails();
        holder.tvName.setText(userDetails.getName());
        holder.tvClass.setText(userDetails.get_class());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // method to replace the rows shown
    public void updateList(List<? extends ChatUserData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvClass;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvClass = itemView.findViewById(R.id.tv_class);
        }
    }
}
