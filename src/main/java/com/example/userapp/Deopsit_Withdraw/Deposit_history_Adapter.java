/*
 * RecyclerView adapter that shows deposit_withdraw_modal requests as rows of date, amount with a
 * coin suffix, a colored status and a deposit or withdraw icon. It holds the caller's list by
 * reference and reads it on every bind, so the caller must notify it after changing that list.
 */
package com.example.userapp.Deopsit_Withdraw;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

public class Deposit_history_Adapter extends RecyclerView.Adapter<Deposit_history_Adapter.matchViewAdapter> {
    private Context context;
    private List<deposit_withdraw_modal> list;
    private FirebaseFirestore db;

    public Deposit_history_Adapter(List<deposit_withdraw_modal> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public matchViewAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        db = FirebaseFirestore.getInstance();
        View view = LayoutInflater.from(context).inflate(R.layout.deposit_withdraw_history_row, parent, false);
        return new matchViewAdapter(view);
    }

    @Override
    public void onBindViewHolder(matchViewAdapter holder, int position) {
        deposit_withdraw_modal currentItem = list.get(position);
        holder.date.setText(currentItem.getDate());
        // Any coin other than BTC or USDT is labeled PI.
        if (currentItem.getCoin().equals("BTC")) {
            holder.amount.setText(currentItem.getAmount() + " BTC");
        } else if (currentItem.getCoin().equals("USDT")) {
            holder.amount.setText(currentItem.getAmount() + " USDT");
        } else {
            holder.amount.setText(currentItem.getAmount() + " PI");
        }
        // Status '0', which DepositActivity writes for new requests, shows as 'Padding' in orange,
        // and '1' shows as 'Success' in green. Any other value sets neither text nor color, so the
        // view keeps what it had.
        if (currentItem.getStatus().equals("0")) {
            holder.status.setText("Padding");
            holder.status.setTextColor(Color.parseColor("#FF5722"));
        } else if (currentItem.getStatus().equals("1")) {
            holder.status.setText("Success");
            holder.status.setTextColor(Color.parseColor("#39b54a"));
        }
        // Only the exact type 'deposit' gets the deposit icon; every other type is drawn as a
        // withdrawal.
        if (currentItem.getType().equals("deposit")) {
            holder.image.setImageResource(R.drawable.wallet_deposit);
        } else {
            holder.image.setImageResource(R.drawable.wallet_withdraw);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder that looks up the four row views once, so binding only sets their content.
     */
    public class matchViewAdapter extends RecyclerView.ViewHolder {
        private TextView date, status, amount;
        private ImageView image;

        public matchViewAdapter(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.datee);
            status = itemView.findViewById(R.id.statuss);
            amount = itemView.findViewById(R.id.investedAmountt);
            image = itemView.findViewById(R.id.imageStatuss);

        }
    }

}
