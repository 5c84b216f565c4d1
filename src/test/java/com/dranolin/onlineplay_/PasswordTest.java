/*
 * Drives the password flows under Robolectric. ForgetPasswordActivity sends a mobile number, and
 * VerigfyOTpActivity receives the server's OTP in its intent, then takes the OTP with a new
 * password. The forgot path, reached from the login screen, returns to login, after which only the
 * new password logs in. The change path, opened with mAction "change_password", accepts only the
 * logged-in user's own mobile and finishes without opening another screen.
 */
package com.dranolin.onlineplay_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dranolin.onlineplay_.activty.ForgetPasswordActivity;
import com.dranolin.onlineplay_.activty.LoginActivity;
import com.dranolin.onlineplay_.activty.VerigfyOTpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PasswordTest extends AppTestCase {
    /** Sends the mobile from the forgot/change screen and returns the OTP screen it opens. */
    private static VerigfyOTpActivity requestOtp(Intent forget, String mobile) {
        // Builds the forgot or change screen from the given intent, so one helper serves both
        // modes.
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class, forget).setup().get();
        type(screen.findViewById(R.id.tvmobile), mobile);
        screen.findViewById(R.id.btn_verify).performClick();
        // The OTP screen is built from the intent started by the verify click, which carries the
        // server's OTP as the extra otp.
        return Robolectric.buildActivity(VerigfyOTpActivity.class, nextStarted(screen)).setup().get();
    }

    private static void enterOtp(VerigfyOTpActivity verify, String otp, String password) {
        type(verify.findViewById(R.id.etotp), otp);
        type(verify.findViewById(R.id.etpassword), password);
        verify.findViewById(R.id.btn_verify).performClick();
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvforgot).performClick();
        VerigfyOTpActivity verify = requestOtp(shadowOf(login).getNextStartedActivity(), "9000000002");
        String otp = verify.getIntent().getStringExtra("otp");

        // The server issues six-digit codes from 100000 to 999999, so an appended digit (482137
        // becomes 4821371) can never match and must be refused with Invalid OTP.
        enterOtp(verify, otp + "1", "newpass");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        enterOtp(verify, otp, "newpass");
        assertEquals(LoginActivity.class.getName(), nextStarted(verify).getComponent().getClassName());

        // The new password must now log user 2 in, and the seeded password must be refused by the
        // server's login reply.
        assertEquals(MainActivity.class.getName(), nextStarted(typeAndLogin("9000000002", "newpass")).getComponent().getClassName());
        LoginActivity old = typeAndLogin("9000000002", "pass5678");
        waitUntil(() -> "Invalid mobile number or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(old).getNextStartedActivity());
    }

    @Test
    public void changePasswordTakesOnlyTheUsersOwnMobileAndThenFinishes() {
        loggedIn("1", "Asha", "9000000001");
        Intent change = new Intent().putExtra("mAction", "change_password");
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class, change).setup().get();
        // In change mode, another user's mobile is refused on the device with a toast, and nothing
        // is started.
        type(screen.findViewById(R.id.tvmobile), "9000000002");
        screen.findViewById(R.id.btn_verify).performClick();
        assertEquals("Mobile Number is not valid.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        VerigfyOTpActivity verify = requestOtp(change, "9000000001");
        enterOtp(verify, verify.getIntent().getStringExtra("otp"), "changed1");
        // After a change, the OTP screen finishes instead of opening login. The wait is needed
        // because it finishes only on the server's reply, and after that the server must hold the
        // new password for user 1.
        waitUntil(verify::isFinishing);
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals("changed1", standin.users.get("1").get("password"));
    }
}
