/*
 * Hosts the signed-in home screen: a drawer menu, a horizontal icon strip, a hidden bottom bar and
 * one fragment container, with taps routed to loadFragment, to other activities or to dialogs.
 * onCreate fills the drawer header and balance from the "myprefs" store, shows the home fragment
 * and wires the listeners. onResume then checks the cached maintenance flag and calls checklogin,
 * whose reply rewrites the store, sets bettingStatus, sharemsg and appLink, and shows or hides the
 * wallet-related menu items. Share, rate and wallet gating read those fields, so they rely on a
 * checklogin reply having arrived. Logout and a refused login check both clear the store and open
 * LoginActivity.
 */
package com.dranolin.onlineplay_;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.dranolin.onlineplay_.activty.BaseActivity;
import com.dranolin.onlineplay_.activty.ForgetPasswordActivity;
import com.dranolin.onlineplay_.activty.GameChartActivity;
import com.dranolin.onlineplay_.activty.GameRateActivity;
import com.dranolin.onlineplay_.activty.HowtoPlayActivity;
import com.dranolin.onlineplay_.activty.LoginActivity;
import com.dranolin.onlineplay_.activty.MainTaincwActivity;
import com.dranolin.onlineplay_.adapter.BottomNavigationAdapter;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.fgrgment.ConstactusActivity;
import com.dranolin.onlineplay_.fgrgment.HistoryFragment;
import com.dranolin.onlineplay_.fgrgment.ProfileFragment;
import com.dranolin.onlineplay_.fgrgment.WalletFragment;
import com.dranolin.onlineplay_.fgrgment.WinHistoryFragment;
import com.dranolin.onlineplay_.fgrgment.WithdrawMethodFragment;
import com.dranolin.onlineplay_.fgrgment.hOmeFragment;
import com.dranolin.onlineplay_.interfaces.BottomNavigationCallBackListener;
import com.dranolin.onlineplay_.model.BottomNavigationModel;
import com.dranolin.onlineplay_.model.checklog.CheclolgResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener,BottomNavigationCallBackListener {
    /**
     * Action string that the receiver is registered for between onResume and onPause.
     */
    public static final String ACTION_BROADCAST_NOTI_STATUS = "com.codezion.on.satta.status";
    RecyclerView rvNavList;
    ImageView walletimg;
    TextView tvrs;
    BottomNavigationView navigation;
    private static final int STORAGE_PERMISSION_CODE = 101;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle actionBarDrawerToggle;
    ImageView imgdraw;
    TextView tv1;
    ImageView update;
    NavigationView navigationView;
    TextView hearusername, hearusermail;
    /**
     * Compared case-insensitively with "0" both in the bottom bar listener and in checklogin's
     * visibility switch.
     */
    String bettingStatus;
    /**
     * Share text used by the drawer and strip share entries; it stays null until the first
     * successful checklogin.
     */
    String sharemsg;
    /**
     * Store link used as the fallback in rateApp; like sharemsg, it is set only by checklogin.
     */
    String appLink;
    /**
     * Seeded from the store in onCreate and overwritten by checklogin; onResume compares the
     * status with "1".
     */
    String maintainenceStatus,App_maintainence_msg;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.my_drawer_layout);
        imgdraw = findViewById(R.id.imgdraw);
        rvNavList = findViewById(R.id.rvNavList);
        walletimg = findViewById(R.id.walletimg);
        tvrs = findViewById(R.id.tvrs);
        tv1 = findViewById(R.id.tv1);
        tv1.setSelected(true);

        navigationView = findViewById(R.id.navigations);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getHeaderView(0);
        // Every key read here falls back to "", so the header texts, the balance and both
        // maintenance fields hold non-null strings at this point even when the store is empty.
        SharedPreferences sharedPreferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String name = sharedPreferences.getString("FIRSTNAME", "");
        String mobile = sharedPreferences.getString("MOBILE", "");
         maintainenceStatus = sharedPreferences.getString("maintainence_status","");
        App_maintainence_msg = sharedPreferences.getString("App_maintainence_msg","");
        // tvrs shows the balance cached by the last checklogin. checklogin stores a newer balance
        // but does not set this text view, so the new figure appears only when onCreate runs
        // again.
        String rspoints = sharedPreferences.getString("BalanceAvailable", "");
        tvrs.setText(rspoints);
        navigation = findViewById(R.id.navigation);
        // The bar stays hidden, but its item listener still runs whenever the drawer or
        // onItemClick calls setSelectedItemId on it.
        navigation.setVisibility(View.GONE);

        View hView = navigationView.getHeaderView(0);
        hearusermail = hView.findViewById(R.id.hearusermail);
        hearusername = hView.findViewById(R.id.hearusername);

        hearusername.setText(name);
        hearusermail.setText(mobile);

        // The first call finds an empty fragment manager and takes loadFragment's first branch,
        // which puts home on the back stack.
        loadFragment(new hOmeFragment());
        imgdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        // The header wallet icon and balance text open WalletFragment with no bettingStatus check.
        // checklogin hides both views when the status is "0".
        walletimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new WalletFragment());
            }
        });
        tvrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new WalletFragment());
            }
        });

        // Each branch builds a new fragment. Returning true marks the tapped item as selected,
        // even when the wallet is refused.
        navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment = null;

                if (item.getItemId() == R.id.person) {
                    fragment = new hOmeFragment();

                    loadFragment(fragment);
                } else if (item.getItemId() == R.id.profile) {

                    fragment = new ProfileFragment();
                    loadFragment(fragment);


                } else if (item.getItemId() == R.id.wallets) {
                    // bettingStatus is assigned only in the checklogin success callback. The value
                    // "0" blocks the wallet.
                    if (bettingStatus.equalsIgnoreCase("0")) {
                        Toast.makeText(MainActivity.this, "You re Not Eligible.", Toast.LENGTH_SHORT).show();

                    } else {
                        fragment = new WalletFragment();
                        loadFragment(fragment);

                    }

                } else if (item.getItemId() == R.id.history) {
                    fragment = new HistoryFragment();
                    loadFragment(fragment);
                }

                return true;
            }

        });

        // The receiver must exist before onResume registers it, so it is created here.
        receiverPasswordChanged = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        prepareCustomBottomNavigation();
    }

    /**
     * Builds twelve entries in a fixed order. The list index is the position that onItemClick
     * switches on, so reordering, adding or removing an entry here needs the same change there.
     */
    private void prepareCustomBottomNavigation() {

        ArrayList<BottomNavigationModel> items = new ArrayList<>();
        // Each entry gets its own model object; if one object were reused, every slot would point
        // to the same instance and show the last name and image.
        BottomNavigationModel item = new BottomNavigationModel();

        item.setName("Home");
        item.setImage(R.drawable.home2);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Profile");
        item.setImage(R.drawable.fullprofile);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Wallet");
        item.setImage(R.drawable.ic_wallet);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Bid History");
        item.setImage(R.drawable.billhistry);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Win History");
        item.setImage(R.drawable.winhitry);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Game Rates");
        item.setImage(R.drawable.game_rate);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Share");
        item.setImage(R.drawable.share);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Contact Us");
        item.setImage(R.drawable.contactus);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Change Pass");
        item.setImage(R.drawable.ic_lock);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("How to Play");
        item.setImage(R.drawable.ic_how_play);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Rate Us");
        item.setImage(R.drawable.ic_rate);
        items.add(item);

        item = new BottomNavigationModel();
        item.setName("Logout");
        item.setImage(R.drawable.ic_logout);
        items.add(item);

        // Lays the entries out in one horizontally scrolling row.
        rvNavList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The activity is passed as the adapter's callback; it implements onItemClick below.
        BottomNavigationAdapter bottomNavigationAdapter = new BottomNavigationAdapter(items, this);
        rvNavList.setAdapter(bottomNavigationAdapter);
    }


    private BroadcastReceiver receiverPasswordChanged;


    /**
     * Items that show a fragment assign it and load it after the drawer closes. Items that start
     * an activity or dialog leave fragment null and return true. A false from loadFragment leaves
     * the drawer item unselected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;
        if (item.getItemId() == R.id.nav_home) {
            // Keeps the hidden bottom bar in step with the drawer; this also runs the bar's
            // listener, which loads its own home fragment.
            navigation.setSelectedItemId(R.id.person);
            fragment = new hOmeFragment();
        } else if (item.getItemId() == R.id.nav_prfile) {
            navigation.setSelectedItemId(R.id.profile);
            fragment = new ProfileFragment();
        } else if (item.getItemId() == R.id.nav_add_bank) {
            // This is the only route to WithdrawMethodFragment, and checklogin hides nav_add_bank
            // in both of its branches.
            fragment = new WithdrawMethodFragment();
        } else if (item.getItemId() == R.id.nav_wallet) {
            fragment = new WalletFragment();
        } else if (item.getItemId() == R.id.nav_change_password) {
            // Reuses ForgetPasswordActivity with mAction "change_password", the same extra that
            // case 8 of onItemClick sends.
            Intent changePasswordIntent = new Intent(this, ForgetPasswordActivity.class);
            changePasswordIntent.putExtra("mAction", "change_password");
            startActivity(changePasswordIntent);
        } else if (item.getItemId() == R.id.nav_his) {
            // The bottom bar has no win-history item, so it is set to the home item instead.
            navigation.setSelectedItemId(R.id.person);
            fragment = new WinHistoryFragment();
        } else if (item.getItemId() == R.id.nav_games) {
            startActivity(new Intent(this, GameRateActivity.class));
        } else if (item.getItemId() == R.id.nav_games_chart) {
            startActivity(new Intent(this, GameChartActivity.class));
        } else if (item.getItemId() == R.id.nav_bid) {
            fragment = new HistoryFragment();
        } else if (item.getItemId() == R.id.nav_out) {
            logoutDialog();
        } else if (item.getItemId() == R.id.nav_share) {

            // A plain-text share through the system chooser, carrying sharemsg from the last
            // checklogin.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download the App");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharemsg);
            startActivity(Intent.createChooser(shareIntent, "Share via"));

        } else if (item.getItemId() == R.id.nav_rate) {
            rateApp();
        } else if (item.getItemId() == R.id.nav_how) {
            startActivity(new Intent(this, HowtoPlayActivity.class));
        } else if (item.getItemId() == R.id.nav_con) {
            startActivity(new Intent(this, ConstactusActivity.class));
        }
        // The drawer closes for every item, including those that open another screen.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (fragment != null) {
            return loadFragment(fragment);
        } else {
            return true;
        }
    }
    /**
     * Only an ActivityNotFoundException from the first launch leads to the second intent. When
     * nothing opens that one either, a toast says so.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl(appLink);
            try {
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(this, "Link Not Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }


    /**
     * Every caller in this class passes a newly constructed fragment, and such a fragment has no
     * tag until it is added. So after the first load, every call takes the null-tag branch:
     * replace, push and return true. The first load itself commits and then falls through to
     * return false.
     */
    private boolean loadFragment(Fragment fragment) {
        Fragment topFragment;

        if (getSupportFragmentManager().getFragments() == null || getSupportFragmentManager().getFragments().size() == 0) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            fragment, fragment.getTag())
                    .addToBackStack(fragment.getTag()).commit();

        } else {
            // topFragment is only consulted when the new fragment already has a tag.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                // With exactly one back stack entry, the first fragment in the manager's list is
                // taken as the top one.
                topFragment = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getBackStackEntryCount() - 1);
            } else {
                // Otherwise the top entry's name, which is the tag it was pushed with, is used to
                // look the fragment up.
                FragmentManager.BackStackEntry backEntryAt = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
                String tag = backEntryAt.getName();
                topFragment = getSupportFragmentManager().findFragmentByTag(tag);
            }
            if (fragment.getTag() == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getTag()).addToBackStack(fragment.getTag()).commit();
                return true;
            } else if (topFragment.getTag().equalsIgnoreCase(fragment.getTag())) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragment.getTag()).addToBackStack(fragment.getTag()).commit();
                return true;
            }
        }
        // Reached after the first-load branch, and when a tagged fragment's tag differs from the
        // top fragment's; in that second case nothing is committed.
        return false;
    }
    @Override
    public void onBackPressed() {
        // An open drawer swallows the back press and only closes.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // The base handling pops the support back stack first. When the count then reads 0,
            // the activity finishes. For example, with only home loaded, one back press empties
            // the stack and closes the screen.
            super.onBackPressed();
            int fragments = getSupportFragmentManager().getBackStackEntryCount();
            if (fragments == 0) {
                finish();
            } else {
                // getFragmentManager is the platform manager, which is separate from the support
                // manager that loadFragment fills.
                getFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Uses a custom layout whose buttons confirm or cancel. Confirming wipes the whole myprefs
     * store (user id and cached limits) before LoginActivity starts.
     */
    public void logoutDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        alert.setMessage("Are you sure you want to Logout?");
        View customLayout = getLayoutInflater().inflate(R.layout.row_cancledialog, null);
        alert.setView(customLayout);

        AppCompatButton yes = customLayout.findViewById(R.id.yess);
        AppCompatButton no = customLayout.findViewById(R.id.btnnon);

        AlertDialog dialog = alert.create();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sharedPreferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.apply();


                clearLoginFlag();
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task
                // before LoginActivity starts, so Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Writes with commit, which is synchronous, unlike the apply calls around it, so the write has
     * finished when this returns. Both callers have already cleared the store.
     */
    public void clearLoginFlag() {
        SharedPreferences sharedpreferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("", "");
        editor.commit();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on pause, paired with the action constant above.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                receiverPasswordChanged,
                new IntentFilter(ACTION_BROADCAST_NOTI_STATUS)
        );

        // Acts on the value from onCreate or from the last checklogin reply, so a "1" sent by the
        // server takes effect on the next resume. There is no return after finish, so checklogin
        // still runs.
        if (maintainenceStatus.equalsIgnoreCase("1")){

            Intent i = new Intent(this, MainTaincwActivity.class);
            i.putExtra("mains", App_maintainence_msg);
            startActivity(i);
            finish();

        }

        checklogin();

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the same instance registered in onResume, keeping the two calls paired.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverPasswordChanged);
    }

    /**
     * Asynchronous check against the server using the stored User_ID, which is "" if absent. On a
     * true status it caches limits and flags into myprefs and toggles menu visibility. On a false
     * status it wipes the store and opens login. On a network failure or an empty reply nothing
     * changes.
     */
    @Override
    public void checklogin() {
        SharedPreferences sharedPreferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        String userid = sharedPreferences.getString("User_ID", "");

        // Retrofit delivers the callbacks below on the main thread, which is why they can touch
        // views directly.
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<CheclolgResponse> call = apiService.checkLogin(userid);
        call.enqueue(new Callback<CheclolgResponse>() {
            @Override
            public void onResponse(Call<CheclolgResponse> call, Response<CheclolgResponse> response) {
                // Retrofit also gives a null body for non-2xx responses, so server errors end here
                // as well.
                if (response.body() == null) {
                    return;
                }
                if (response.body().isStatus()) {


                    // Only the in-memory field changes here; nothing acts on it until onResume
                    // runs again.
                    maintainenceStatus = response.body().getMaintainence_status();
                    // String.valueOf turns whatever these getters return into text; the other
                    // values are stored as returned.
                    editor.putString("maxWithdrawal", String.valueOf(response.body().getMaxWithdrawal()));
                    editor.putString("minWithdrawal", String.valueOf(response.body().getMinWithdrawal()));
                    editor.putString("bettingStatus", response.body().getBettingStatus());
                    editor.putString("BalanceAvailable", String.valueOf(response.body().getBalanceAvailable()));
                    editor.putString("maxBidAmount", response.body().getMaxBidAmount());
                    editor.putString("MinBidAmount", response.body().getMinBidAmount());
                    editor.putString("maxDeposite", response.body().getMaxDeposite());
                    editor.putString("minDeposite", response.body().getMinDeposite());
                    editor.putString("PaymentOption", response.body().getPaymentType());
                    editor.putString("maxTransfer", response.body().getMaxTransfer());
                    editor.putString("transferStatus", response.body().getTransferStatus());
                    editor.putString("withdrawCloseTime", response.body().getWithdrawCloseTime());
                    editor.putString("withdrawOpenTime", response.body().getWithdrawOpenTime());
                    editor.putString("maintainence_status", response.body().getMaintainence_status());
                    App_maintainence_msg = response.body().getApp_maintainence_msg();
                    editor.putString("App_maintainence_msg", App_maintainence_msg);
                    editor.putString("app_share_content", response.body().getApp_share_content());
                    editor.putString("app_link", response.body().getApp_link());
                    editor.putString("min_transfer", response.body().getMin_transfer());
                    bettingStatus = response.body().getBettingStatus();
                    appLink = response.body().getApp_link();
                    sharemsg = response.body().getApp_share_content();
                    // A single apply writes all of these keys asynchronously; screens that read
                    // myprefs later, such as onCreate's balance, see the new values.
                    editor.apply();
                    Menu  menu = navigationView.getMenu();
                    Menu bottomMenu = navigation.getMenu();
                    MenuItem wallets = bottomMenu.findItem(R.id.wallets);
                    // "0" hides nine menu items plus the balance, wallet icon and strip. Only
                    // home, profile, change password, share, rate and logout are left as the
                    // layout set them.
                    if (bettingStatus.equalsIgnoreCase("0")) {
                        MenuItem nav_wallet = menu.findItem(R.id.nav_wallet);
                        MenuItem nav_bid = menu.findItem(R.id.nav_bid);
                        MenuItem nav_his = menu.findItem(R.id.nav_his);
                        MenuItem nav_add_bank = menu.findItem(R.id.nav_add_bank);
                        MenuItem nav_games = menu.findItem(R.id.nav_games);
                        MenuItem nav_games_chart = menu.findItem(R.id.nav_games_chart);
                        MenuItem nav_how = menu.findItem(R.id.nav_how);
                        MenuItem nav_con = menu.findItem(R.id.nav_con);

                        nav_how.setVisible(false);
                        nav_con.setVisible(false);
                        nav_games_chart.setVisible(false);
                        nav_add_bank.setVisible(false);
                        wallets.setVisible(false);
                        nav_wallet.setVisible(false);
                        nav_bid.setVisible(false);
                        nav_his.setVisible(false);
                        nav_games.setVisible(false);

                        tvrs.setVisibility(View.GONE);
                        tvrs.setVisibility(View.GONE);
                        walletimg.setVisibility(View.GONE);
                        rvNavList.setVisibility(View.GONE);
                    } else {
                        MenuItem nav_wallet = menu.findItem(R.id.nav_wallet);
                        MenuItem nav_bid = menu.findItem(R.id.nav_bid);
                        MenuItem nav_his = menu.findItem(R.id.nav_his);
                        MenuItem nav_add_bank = menu.findItem(R.id.nav_add_bank);
                        MenuItem nav_games = menu.findItem(R.id.nav_games);
                        MenuItem nav_games_chart = menu.findItem(R.id.nav_games_chart);
                        MenuItem nav_how = menu.findItem(R.id.nav_how);
                        MenuItem nav_con = menu.findItem(R.id.nav_con);


                        nav_how.setVisible(true);
                        nav_con.setVisible(true);
                        nav_games_chart.setVisible(true);
                        nav_games_chart.setVisible(true);
                        nav_add_bank.setVisible(false);
                        wallets.setVisible(true);
                        nav_wallet.setVisible(true);
                        nav_bid.setVisible(true);
                        nav_his.setVisible(true);
                        nav_games.setVisible(true);

                        tvrs.setVisibility(View.VISIBLE);
                        walletimg.setVisibility(View.VISIBLE);
                        rvNavList.setVisibility(View.GONE);
                    }
                } else {
                    // A false status wipes the store and opens login. Unlike logout, no task flags
                    // are set, so finish removes only this activity.
                    SharedPreferences preferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences.edit();
                    editor1.clear();
                    editor1.apply();

                    clearLoginFlag();
                    Intent i = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(i);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CheclolgResponse> call, Throwable t) {

            }
        });


    }

    @Override
    public void onItemClick(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                //Home
                fragment = new hOmeFragment();
                loadFragment(fragment);
                break;

            case 1:
                //Profile
                navigation.setSelectedItemId(R.id.profile);
                fragment = new ProfileFragment();
                loadFragment(fragment);
                break;

            case 2:
                //Wallet
                fragment = new WalletFragment();
                loadFragment(fragment);
                break;


            case 3:
                //Bid History
                fragment = new HistoryFragment();
                loadFragment(fragment);
                break;

            case 4:
                //Win History
                fragment = new WinHistoryFragment();
                loadFragment(fragment);
                break;

            case 5:
                //Game Rate
                startActivity(new Intent(this, GameRateActivity.class));
                break;

            case 6:
                //Share
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download the App");
                shareIntent.putExtra(Intent.EXTRA_TEXT, sharemsg);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;

            case 7:
                //Contact us
                startActivity(new Intent(this, ConstactusActivity.class));
                break;

            case 8:
                //Change passwords
                Intent changePasswordIntent = new Intent(this, ForgetPasswordActivity.class);
                changePasswordIntent.putExtra("mAction", "change_password");
                startActivity(changePasswordIntent);
                break;

            case 9:
                //How to Play
                startActivity(new Intent(this, HowtoPlayActivity.class));
                break;

            case 10:
                // Tries the store scheme first and falls back to appLink.
                rateApp();
                break;

            case 11:
                //Logout
                logoutDialog();
                break;
        }
    }


}
