/*
 * Fills the refer tab from Firebase reads that finish independently: a one-shot Firestore get of
 * user/<uid> for the counts, the total and the user's own code; a live Realtime Database listener
 * on promation/<uid> that rebuilds the list on every change; and, per bound row, a Firestore get
 * of that row's reward. binding is replaced on each onCreateView, and every callback writes
 * through it.
 */
package com.example.userapp.Refer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.Data;
import com.example.userapp.R;
import com.example.userapp.databinding.FragmentShareBinding;
import com.example.userapp.databinding.ReferRowBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Refer tab: the user's referral figures from user/<uid>, the users referred under
 * promation/<uid> with the reward each brought (Promation_Rewards/<their uid>), and sharing of
 * the refer URL with the user's own code.
 */
public class ShareFragment extends Fragment {
    private FragmentShareBinding binding;
    /**
     * Starts empty and is filled when the user document arrives; the share button sends whatever
     * is here at tap time, so an early tap sends no code.
     */
    private String code = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShareBinding.inflate(inflater, container, false);
        Data data = (Data) requireContext().getApplicationContext();
        // The signed-in uid keys both the Firestore user document and the promation node.
        String uid = FirebaseAuth.getInstance().getUid();

        FirebaseFirestore.getInstance().collection("user").document(uid).get()
                .addOnSuccessListener(documentSnapshot -> {
                    binding.promationPeople.setText(String.valueOf(documentSnapshot.getLong("promationPeople")));
                    // ##.## prints at most two decimals and drops trailing zeros: 12.5 shows "12.5
                    // USDT", 3.456 rounds to "3.46 USDT", and 123.4 keeps all three integer
                    // digits.
                    binding.totalRewards.setText(new DecimalFormat("##.##").format(documentSnapshot.getDouble("reward")) + " USDT");
                    code = documentSnapshot.getString("PromationCode");
                });

        // addValueEventListener stays attached: it fires once with the current children and again
        // after every change, and each firing rebuilds the whole list and adapter.
        FirebaseDatabase.getInstance().getReference().child("promation").child(uid)
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        List<PromationModal> list = new ArrayList<>();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            list.add(child.getValue(PromationModal.class));
                        }
                        // A node with no children shows the no-refer text instead of an empty
                        // list.
                        binding.noreferText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.promationProgressbar.setVisibility(View.GONE);
                        binding.promationRecyclerView.setAdapter(new ReferAdapter(list));
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // On cancel the spinner still goes away, leaving the list as it was.
                        binding.promationProgressbar.setVisibility(View.GONE);
                    }
                });

        binding.shareBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Shared text is the refer URL, a newline, then "Promotion code: " and the code.
            intent.putExtra(Intent.EXTRA_TEXT, data.getReferUrl() + "\nPromotion code: " + code);
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
        });

        binding.aboutStack.setOnClickListener(v -> {
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(R.layout.about_condition_dialog);
            // setContentView comes before the lookups below, since the dialog's views exist only
            // once its layout is set.
            dialog.show();
            ((TextView) dialog.findViewById(R.id.textShareCondition)).setText(data.getShareTerm());
            ((Button) dialog.findViewById(R.id.okBtnShareCondition)).setOnClickListener(ok -> dialog.dismiss());
        });

        return binding.getRoot();
    }

    /**
     * Static so it holds no reference to the fragment; it shows the list it was given, one row per
     * entry.
     */
    private static class ReferAdapter extends RecyclerView.Adapter<ReferAdapter.Row> {
        private final List<PromationModal> list;

        ReferAdapter(List<PromationModal> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(ReferRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            PromationModal item = list.get(position);
            holder.row.mobileNumber.setText(item.getEmail());
            // Each bind starts its own Firestore get of Promation_Rewards/<row uid>, so the bonus
            // text appears after the row; a reward of 2.5 shows as "+2.5 USDT".
            FirebaseFirestore.getInstance().collection("Promation_Rewards").document(item.getUid()).get()
                    .addOnSuccessListener(reward -> holder.row.referalBonueUsers.setText(
                            "+" + new DecimalFormat("##.##").format(reward.getDouble("reward")) + " USDT"));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class Row extends RecyclerView.ViewHolder {
            private final ReferRowBinding row;

            Row(ReferRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
