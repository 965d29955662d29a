/*
 * Shows each staked position as a list row and lets the signed-in user close it. Binding a row
 * fills in the amount, yield and start date. It then reads a minimum holding period from Firestore
 * and shows a days-left button while the stake is younger than that period. Closing runs a chain
 * of Firestore and Realtime Database writes, each started from the previous one's completion:
 * credit the balance, lower the investment, report and yield totals, pay a tenth of the yield to
 * referral rewards, record the close under closedPosition, and delete the stake's entries.
 */
package com.example.userapp.Stake;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.Open_close_position.ClosePositionModel;
import com.example.userapp.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The Firebase handles below are shared by every row and set up in onCreateViewHolder, so the bind
 * and click code relies on a holder having been created first.
 */
public class Stake_Adapter extends RecyclerView.Adapter<Stake_Adapter.matchViewAdapter> {
    private List<StakeModal> list;
    private Context context;
    private FirebaseFirestore database,db;
    private DatabaseReference reference,reference2;
    private FirebaseAuth auth;
    private FirebaseUser user;
    /**
     * Minimum holding period in days, read from the days field of the Address/Stacking_Days
     * document. All rows share this one field, so each bind's fetch overwrites it, and it keeps
     * its last value (0 before any read) when a fetch fails or lacks the field.
     */
    private long  condDays;

    /**
     * Keeps the caller's list itself rather than a copy, so changes to that list must be followed
     * by the usual notify calls before they show.
     */
    public Stake_Adapter(Context context, List<StakeModal> list) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public matchViewAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        db=FirebaseFirestore.getInstance();
        auth=FirebaseAuth.getInstance();
        database=FirebaseFirestore.getInstance();
        user=auth.getCurrentUser();
        db=FirebaseFirestore.getInstance();
        // Both Realtime Database paths are keyed by the current uid, so a user must be signed in
        // before the first holder is made; reference points at open stakes under Stake, and
        // reference2 points at closed ones under closedPosition.
        reference= FirebaseDatabase.getInstance().getReference().child("Stake").child(auth.getUid());
        reference2= FirebaseDatabase.getInstance().getReference().child("closedPosition").child(auth.getUid());

