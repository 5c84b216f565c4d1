/*
 * Exercises the game screens with a stored login: the home game list through game types to rates,
 * the rate list, the chart list through to a summary, how-to-play with and without a video link,
 * and the contact list. Screens are built directly with Robolectric, often from the intent that
 * the previous screen started, so each hop is checked by the class name or extra that the intent
 * carries. Lists filled from the server are awaited with loadedList before their rows are read.
 */
package com.dranolin.onlineplay_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.activty.GameActivity;
import com.dranolin.onlineplay_.activty.GameChartActivity;
import com.dranolin.onlineplay_.activty.GameRateActivity;
import com.dranolin.onlineplay_.activty.HowtoPlayActivity;
import com.dranolin.onlineplay_.fgrgment.ConstactusActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GameScreensTest extends AppTestCase {
    @Before
    public void logIn() {
        // Only preferences are set here; each test builds its own screens.
        loggedIn("1", "Asha", "9000000001");
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // Tests pass null as the intent when the screen needs no extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void homeGameOpensGameTypesWhoseTapOpensRates() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView games = loadedList(main.findViewById(R.id.fragment_container).findViewById(R.id.recitme));
        assertEquals("Morning Star / 10:00 AM - 11:00 AM", rowText(games, 0));
        // Every home row opens the same screen, so the second row is tapped and only the target
        // class is checked.
        row(games, 1).performClick();
        // Read without waiting, because the row click starts the activity directly, with no
        // request in between.
        Intent types = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), types.getComponent().getClassName());

        Activity game = open(GameActivity.class, types);
        RecyclerView grid = game.findViewById(R.id.recgames);
        // The type grid is read without waiting, so it is filled during setup; its last entry,
        // index 6 of 7, opens the rates screen.
        assertEquals(7, grid.getAdapter().getItemCount());
        row(grid, 6).performClick();
        assertEquals(GameRateActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratesListShowsEachGamesRates() {
        RecyclerView rates = loadedList(open(GameRateActivity.class, null).findViewById(R.id.recitme));
        assertEquals(3, rates.getAdapter().getItemCount());
        assertEquals("Jodi Digit / 10 - 950", rowText(rates, 1));
    }

    @Test
    public void chartGameOpensItsSummaryAndAnUnknownGameShowsNoRows() {
        Activity chart = open(GameChartActivity.class, null);
        row(loadedList(chart.findViewById(R.id.recitme)), 1).performClick();
        Intent summary = shadowOf(chart).getNextStartedActivity();
        // The chart row passes its game id as the ids extra; the second row carries 12, which the
        // summary screen then requests.
        assertEquals("12", summary.getStringExtra("ids"));
        RecyclerView rows = loadedList(open(SummaryActivity.class, summary).findViewById(R.id.recitme));
        assertEquals("01/12/2026 / 123-68-459", rowText(rows, 0));

        // For an id the server does not know, the hidden progress bar marks the end of the
        // request, and a still-null adapter shows that no rows were ever set.
        Activity unknown = open(SummaryActivity.class, new Intent().putExtra("ids", "99"));
        waitUntil(() -> unknown.findViewById(R.id.progess).getVisibility() == View.GONE);
        assertNull(((RecyclerView) unknown.findViewById(R.id.recitme)).getAdapter());
    }

    @Test
    public void howToPlayShowsTheTextAndOpensTheVideoOrSaysThereIsNone() {
        Activity howTo = open(HowtoPlayActivity.class, null);
        waitUntil(() -> ((TextView) howTo.findViewById(R.id.tv2)).length() > 0);
        howTo.findViewById(R.id.btn_login).performClick();
        assertEquals(standin.videoLink, shadowOf(howTo).getNextStartedActivity().getDataString());

        // Clearing the server's link before the next screen's request reaches the no-video branch,
        // which shows a toast instead of starting an activity.
        standin.videoLink = null;
        Activity noVideo = open(HowtoPlayActivity.class, null);
        waitUntil(() -> ((TextView) noVideo.findViewById(R.id.tv2)).length() > 0);
        noVideo.findViewById(R.id.btn_login).performClick();
        assertEquals("Link Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactShowsTheServersDetails() {
        RecyclerView details = loadedList(open(ConstactusActivity.class, null).findViewById(R.id.recitme));
        assertEquals("Mobile / 9000000099", rowText(details, 0));
        // Index 2 is the email row, so the list puts mobile first and email third.
        assertEquals("Email / help@onlineplay.example", rowText(details, 2));
    }
}
