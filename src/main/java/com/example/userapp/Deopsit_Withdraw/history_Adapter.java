/*
 * Fills one row per deposit or withdrawal record with its date, a status word and colour, the
 * amount with its coin, and a direction icon. Status "0" shows as Pending, "1" as Success and
 * anything else as Rejected. The type decides the icon, and only USDT amounts get a sign and
 * colour: green "+" for deposits, red "-" for withdrawals.
 */
package com.example.userapp.Deopsit_Withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public class history_Adapter extends RecyclerView.Adapter<history_Adapter.matchViewAdapter> {
    private List<deposit_withdraw_modal> list;
    private Context context;
    private FirebaseFirestore db;
    public history_Adapter(List<deposit_withdraw_modal> list, Context context) {
        this.list = list;
        this.context=context;
    }

    @NonNull
    @Override
    public matchViewAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.deposit_withdraw_history_row, parent,false);
        return new matchViewAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull matchViewAdapter holder, int position) {
        deposit_withdraw_modal currentItem=list.get(position);
        holder.date.setText(currentItem.getDate());
        // Any status other than "0" or "1", including an empty one, is shown as Rejected; a null
        // status would throw at this equals call.
        if(currentItem.getStatus().equals("0")){
            holder.status.setText("Pending");
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.orange));

        }else if(currentItem.getStatus().equals("1")){
            holder.status.setText("Success");
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.greentext));

        }else{
            holder.status.setText("Rejected");
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.negativeChange));

        }

        // Only the exact string "deposit" counts as a deposit, and every other type is drawn as a
        // withdrawal.
        if (currentItem.getType().equals("deposit")){
            if (currentItem.getCoin().equals("BTC")){
                // BTC and PI amounts get neither a sign nor a colour change; only the USDT
                // branches set both.
                holder.amount.setText(currentItem.getAmount()+" BTC");

            }else if (currentItem.getCoin().equals("USDT")){
                holder.amount.setText("+" +currentItem.getAmount()+" USDT");
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.greentext));

            }else{
                holder.amount.setText(currentItem.getAmount()+" PI");

            }
            holder.image.setImageResource(R.drawable.wallet_deposit );

        }else{
            if (currentItem.getCoin().equals("BTC")){
                holder.amount.setText(currentItem.getAmount()+" BTC");

            }else if (currentItem.getCoin().equals("USDT")){
                holder.amount.setText("-" +currentItem.getAmount()+" USDT");
                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.RED));

            }else{
                holder.amount.setText(currentItem.getAmount()+" PI");

            }
            holder.image.setImageResource(R.drawable.wallet_withdraw );
        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four row views, looked up once when a row is inflated so that binding does not
     * repeat findViewById.
     */
    public class  matchViewAdapter extends RecyclerView.ViewHolder{
        private TextView date,status,amount;
        private ImageView image;


        public matchViewAdapter(@NonNull View itemView) {
            super(itemView);
            date=itemView.findViewById(R.id.datee);
            status=itemView.findViewById(R.id.statuss);
            amount=itemView.findViewById(R.id.investedAmountt);
            image=itemView.findViewById(R.id.imageStatuss);

        }
    }
}
