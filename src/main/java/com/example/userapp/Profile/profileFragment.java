/*
 * Builds the profile view in one pass: the signed-in user's email comes from Firebase Auth, links
 * and flags come from the Data application object, and each row gets a click listener. In-app rows
 * go through open; the telegram and download rows open external URLs; logout signs out before
 * swapping screens.
 */
package com.example.userapp.Profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.userapp.Data;
import com.example.userapp.Deopsit_Withdraw.DepositActivity;
import com.example.userapp.Deopsit_Withdraw.DepositWithdrawHistoryActivity;
import com.example.userapp.Deopsit_Withdraw.WithdrawActivity;
import com.example.userapp.Help_Chat.Faq_Question_Activity;
import com.example.userapp.Help_Chat.Help_Activity;
import com.example.userapp.Login_Activity;
import com.example.userapp.R;
import com.example.userapp.databinding.FragmentProfileBinding;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Profile tab: the user's email and the entries to the other screens, password reset and logout.
 */
public class profileFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProfileBinding binding = FragmentProfileBinding.inflate(inflater, container, false);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The application object must be Data, or this cast throws.
        Data data = (Data) requireContext().getApplicationContext();
        // Read once here and reused both for display and as the password-reset address.
        String email = auth.getCurrentUser().getEmail();

        binding.emailTextView.setText(email);
        binding.depositProfile.setOnClickListener(v -> open(DepositActivity.class));
        binding.withdarProfile.setOnClickListener(v -> open(WithdrawActivity.class));
        binding.historyProfile.setOnClickListener(v -> open(DepositWithdrawHistoryActivity.class));
        binding.faqProfile.setOnClickListener(v -> open(Faq_Question_Activity.class));
        binding.emailhelpProfile.setOnClickListener(v -> open(Help_Activity.class));
        // Boolean.TRUE.equals treats a null flag as false, so the row is hidden unless Data says
        // true.
        binding.telegramProfile.setVisibility(Boolean.TRUE.equals(data.getTelegramShow()) ? View.VISIBLE : View.GONE);
        // The URL is read from Data at tap time, not when the view is built.
        binding.telegramProfile.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getTelegram()))));
        binding.dowloadAppProfile.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getReferUrl()))));
        // Only success is reported, as a short toast.
        binding.changePasswordProfile.setOnClickListener(v -> auth.sendPasswordResetEmail(email)
                .addOnSuccessListener(unused -> Toast.makeText(getContext(), R.string.reset_email_sent, Toast.LENGTH_SHORT).show()));
        binding.logout.setOnClickListener(v -> {
            // Signing out first means the login screen starts with no current user.
            auth.signOut();
            startActivity(new Intent(getContext(), Login_Activity.class));
            // Finishing the host activity keeps Back from returning to a signed-out profile.
            requireActivity().finish();
        });

        return binding.getRoot();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getContext(), screen));
    }
}
