/*
 * Turns a list of ChatModal messages into chat rows for a RecyclerView. Each row is inflated from
 * one layout that holds both a user bubble and an admin bubble. Binding shows only the bubble that
 * matches the message's side, with its text and time. The list is kept by reference, so whoever
 * owns it must notify the adapter after changing it.
 */
package com.example.userapp.Help_Chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public class Chat_Adapter extends RecyclerView.Adapter<Chat_Adapter.matchViewAdapter> {
    private List<ChatModal> list;
    private Context context;
    private FirebaseFirestore db;

    public Chat_Adapter(List<ChatModal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public matchViewAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        db = FirebaseFirestore.getInstance();
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_row, parent, false);
        return new matchViewAdapter(view);
    }


    @Override
    public void onBindViewHolder(@NonNull matchViewAdapter holder, int position) {
      ChatModal currentItem = list.get(position);
      // "0" is a message sent by the user, "1" a reply from the admin
      if (currentItem.getSide().equals("0")){
          // Each branch sets both visibilities because holders are reused, so a row last bound to
          // an admin reply must have that bubble hidden again. A side other than "0" or "1" sets
          // nothing, and the row keeps its earlier content.
          holder.messageAdmin.setVisibility(View.GONE);
          holder.messageUser.setVisibility(View.VISIBLE);
          holder.timeUser.setText(currentItem.getTime());
          holder.messageUser.setText(currentItem.getMessage());
      }else if (currentItem.getSide().equals("1")){
          holder.messageUser.setVisibility(View.GONE);
          holder.messageAdmin.setVisibility(View.VISIBLE);
          holder.timeAdmin.setText(currentItem.getTime());
          holder.messageAdmin.setText(currentItem.getMessage());
      }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class matchViewAdapter extends RecyclerView.ViewHolder {

        private TextView messageAdmin,messageUser,timeAdmin,timeUser;
        public matchViewAdapter(@NonNull View itemView) {
            super(itemView);
            messageAdmin = itemView.findViewById(R.id.messageAdmin);
            messageUser = itemView.findViewById(R.id.messageuser);
            timeAdmin = itemView.findViewById(R.id.timeAdmin);
            timeUser = itemView.findViewById(R.id.timeuser);
        }

    }
}
