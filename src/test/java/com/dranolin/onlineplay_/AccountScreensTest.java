/*
 * Drives the logged-in home screen's account screens under Robolectric: profile, wallet, bid
 * history and win history through onItemClick positions 1 to 4, and bank details through the
 * navigation drawer. Each test opens a screen by running an action and idling the main looper,
 * then reads whichever fragment now sits in fragment_container. The checks cover validation toasts
 * for empty fields, rows loaded from the server, and saved values written back both to preferences
 * and to the server's user table.
 */
package com.dranolin.onlineplay_;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountScreensTest extends AppTestCase {
    private MainActivity main;

    @Before
    public void openHome() {
        // Login is stored before MainActivity is built, because the screens read User_ID from
        // preferences while they are created.
        loggedIn("1", "Asha", "9000000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until startup has written BalanceAvailable to preferences, so no test starts while
        // the home screen's first replies are still arriving.
        waitUntil(() -> prefs().contains("BalanceAvailable"));
    }

    /** The view of the fragment that the action loads into the home screen. */
    private View open(Runnable action) {
        action.run();
        // Idling runs the fragment transaction that the action queued, so the lookup below finds
        // the new fragment and not the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String message) {
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileShowsTheUserAndSavesANewName() {
        View profile = open(() -> main.onItemClick(1));
        assertEquals("Asha", text(profile, R.id.etname));
        assertEquals("9000000001", text(profile, R.id.tvmobile));
        type(profile.findViewById(R.id.etname), "");
        profile.findViewById(R.id.btn_save).performClick();
        // Checked at once, with no waiting, because the empty-name refusal happens before any
        // request goes out.
        assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());

        type(profile.findViewById(R.id.etname), "Asha Rao");
        profile.findViewById(R.id.btn_save).performClick();
        awaitToast("Profile updated.");
        assertEquals("Asha Rao", prefs().getString("FIRSTNAME", ""));
        // Reads the server's own record of the user, so the test shows that the save reached the
        // server and did not only change preferences.
        assertEquals("Asha Rao", standin.users.get("1").get("name"));
    }

    @Test
    public void walletShowsTheBalanceAndTransactions() {
        View wallet = open(() -> main.onItemClick(2));
        assertEquals("Balance: 500", text(wallet, R.id.tv1));
        assertEquals("Points added / 500, 01/12/2026", rowText(loadedList(wallet.findViewById(R.id.recitme)), 0));
    }

    @Test
    public void bidAndWinHistoryShowTheUsersRows() {
        View bids = open(() -> main.onItemClick(3));
        assertEquals("Morning Star 5 / 10 points, 01/12/2026", rowText(loadedList(bids.findViewById(R.id.recitme)), 0));
        View wins = open(() -> main.onItemClick(4));
        assertEquals("Evening Star 27 / 950 points, 02/12/2026", rowText(loadedList(wins.findViewById(R.id.recitme)), 0));
    }

    @Test
    public void bankDetailsAreSavedAndLoadedBackAndEmptyFieldsRefused() {
        // The bank screen has no bottom tab position, so the drawer's menu item is triggered
        // directly.
        Runnable addBank = () -> ((NavigationView) main.findViewById(R.id.navigations)).getMenu().performIdentifierAction(R.id.nav_add_bank, 0);
        View bank = open(addBank);
        bank.findViewById(R.id.btn_save).performClick();
        assertEquals("Fill all the details", ShadowToast.getTextOfLatestToast());

        type(bank.findViewById(R.id.etholder), "Asha Rao");
        type(bank.findViewById(R.id.etaccount), "123456789");
        type(bank.findViewById(R.id.etifsc), "BANK0001");
        bank.findViewById(R.id.btn_save).performClick();
        awaitToast("Account details saved.");

        View reopened = open(addBank);
        // The reopened fragment loads its values asynchronously; one callback fills all three
        // fields, so waiting for the last one is enough before asserting the other two.
        waitUntil(() -> text(reopened, R.id.etifsc).equals("BANK0001"));
        assertEquals("Asha Rao", text(reopened, R.id.etholder));
        assertEquals("123456789", text(reopened, R.id.etaccount));
    }
}
