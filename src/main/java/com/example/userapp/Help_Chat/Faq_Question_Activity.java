/*
 * Shows a fixed set of questions and answers in a list where each answer expands on tap. initData
 * builds the entries in code as Faq_Modal objects, and setRecycler hands that list to a
 * FaqAdapter. The adapter keeps each entry's open state on those objects.
 */
package com.example.userapp.Help_Chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.userapp.R;

import java.util.ArrayList;
import java.util.List;

public class Faq_Question_Activity extends AppCompatActivity {

    private List<Faq_Modal> faqList;

    private RecyclerView feqRecyclerview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById, which otherwise finds no view.
        setContentView(R.layout.activity_faq_question);
        feqRecyclerview = findViewById(R.id.feqRecyclerview);
        // initData must run before setRecycler, which hands faqList to the adapter. In the
        // other order the adapter would receive null.
        initData();
        setRecycler();


    }

    private void setRecycler() {

        FaqAdapter faqAdapter = new FaqAdapter(faqList);
        // The adapter keeps this list by reference, so later changes to faqList show only after
        // the adapter is notified.
        feqRecyclerview.setAdapter(faqAdapter);
        // Fixed size tells the RecyclerView that its own bounds do not change with its content.
        // Opening an answer changes a row's height, not the list's bounds.
        feqRecyclerview.setHasFixedSize(true);



    }

    private void initData() {
        // A new list is built on every onCreate, so answers opened by taps are not kept when the
        // activity is rebuilt.
        faqList = new ArrayList<>();

        // Each call adds one row, in display order. The first argument is the question text and
        // the second the answer text the adapter binds to its description view. The texts are
        // literals in code, not string resources, so they stay the same in every app language.
        faqList.add(new Faq_Modal("What is the minimum duration for a staking position?", "The minimum fixed period for staking is not specified, but after this period, it becomes flexible."));

        faqList.add(new Faq_Modal("How is the interest calculated?", "Interest is calculated on a daily basis and is added to your staking position, which is directly added to your withdrawable USDT when you close the staking position."));

        faqList.add(new Faq_Modal("How long does it take for deposits to be verified?", "Deposits are typically verified within one hour."));

        faqList.add(new Faq_Modal("How long does it take for withdrawals to be completed?", "Withdrawals can be completed within 3 hours. after this time period you can contact with our support team with email or telegram"));

        faqList.add(new Faq_Modal("Is my staked USDT safe?", "Yes, the staked USDT is claimed to be totally safe."));

        faqList.add(new Faq_Modal("What is the yield from staking?", "The yield is calculated on a daily basis and is based on your staking position."));

        faqList.add(new Faq_Modal("Can I withdraw my USDT at any time?", "You can withdraw once the fixed staking period is over, or when you close the staking position. but you can withdraw your withdrawable USDT any time"));

        faqList.add(new Faq_Modal("Is there a referral program?", "Yes, there is a referral program where you earn 10% of the total yield when your referred person closes their staking position."));

        faqList.add(new Faq_Modal("How can I contact customer support?", "You can contact the app team via email or through the provided Telegram ID."));

        faqList.add(new Faq_Modal("Who manages the investments and trading?", "The investments are managed by professional financial advisers and experienced traders."));

        faqList.add(new Faq_Modal("What are the benefits of staking USDT?", "Staking USDT provides daily interest and additional flexibility after the initial fixed period."));

        // The two literals are joined into one answer string at compile time.
        faqList.add(new Faq_Modal("Is there a minimum or maximum staking amount?", "The minimum amount for staking is set by the platform's administrator," +
                "but there is no maximum limit for the amount you can stake."));

        faqList.add(new Faq_Modal("Can I compound my earnings from staking?", "The daily yield is automatically added to your staking position, compounding your earnings. "));

        faqList.add(new Faq_Modal("What is the 10% referral bonus?", "You get 10% of the total yield from your referred person when they close their staking position. "));

        faqList.add(new Faq_Modal("Is there a penalty for early withdrawal?", " there is no any  penalty for early withdrawal of your withdrawable USDT"));

        faqList.add(new Faq_Modal("How do I track my staking position?", "You can track your staking position through the app or platform where you manage your investments. "));

        faqList.add(new Faq_Modal("Can I stake multiple times?", "Yes,you can stack multiple position. "));

        faqList.add(new Faq_Modal("Are there fees for depositing or withdrawing?", "NO ,there are no any fees for depositing or withdrawing"));

        faqList.add(new Faq_Modal("What happens when the staking period ends?", "Once the minimum fixed period is over, the staking position becomes flexible, allowing you to close or continue earning interest in USDT."));

    }
}