        View view = LayoutInflater.from(context).inflate(R.layout.home_yields_row, parent, false);
        return new matchViewAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull matchViewAdapter holder, int position) {
        // closeDate is today in dd-MM-yyyy, taken when the row is bound, and feeds the days-held
        // count; hour, second and time are used later to build the close record's key at close
        // time.
        SimpleDateFormat hour=new SimpleDateFormat("hh:mm");
        SimpleDateFormat second=new SimpleDateFormat("ss");
        SimpleDateFormat day=new SimpleDateFormat("dd");
        SimpleDateFormat mothName=new SimpleDateFormat("MMM");
        Calendar calendar2 = Calendar.getInstance();
        SimpleDateFormat time=new SimpleDateFormat("a");
        Calendar c=Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String closeDate = df.format(c.getTime());

        StakeModal currentItem = list.get(position);
        holder.startingDate.setText(currentItem.getTodayDate());
        holder.USDTAmount.setText(currentItem.getUSDTAmount()+"");
        // The yield string is parsed and shown with at most two decimals and a plus sign, e.g.
        // 1.234 shows +1.23 and 12.5 shows +12.5.
        holder.yield.setText("+"+(new DecimalFormat("##.##").format(Double.valueOf(currentItem.getYield()))));




        DocumentReference documentReference2 = db.collection("Address").document("Stacking_Days");
        // The holding period is fetched again on every bind. The success listener stores it, and
        // the complete listener, which runs whether or not the read worked, uses whatever condDays
        // holds at that moment.
        documentReference2.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                try {
                    // A missing field gives a null Long, whose unboxing throws; the exception is
                    // caught, so condDays keeps its earlier value.
                    condDays=documentSnapshot.getLong("days");
                }catch (Exception ex){}
            }
        }).addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                LocalDate date1 = null;
                // On devices below API 26 none of these blocks run, so the days button keeps
                // whatever visibility the layout or an earlier bind left it with.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // getTodayDate must be in dd-MM-yyyy form, the same pattern closeDate is
                    // written in; any other form makes parse throw.
                    date1 = LocalDate.parse(currentItem.getTodayDate(), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
                }
                LocalDate date2 = null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    date2 = LocalDate.parse(closeDate, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
                }
                Duration diff = null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Measuring between the two start-of-day times gives whole days, e.g. a stake
                    // opened three days before binding gives toDays() of 3.
                    diff = Duration.between(date1.atStartOfDay(), date2.atStartOfDay());
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Worked case: with condDays 7 and 3 days held, 3 < 7, so the button shows
                    // Days 4 and its dialog says the position can be closed after 4 days. At 7 or
                    // more days held, the button is hidden.
                    if (diff.toDays() < condDays) {
                        long daysRemain = (diff.toDays());
                        holder.conditionDays.setText("Days "+ String.valueOf(condDays - daysRemain));
                        holder.conditionDays.setVisibility(View.VISIBLE);
                        holder.conditionDays.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog dialog = new Dialog(context);
                                dialog.setContentView(R.layout.day_remain_condition_alert_dialog);
                                dialog.show();
                                Button ok = dialog.findViewById(R.id.okConditionDays);
                                TextView conditionText=dialog.findViewById(R.id.textConditionDays);
                                conditionText.setText("You can close this position after "+ String.valueOf(condDays - daysRemain)+ " Days");
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        // Hiding is needed because holders are reused; without it, a row that had
                        // the button would pass it on to a later, older stake.
                        holder.conditionDays.setVisibility(View.GONE);
                    }
                }
            }
        });





        // The listener is set on every bind so that it closes this row's currentItem, not an item
        // the recycled holder showed before.
        holder.closePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog=new Dialog(context);
                dialog.setContentView(R.layout.custom_closeposition_dialog);
                dialog.show();
                Button cancel=dialog.findViewById(R.id.cancel);
                Button close=dialog.findViewById(R.id.close);
                ProgressBar pb=dialog.findViewById(R.id.positioncloseProgreebar);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hiding both buttons and blocking cancel leaves only the code's own
                        // dismiss calls able to close the dialog, so the chain below cannot be
                        // started twice from this dialog.
                        close.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        pb.setVisibility(View.VISIBLE);
                        dialog.setCancelable(false);



                        // The try covers only the synchronous start of the chain, such as parsing
                        // the amount and yield into floats; the nested callbacks run later, after
                        // it has returned.
                        try {
                            DocumentReference documentReference2 = db.collection("Balance")
                                    .document(FirebaseAuth.getInstance().getUid());
                            // First step: credit the user's USDT with stake plus yield, e.g.
                            // amount 100 and yield 2.5 add 102.5. Every later write hangs off this
                            // one, so a failed credit stops the whole close.
                            documentReference2.update("USDT", FieldValue.increment(Float.valueOf(currentItem.getUSDTAmount()) + Float.valueOf(currentItem.getYield()))).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (!task.isSuccessful()) {
                                        // nothing was credited, so the position stays open
                                        Toast.makeText(context, "position not closed: " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                        return;
                                    }
                                    DocumentReference documentReference = db.collection("Balance")
                                            .document(FirebaseAuth.getInstance().getUid());
                                    // Total_Investment is lowered by the staked amount only after
                                    // the credit succeeds; this callback carries on whatever that
                                    // update's outcome is.
                                    documentReference.update("Total_Investment", FieldValue.increment(-Float.valueOf(currentItem.getUSDTAmount()))).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            DocumentReference documentReference3 = db.collection("Report").document("total");
                                            // The report total uses Integer.valueOf, so here the
                                            // amount string must be a whole number such as 100; a
                                            // value like 100.5 throws NumberFormatException.
                                            documentReference3.update("stack", FieldValue.increment(-Integer.valueOf(currentItem.getUSDTAmount())));
                                            DocumentReference documentReference = db.collection("Balance")
                                                    .document(FirebaseAuth.getInstance().getUid());
                                            // Two completion listeners hang off the Total_Yield
                                            // decrement: one removes the stake's live entries, and
                                            // the other pays rewards and records the close.
                                            documentReference.update("Total_Yield", FieldValue.increment(-Float.valueOf(currentItem.getYield()))).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task1) {
                                                    // Removes the open stake from Stake/{uid} and its
                                                    // Firestore copy under Stacks, keyed by the stake's
                                                    // own uid field.
                                                    reference.child(currentItem.getPathReference()).removeValue();
                                                    DocumentReference documentReference01 = db.collection("Stacks").document(currentItem.getUid()).collection("data").document(currentItem.getPathReference());
                                                    documentReference01.delete();

                                                }
                                            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {
                                                    DocumentReference documentReference = db.collection("Promation_Rewards")
                                                            .document(FirebaseAuth.getInstance().getUid());
                                                    // A tenth of the yield goes to four places. For
                                                    // example, yield 5 adds 0.5 to the user's
                                                    // Promation_Rewards reward, and 0.5 each to the
                                                    // parent's user reward, Balance USDT and
                                                    // Total_amount.
                                                    documentReference.update("reward", FieldValue.increment(Double.valueOf(currentItem.getYield())/10.0));

                                                    DocumentReference documentReference21 = db.collection("user").document(currentItem.getParentUid());
                                                    documentReference21.update("reward", FieldValue.increment(Double.valueOf(currentItem.getYield())/10.0));

                                                    DocumentReference documentReference22 = db.collection("Balance").document(currentItem.getParentUid());
                                                    documentReference22.update("USDT", FieldValue.increment(Double.valueOf(currentItem.getYield())/10.0));

                                                    DocumentReference documentReference23 = db.collection("Balance").document(currentItem.getParentUid());
                                                    documentReference23.update("Total_amount", FieldValue.increment(Double.valueOf(currentItem.getYield())/10.0));
                                                    // the close's own time, and the stake's key so that no close replaces another
                                                    Date closedAt = new Date();
                                                    // The key is the dd-MM-yyyy date, then hh:mm, the
                                                    // seconds and the AM/PM marker, then the stake's
                                                    // path reference, all run together without
                                                    // separators.
                                                    String closeKey = df.format(closedAt) + hour.format(closedAt) + second.format(closedAt) + time.format(closedAt) + currentItem.getPathReference();
                                                    // The record stores the close date, start date,
                                                    // yield and amount, in that constructor order.
                                                    ClosePositionModel closePositionModel=new ClosePositionModel(df.format(closedAt),currentItem.getTodayDate(),currentItem.getYield(),currentItem.getUSDTAmount());
                                                    reference2.child(closeKey).setValue(closePositionModel);

                                                    // Deletes the stake under the signed-in user's uid;
                                                    // this is the same path as the earlier delete when
                                                    // the stake's uid is that user.
                                                    DocumentReference documentReference7 = db.collection("Stacks").document(user.getUid()).collection("data").document(currentItem.getPathReference());
                                                    documentReference7.delete();

                                                    // The listener's first data event marks the record
                                                    // as present. It unregisters itself at once, so the
                                                    // toast and dismiss happen only once and later
                                                    // changes at that key are ignored.
                                                    reference2.child(closeKey).addValueEventListener(new ValueEventListener() {
                                                        @Override
                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                            reference2.child(closeKey).removeEventListener(this);
                                                            Toast.makeText(context, "position close successfully", Toast.LENGTH_SHORT).show();
                                                            dialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onCancelled(@NonNull DatabaseError error) {

                                                        }
                                                    });
                                                }

                                            });
                                        }
                                    });
                                }
                            });
                        }catch (Exception ex){

                        }

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {

        // The row count comes straight from the shared list, so it follows any change made to that
        // list.
        return list.size();
    }

    /**
     * Looks up the row's views once per holder, so binding only has to set text, visibility and
     * listeners.
     */
    public class matchViewAdapter extends RecyclerView.ViewHolder {
        private TextView yield;
        private TextView totalDays;
        private TextView endDate;
        private TextView USDTAmount;
        private TextView startingDate;
        private Button closePosition,conditionDays;

        public matchViewAdapter(@NonNull View itemView) {
            super(itemView);
            yield = itemView.findViewById(R.id.yieldGain);
            USDTAmount = itemView.findViewById(R.id.investedAmount);
            startingDate = itemView.findViewById(R.id.startingDate);
            closePosition = itemView.findViewById(R.id.closePosition);
            conditionDays = itemView.findViewById(R.id.conditioDays);

        }
    }
}
