/*
 * Binds closed positions to rows of closed_position_row, one ClosePositionModel per row, for the
 * closed-position screen. The list passed in is kept as is, with no copy, so its size drives
 * getItemCount. Each row shows the open and close dates, the staked amount, and the gain rounded
 * to at most two decimals with a leading plus sign.
 */
package com.example.userapp.Open_close_position;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.DecimalFormat;
import java.util.List;

public class close_position_adapter extends RecyclerView.Adapter<close_position_adapter.matchViewAdapter> {

    private List<ClosePositionModel> list;
    private Context context;
    private FirebaseFirestore db;
    private FirebaseAuth auth;
    private FirebaseFirestore database;
    private FirebaseUser user;

    private DatabaseReference reference;


    public close_position_adapter(List<ClosePositionModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public matchViewAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        db = FirebaseFirestore.getInstance();
        auth = FirebaseAuth.getInstance();
        database=FirebaseFirestore.getInstance();

        user = auth.getCurrentUser();
        db = FirebaseFirestore.getInstance();

        reference = FirebaseDatabase.getInstance().getReference().child("closedPosition").child(auth.getUid());


        View view=LayoutInflater.from(context).inflate(R.layout.closed_position_row,parent,false);
        return new matchViewAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull matchViewAdapter holder, int position) {

        // Position indexes the list as the fragment built it, newest entry first.
        ClosePositionModel currentItem=list.get(position);



        holder.openDate.setText("Open: "+currentItem.getOpenDate());
        holder.closeDate.setText("Close: "+currentItem.getCloseDate());
        holder.stackedAmount.setText("Stacked "+ currentItem.getStackedAmount()+"$");
        // "##.##" keeps at most two decimals and drops trailing zeros, so a gain of "12.50" shows
        // as "+12.5$" and "3.456" as "+3.46$".
        DecimalFormat  format=new DecimalFormat("##.##");
        // The gain must be a numeric string, because Double.valueOf throws on null or on text that
        // is not a number.
        holder.gain.setText("+"+format.format(Double.valueOf(currentItem.getGain()))+"$");


    }

    @Override
    public int getItemCount() {
        // Reads the list given in the constructor, so the row count follows it directly.
        return list.size();
    }

    /**
     * Holds the four TextViews of one row, looked up once when the row is created so binding only
     * sets their text.
     */
    public class matchViewAdapter extends RecyclerView.ViewHolder{

       private TextView gain;
       private TextView stackedAmount;
       private TextView openDate;
       private TextView closeDate;

        public matchViewAdapter(@NonNull View itemView) {
            super(itemView);

            gain=itemView.findViewById(R.id.gained);
            stackedAmount=itemView.findViewById(R.id.stakedAmount);
            openDate=itemView.findViewById(R.id.openDate);
            closeDate=itemView.findViewById(R.id.closedDate);
        }
    }
}
