/*
 * Runs MainActivity under Robolectric and works it as a person would: it opens screens through the
 * options menu, reads the laid-out rows, and clicks rows and favorite check boxes. The tests check
 * screen titles, where AdmobAdAdapter puts its ad rows, which sound each MediaPlayer was created
 * with and its state, and what the favorites screen gathers. start() must run first in each test,
 * because the other helpers read the activity it builds. Two pieces of state are shared: the
 * players list, filled by the create listener, and the static SettingsAlien fields.
 */
package com.selleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    /**
     * Holds every shadow player created during the test, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @After
    public void restoreSettings() {
        // Static settings outlive a test, so they are put back to their defaults for the tests
        // that expect ad rows.
        SettingsAlien.NATIVE_BANNER_MAINACTIVITY = true;
        SettingsAlien.SELECT_MAIN_ADS = "ADMOB";
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Players are created only when a row is tapped, so setting the listener after setup
        // misses none.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Gives raw a0 and a2, the only sounds tapped here, a 300 ms duration with no preparation
        // delay.
        for (int id : new int[] {R.raw.a0, R.raw.a2}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.selleria/" + id),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    // Opens the options menu and picks its item at that index, as a person would: the screen
    // shown carries the item's title.
    private void choose(int index) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(index));
        // Runs the pending fragment transaction so the new screen is in place before its title and
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getItem(index).getTitle().toString(), title());
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.listview);
    }

    // The text of each row: a sound's name, or the ad row's word.
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // An ad row's root is itself the text view with "Ad", while a sound row keeps its name
            // in R.id.name.
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.name);
            rows.add(text.getText().toString());
        }
        return rows;
    }

    private View row(int position) {
        // The position counts ad rows, since the list's adapter is the wrapping one.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void favorite(int position) {
        // A click toggles the box and fires the listener that writes the favorite and arraySize.
        row(position).findViewById(R.id.favorite).performClick();
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void startShowsListAWithAdRowsAtTheInterval() {
        start();
        assertEquals("Low notes", title());
        // With four sounds and interval 2 the count is 4 + 4/2 = 6, and rows 2 and 5 are ads
        // because (2+1)%3 and (5+1)%3 are 0.
        assertEquals(Arrays.asList("Do", "Re", "Ad", "Mi", "Fa", "Ad"), rows());
    }

    @Test
    public void menuShowsEachScreen() {
        start();
        choose(1);
        assertEquals("Middle notes", title());
        // Three sounds give 3 + 3/2 = 4 rows, with the ad at 2.
        assertEquals(Arrays.asList("Sol", "La", "Ad", "Si"), rows());
        choose(2);
        assertEquals("High notes", title());
        // Two sounds give 2 + 1 = 3 rows, so the ad comes last.
        assertEquals(Arrays.asList("High Do", "High Re", "Ad"), rows());
        choose(3);
        assertEquals("Favorites", title());
        assertEquals(Arrays.asList(), rows());
        choose(0);
        assertEquals("Low notes", title());
    }

    @Test
    public void tappingARowPlaysItsSoundAndReleasesTheOneBefore() {
        start();
        row(0).performClick();
        // row 3 comes after the ad row: it is sound a2
        row(3).performClick();
        assertEquals(2, players.size());
        assertEquals(R.raw.a0, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(R.raw.a2, players.get(1).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
    }

    @Test
    public void favoritesGathersMarkedSoundsAndForgetsUnmarkedOnes() {
        start();
        favorite(0);
        // Row 3 maps to sound 3 - 3/3 = 2, which is a2.
        favorite(3);
        choose(2);
        // This is list c's second sound, which brings arraySize to 3.
        favorite(1);
        choose(3);
        assertEquals(Arrays.asList("Do", "Mi", "High Re"), rows());
        // the row plays the raw id that marking stored
        row(1).performClick();
        assertEquals(R.raw.a2, players.get(0).getSourceResId());
        CheckBox first = row(0).findViewById(R.id.favorite);
        assertTrue(first.isChecked());
        // Unchecking stores -1 for the key and lowers arraySize to 2.
        first.performClick();
        // The favorites screen is opened again so its list is rebuilt from the stored values.
        choose(3);
        assertEquals(Arrays.asList("Mi", "High Re"), rows());
    }

    @Test
    public void listsHaveNoAdRowsWithAdsOffOrAnotherNetwork() {
        // This is set before start so the first screen is built without ads.
        SettingsAlien.NATIVE_BANNER_MAINACTIVITY = false;
        start();
        assertEquals(Arrays.asList("Do", "Re", "Mi", "Fa"), rows());
        SettingsAlien.NATIVE_BANNER_MAINACTIVITY = true;
        // This value matches neither network that shows ad rows, and choose(0) rebuilds list a so
        // the new setting is read.
        SettingsAlien.SELECT_MAIN_ADS = "FACEBOOK";
        choose(0);
        assertEquals(Arrays.asList("Do", "Re", "Mi", "Fa"), rows());
    }
}
