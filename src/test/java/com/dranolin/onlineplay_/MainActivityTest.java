/*
 * Exercises MainActivity under Robolectric against the HTTP server. On start, MainActivity runs a
 * session check whose reply is cached in shared preferences. That reply decides which drawer
 * entries and wallet views show, whether the user is sent to login, and whether the maintenance
 * screen opens. The helper home waits for that reply before a test looks at the screen.
 * assertOpens judges each navigation path by the activity it starts or the fragment it places in
 * fragment_container. Other tests cover sharing and rating, the broadcast receiver's lifecycle, an
 * unusable reply, logout and the login recheck on other screens.
 */
package com.dranolin.onlineplay_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranolin.onlineplay_.activty.ForgetPasswordActivity;
import com.dranolin.onlineplay_.activty.GameActivity;
import com.dranolin.onlineplay_.activty.GameChartActivity;
import com.dranolin.onlineplay_.activty.GameRateActivity;
import com.dranolin.onlineplay_.activty.HowtoPlayActivity;
import com.dranolin.onlineplay_.activty.LoginActivity;
import com.dranolin.onlineplay_.activty.MainTaincwActivity;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.fgrgment.ConstactusActivity;
import com.dranolin.onlineplay_.fgrgment.HistoryFragment;
import com.dranolin.onlineplay_.fgrgment.ProfileFragment;
import com.dranolin.onlineplay_.fgrgment.WalletFragment;
import com.dranolin.onlineplay_.fgrgment.WinHistoryFragment;
import com.dranolin.onlineplay_.fgrgment.WithdrawMethodFragment;
import com.dranolin.onlineplay_.fgrgment.hOmeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

public class MainActivityTest extends AppTestCase {
    /**
     * These drawer entries show for user 1, whose session check returns bettingStatus "1", and are
     * hidden for user 2, whose bettingStatus is "0".
     */
    private static final int[] HIDDEN_AT_ZERO = {R.id.nav_wallet, R.id.nav_bid, R.id.nav_his, R.id.nav_games, R.id.nav_games_chart, R.id.nav_how, R.id.nav_con};

