/*
 * Hosts the signed-in user's main screen: a four-tab bottom bar swaps home, stake, share and
 * profile fragments into one container, while the activity checks sign-in, connectivity and app
 * version. On create it subscribes to a messaging topic and loads the home fragment. It then sends
 * a user with no session to the login or no-internet screen before building the tabs. The version
 * check reads the shared Data application object and repeats on create, resume, recreate and
 * restart, so a version other than 1 reopens the update screen each time the activity returns.
 * user is read once in onCreate and reused by the later lifecycle checks.
 */
package com.example.userapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.userapp.Profile.profileFragment;
import com.example.userapp.Refer.ShareFragment;
import com.example.userapp.Stake.StakeFragment;
import com.example.userapp.Update.UpdateActivity;
import com.flarebit.flarebarlib.FlareBar;
import com.flarebit.flarebarlib.Flaretab;
import com.flarebit.flarebarlib.TabEventObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    public static final String TAG = MainActivity.class.getSimpleName();

    private CardView afternoonCard, morningCard,eveningCard;

    private Button  showToast;
    private DrawerLayout navDrawer;
    private NavigationView navView;
    private ActionBarDrawerToggle toggle;
    private Toolbar toolbar;
    private View header;
    private FirebaseUser user;
    private TabLayout guessGameTab;
    private ViewPager viewPage;
    private CardView demo,myOrderCard,guessMatch;
    private FragmentManager fragmentManager;
    private long l1 ;
    private String uri;
    BottomNavigationView bottomNev;
    private TextView inMainTimer;
    private DatabaseReference reference1;
    private  int a,b,sec,sec2;
    private ImageView cardflip;
    private Button spin,amazoneBtn,upi;
    private  long l3,min,second,l2=0;
    private  long secondOld=0, secondNew=0;
    private Handler delay = new Handler();

    // firebase instances
    private FirebaseFirestore db;
    private FirebaseAuth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // turn off night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);

        // Runs on every create, before the sign-in check, so the device joins the topic even when
        // it is about to leave for the login screen.
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        auth = FirebaseAuth.getInstance();
        // Captured once; onStart and onRestart test this same field, so a sign-out later in this
        // instance's life is only seen by a new instance.
        user = auth.getCurrentUser();
        db = FirebaseFirestore.getInstance();
        fragmentManager = getSupportFragmentManager();

        // open home fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.user_container,new UserHomeFragment()).commit();

        // check user internet and login
        if (user == null) {
            // With no user and no connection, the no-internet screen opens and this activity ends,
            // as the home fragment needs a signed-in user.
            if (!isOnline()){
                Intent intent = new Intent(this,NoInterNetActivity.class);
                startActivity(intent);
                finish();
            }else {
                // finish() does not return from onCreate, so the bar setup and version check below
                // still run on this finishing instance.
                startActivity(new Intent(this, Login_Activity.class));
                finish();
            }
        }

        // bottom navigation bar
        FlareBar bottomBar = findViewById(R.id.bottomBar);
        bottomBar.setBarBackgroundColor(Color.parseColor("#f3f5f7"));
        // Tab order fixes the indices handled in onTabChanged: 0 home, 1 stake, 2 share, 3
        // profile. Labels are empty, so each tab shows only its icon and colour.
        ArrayList<Flaretab> arrayList = new ArrayList<>();
        arrayList.add(new Flaretab(getResources().getDrawable(R.drawable.ic_home), "","#FFECB3"));
        arrayList.add(new Flaretab(getResources().getDrawable(R.drawable.ic_stake), "","#80DEEA"));
        arrayList.add(new Flaretab(getResources().getDrawable(R.drawable.ic_share), "","#B39DDB"));
        arrayList.add(new Flaretab(getResources().getDrawable(R.drawable.ic_profile), "", "#B2DFDB"));

        // check app version
        getInitialCondition();

        // attach tabs
        bottomBar.setTabList(arrayList);
        bottomBar.attachTabs(this);
        bottomBar.setTabChangedListener(new TabEventObject.TabChangedListener(){
            @Override
            public void onTabChanged(LinearLayout selectedTab, int selectedIndex, int oldIndex) {
                // Each branch builds a fresh fragment and replaces the container, so returning to
                // a tab starts it anew instead of restoring the earlier instance. An index outside
                // 0 to 3 leaves the container as it was.
                Fragment selected_fragment = null;
                if(selectedIndex == 0)
                {
                    selected_fragment = new UserHomeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.user_container,selected_fragment).commit();
                }
                if(selectedIndex == 1)
                {
                    selected_fragment = new StakeFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.user_container,selected_fragment).commit();
                }
                if(selectedIndex == 2)
                {
                    selected_fragment = new ShareFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.user_container,selected_fragment).commit();
                }
                if(selectedIndex == 3)
                {
                    selected_fragment = new profileFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.user_container,selected_fragment).commit();
                }
            }
        } );

    }

    @Override
    protected void onStart() {
        super.onStart();

        // check user is available or not
        if (user == null) {
            // Same test as in onCreate but without the connectivity branch; since user is the
            // field set in onCreate, this fires only for an instance created with no session.
            startActivity(new Intent(this, Login_Activity.class));
            finish();
        }

    }
    public void onClick(View v) {
        v.getId();
    }

    // check for internet connectivity
    public boolean isOnline() {
        // get connectivity
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // check device support or not
        if (conMgr == null) {
            return false;
        }
        // Each null step (no service, no active network, no capabilities) counts as offline.
        Network activeNetwork = conMgr.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }

        // get network capabilities
        NetworkCapabilities nc = conMgr.getNetworkCapabilities(activeNetwork);
        // Beyond a null result, the answer needs both INTERNET and VALIDATED, so a network that is
        // connected but has not passed the system's connectivity check counts as offline.
        if (nc == null) {
            return false;
        }

        // check INTERNET, VALIDATED capabilities
        return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
    @Override
    protected void onRestart() {
        super.onRestart();

        // When offline the no-internet screen opens, but the method goes on: the version check and
        // relaunch below still run.
        if (!isOnline()){
            Intent i = new Intent(this,NoInterNetActivity.class);
            startActivity(i);
        }
        getInitialCondition();
        // Starts a fresh MainActivity, whose onCreate reads the current user again from
        // FirebaseAuth and rebuilds the screen.
        Intent intent0 = new Intent(this,MainActivity.class);
        startActivity(intent0);
        // the new instance takes this one's place
        finish();
        // Uses this instance's user field, repeating what the new instance's onCreate also checks;
        // finish() may then run a second time.
        if (user == null) {
            startActivity(new Intent(this, Login_Activity.class));
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // The tab transactions add nothing to the back stack, so back leaves the activity rather
        // than stepping through earlier tabs.
        super.onBackPressed();
        finish();
    }

    @Override
    public void recreate() {
        // The rebuilt instance repeats the check in its own onCreate and onResume, so this call
        // adds one more run.
        super.recreate();
        getInitialCondition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so on a fresh start the version check runs twice and the
        // update screen can be started twice.
        getInitialCondition();
    }

    // read the version stored in the Data application class
    private void getInitialCondition() {
        try {
            // The cast requires Data to be the application class; otherwise the ClassCastException
            // is caught below and no check happens.
            Data versionCheck = (Data) getApplicationContext();

            // if version differs from this build an update is present
            if (versionCheck.getVersion() !=1) {
                // getVersion() returns a Long, so when it is null the comparison throws
                // NullPointerException, the catch swallows it, and nothing opens. Version 2 opens
                // UpdateActivity; version 1 does nothing. MainActivity stays on the stack
                // underneath.
                startActivity(new Intent(MainActivity.this, UpdateActivity.class));
            }
        }catch (Exception ignored){
        }
    }
}
