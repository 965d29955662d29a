/*
 * Lists FAQ entries as rows whose answer section opens and closes on tap. The open state is stored
 * on each Faq_Modal and not in the view. A tap flips the model's flag and asks for that row to be
 * rebound, and binding then sets the answer's visibility from the flag.
 */
package com.example.userapp.Help_Chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.VersionVH> {


    List<Faq_Modal> faqList;

    public FaqAdapter(List<Faq_Modal> faqList) {
        this.faqList = faqList;
    }

    @NonNull
    @Override
    public VersionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_row, parent, false);
        return new VersionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VersionVH holder, int position) {


        Faq_Modal faq_modal = faqList.get(position);
        holder.question.setText(faq_modal.getQuestion());
        holder.description.setText(faq_modal.getDescription());
        boolean isExtable = faqList.get(position).isExtendable();
        // Set on every bind from the model, so a recycled holder never keeps another row's open
        // state.
        holder.extendable_layout.setVisibility(isExtable ? View.VISIBLE : View.GONE);


    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    public class VersionVH extends RecyclerView.ViewHolder {
        TextView question;
        TextView description;
        RelativeLayout extendable_layout;
        LinearLayout faqLinearLayout;

        public VersionVH(@NonNull View itemView) {
            super(itemView);

            question = itemView.findViewById(R.id.question);
            description = itemView.findViewById(R.id.description);
            faqLinearLayout=itemView.findViewById(R.id.faqLinearLayout);
            extendable_layout=itemView.findViewById(R.id.extendable_layout);
            // Toggles the answer of the tapped question
            faqLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so it follows rows
                    // that have moved.
                    Faq_Modal faq_modal = faqList.get(getAdapterPosition());
                    faq_modal.setExtendable(!faq_modal.isExtendable());
                    // Rebinds only this row, which runs onBindViewHolder and applies the flipped
                    // flag.
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }
}
