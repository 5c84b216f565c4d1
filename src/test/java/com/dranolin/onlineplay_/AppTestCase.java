package com.dranolin.onlineplay_;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.activty.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.StandinServer;

/**
 * Runs the app under Robolectric against a fresh stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StandinServer standin;

    @Before
    public void startStandin() throws IOException {
        standin = new StandinServer().start(0);
        System.setProperty("onlineplay.api", standin.url());
    }

    @After
    public void stopStandin() {
        standin.stop();
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the given one starts, once it has started it. */
    protected static Intent nextStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
    }

    /** Stores a login as LoginActivity does. */
    protected static void loggedIn(String userId, String name, String mobile) {
        prefs().edit().putString("User_ID", userId).putString("FIRSTNAME", name).putString("MOBILE", mobile).putString("", "login").commit();
    }

    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** Types the mobile and password into a new login screen and taps Login. */
    protected static LoginActivity typeAndLogin(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.etmobile), mobile);
        type(login.findViewById(R.id.etpassword), password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** The list once the server's rows are in it. */
    protected static RecyclerView loadedList(View list) {
        waitUntil(() -> ((RecyclerView) list).getAdapter() != null);
        return (RecyclerView) list;
    }

    /** The row at the position, laid out as the screen shows it. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A two-line row's text as "first / second". */
    protected static String rowText(RecyclerView list, int position) {
        View row = row(list, position);
        return ((TextView) row.findViewById(android.R.id.text1)).getText() + " / " + ((TextView) row.findViewById(android.R.id.text2)).getText();
    }
}
