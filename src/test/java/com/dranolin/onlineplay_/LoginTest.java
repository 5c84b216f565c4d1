/*
 * Checks the login flow under Robolectric. With no session, MainActivity sends the user to
 * LoginActivity. Correct credentials open MainActivity, whose drawer header shows the account. An
 * empty field or a wrong password keeps the user on the login screen.
 */
package com.dranolin.onlineplay_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dranolin.onlineplay_.activty.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {
    @Test
    public void startWithoutLoginOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void goodLoginOpensHomeWithTheUser() {
        Intent home = nextStarted(typeAndLogin("9000000001", "pass1234"));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("login", prefs().getString("", ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // hearusername and hearusermail show the logged-in user's name and mobile; the view named
        // hearusermail holds the mobile number.
        assertEquals("Asha", ((TextView) main.findViewById(R.id.hearusername)).getText().toString());
        assertEquals("9000000001", ((TextView) main.findViewById(R.id.hearusermail)).getText().toString());
    }

    @Test
    public void emptyFieldOrWrongPasswordStaysOnLogin() {
        LoginActivity login = typeAndLogin("9000000001", "");
        // The empty password is refused on the device, so its toast is checked at once without
        // waiting for any request.
        assertEquals("Enter Mobile Number and Password", ShadowToast.getTextOfLatestToast());

        login = typeAndLogin("9000000001", "wrong");
        // A wrong password is refused only by the server's login reply, which arrives
        // asynchronously, so the test waits for that message before checking that nothing was
        // started or stored.
        waitUntil(() -> "Invalid mobile number or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", prefs().getString("User_ID", ""));
    }
}