    /** The home screen of a logged-in user, once its session check has answered. */
    private ActivityController<MainActivity> home(String userId) {
        loggedIn(userId, "Asha", "9000000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The wait ends when bettingStatus has been cached from a successful reply, or when
        // MainActivity has started another screen. Peeking leaves that intent in place, so the
        // test can still take it afterwards with nextStarted or getNextStartedActivity.
        waitUntil(() -> prefs().contains("bettingStatus") || shadowOf(controller.get()).peekNextStartedActivity() != null);
        return controller;
    }

    private static Menu drawer(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.navigations)).getMenu();
    }

    @Test
    public void sessionCheckCachesLimitsAndShowsOrHidesEntries() {
        MainActivity main = home("1").get();
        // The server sends maxWithdrawal as the number 10000 and user 1's balance as the number
        // 500, yet both are read back as strings, so the app stores them as text.
        assertEquals("10000", prefs().getString("maxWithdrawal", ""));
        assertEquals("500", prefs().getString("BalanceAvailable", ""));
        for (int id : HIDDEN_AT_ZERO) {
            assertTrue(drawer(main).findItem(id).isVisible());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvrs).getVisibility());

        // A second activity for user 2, whose reply carries bettingStatus "0" and balance 0, must
        // hide every entry in HIDDEN_AT_ZERO and both wallet views.
        main = home("2").get();
        assertEquals("0", prefs().getString("bettingStatus", ""));
        for (int id : HIDDEN_AT_ZERO) {
            assertFalse(drawer(main).findItem(id).isVisible());
        }
        assertEquals(View.GONE, main.findViewById(R.id.tvrs).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.walletimg).getVisibility());
    }

    @Test
    public void unknownUserIsSentToLoginWithTheStoreWiped() {
        // User 99 is not among the server's users, so the session check is answered with status
        // false and "User not found."; the app must then open login and clear the stored session.
        MainActivity main = home("99").get();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(prefs().contains("User_ID"));
    }

    @Test
    public void maintenanceOpensItsScreenWithTheServersMessage() {
        // With a maintenance message set on the server, checkLogin answers maintainence_status "1"
        // together with that message, which the app caches under App_maintainence_msg.
        standin.maintenance = "Back at 6 PM";
        ActivityController<MainActivity> controller = home("1");
        assertEquals("Back at 6 PM", prefs().getString("App_maintainence_msg", ""));
        // A pause and a resume run the resume path again now that the reply is cached, and only
        // after that is the started maintenance intent read.
        controller.pause().resume();
        Intent maintenance = nextStarted(controller.get());
        assertEquals(MainTaincwActivity.class.getName(), maintenance.getComponent().getClassName());
        // The maintenance screen, built from that intent, must show the same message in tvmessage.
        Activity screen = Robolectric.buildActivity(MainTaincwActivity.class, maintenance).setup().get();
        assertEquals("Back at 6 PM", ((TextView) screen.findViewById(R.id.tvmessage)).getText().toString());
    }

    /** Runs the action and checks that it opened the screen: an activity, or a fragment in the container. */
    private static void assertOpens(MainActivity main, Class<?> screen, Runnable action) {
        action.run();
        // Fragment transactions and posted work run on the main looper, so it is drained before
        // the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each action is judged only by what it
        // started itself; when it started nothing, the fragment now in fragment_container decides.
        Intent started = shadowOf(main).getNextStartedActivity();
        Object opened = started != null ? started.getComponent().getClassName()
                : main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getName();
        assertEquals(screen.getName(), opened);
    }

    @Test
    public void drawerShortcutsBottomBarAndWalletOpenTheirScreens() {
        MainActivity main = home("1").get();
        // Each drawer item id is paired with the screen it must open, mixing activities and
        // fragments; the last entry returns to the home fragment.
        Object[][] drawerEntries = {{R.id.nav_prfile, ProfileFragment.class}, {R.id.nav_add_bank, WithdrawMethodFragment.class},
                {R.id.nav_wallet, WalletFragment.class}, {R.id.nav_change_password, ForgetPasswordActivity.class},
                {R.id.nav_his, WinHistoryFragment.class}, {R.id.nav_games, GameRateActivity.class}, {R.id.nav_games_chart, GameChartActivity.class},
                {R.id.nav_bid, HistoryFragment.class}, {R.id.nav_how, HowtoPlayActivity.class}, {R.id.nav_con, ConstactusActivity.class},
                {R.id.nav_home, hOmeFragment.class}};
        for (Object[] entry : drawerEntries) {
            assertOpens(main, (Class<?>) entry[1], () -> drawer(main).performIdentifierAction((Integer) entry[0], 0));
        }
        // Shortcut positions are passed to onItemClick in this order. Position 6 is share, which
        // starts a chooser rather than a screen, so the loop skips it and the share test covers
        // it.
        List<Class<?>> shortcuts = List.of(hOmeFragment.class, ProfileFragment.class, WalletFragment.class, HistoryFragment.class,
                WinHistoryFragment.class, GameRateActivity.class, Intent.class, ConstactusActivity.class, ForgetPasswordActivity.class, HowtoPlayActivity.class);
        for (int position = 0; position < shortcuts.size(); position++) {
            if (position != 6) {
                int shortcut = position;
                assertOpens(main, shortcuts.get(position), () -> main.onItemClick(shortcut));
            }
        }
        BottomNavigationView bar = main.findViewById(R.id.navigation);
        assertOpens(main, ProfileFragment.class, () -> bar.setSelectedItemId(R.id.profile));
        assertOpens(main, WalletFragment.class, () -> bar.setSelectedItemId(R.id.wallets));
        assertOpens(main, HistoryFragment.class, () -> bar.setSelectedItemId(R.id.history));
        assertOpens(main, hOmeFragment.class, () -> bar.setSelectedItemId(R.id.person));
        assertOpens(main, WalletFragment.class, () -> main.findViewById(R.id.walletimg).performClick());
        // Going home before each wallet view click means that click must itself bring
        // WalletFragment back; otherwise the fragment left by the previous check would pass the
        // assertion.
        assertOpens(main, hOmeFragment.class, () -> main.onItemClick(0));
        assertOpens(main, WalletFragment.class, () -> main.findViewById(R.id.tvrs).performClick());
    }

    @Test
    public void shareSendsTheServersTextAndRateFallsBackToTheAppLink() {
        MainActivity main = home("1").get();
        // Both share paths, shortcut 6 and the drawer's nav_share, must start a chooser whose
        // wrapped EXTRA_INTENT carries the app_share_content text from the session check.
        for (Runnable share : List.<Runnable>of(() -> main.onItemClick(6), () -> drawer(main).performIdentifierAction(R.id.nav_share, 0))) {
            share.run();
            Intent sent = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Play online with us: https://onlineplay.example/app", sent.getStringExtra(Intent.EXTRA_TEXT));
        }

        // With activity checks on, starting an intent that nothing resolves fails as it would on a
        // device, so rating (shortcut 10) with no handler must show the Link Not Found toast.
        shadowOf(main.getApplication()).checkActivities(true);
        main.onItemClick(10);
        assertEquals("Link Not Found", ShadowToast.getTextOfLatestToast());
        // The rate link is the app_link from the session check with ?id= and the package name
        // appended; once a browser resolves it, shortcut 10 must start a view intent with exactly
        // that URI.
        Intent appLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://onlineplay.example/app?id=" + main.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(appLink, browser);
        main.onItemClick(10);
        assertEquals(appLink.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void receiverIsRegisteredOnlyWhileResumed() throws Exception {
        ActivityController<MainActivity> controller = home("1");
        // LocalBroadcastManager keeps its registrations in the private map mActions, keyed by
        // action and holding a list of receiver records per action; the map object is read once
        // and counted again after each lifecycle step.
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) actions.get(LocalBroadcastManager.getInstance(controller.get()));
        // Counts the receivers registered for ACTION_BROADCAST_NOTI_STATUS, giving 0 when the
        // action has no entry.
        IntSupplier receivers = () -> registered.containsKey(MainActivity.ACTION_BROADCAST_NOTI_STATUS)
                ? ((List<?>) registered.get(MainActivity.ACTION_BROADCAST_NOTI_STATUS)).size() : 0;
        // The count while resumed is the baseline rather than a fixed 1, so pausing must remove
        // exactly one receiver and resuming must add it back.
        int resumed = receivers.getAsInt();
        controller.pause();
        assertEquals(resumed - 1, receivers.getAsInt());
        controller.resume();
        assertEquals(resumed, receivers.getAsInt());
    }

    @Test
    public void emptyReplyToTheSessionCheckChangesNothing() {
        loggedIn("1", "Asha", "9000000001");
        // Under the missing/ prefix the server serves no path, so each call gets a 404 whose body
        // is the JSON null.
        System.setProperty("onlineplay.api", standin.url() + "missing/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The client's call factory is its OkHttpClient. Waiting until no call is running and then
        // draining the main looper lets the failed reply's callback run before the checks.
        OkHttpClient client = (OkHttpClient) APIClient.getClient().callFactory();
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The stored session stays and the activity keeps running, so an unusable reply neither
        // logs out nor closes the screen.
        assertEquals("1", prefs().getString("User_ID", ""));
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutNoStaysAndYesWipesTheStoreAndOpensLogin() {
        MainActivity main = home("1").get();
        // Shortcut 11 is logout, which asks first in a dialog; the no button (btnnon) must only
        // close that dialog.
        main.onItemClick(11);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnnon).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The drawer's nav_out opens the same question; yes (yess) must clear the session, open
        // login and finish MainActivity.
        drawer(main).performIdentifierAction(R.id.nav_out, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yess).performClick();
        assertFalse(prefs().contains("User_ID"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void screensRecheckTheLoginOnResume() {
        // User 99 is stored again each round because the previous round's redirect cleared the
        // session. Each of these screens must check the login when it starts and, when the check
        // fails, open login and clear the store.
        for (Class<? extends Activity> screen : List.of(GameActivity.class, GameRateActivity.class, GameChartActivity.class, HowtoPlayActivity.class)) {
            loggedIn("99", "Gone", "9000000009");
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
            assertFalse(prefs().contains("User_ID"));
        }
    }
}
