/*
 * Walks all eleven story pages under Robolectric. It checks that each picture plays its own raw
 * sound, and that previous, next, home and end open the right screen with a slide. It also checks
 * that leaving a page stops and releases every media player. PAGES and SOUNDS are parallel lists
 * indexed by page number, and LAST is the final index. A create listener installed before each
 * test collects every shadow player in creation order, so sound() and the player count depend on
 * each page making its players in a fixed order.
 */
package com.telrovo.Kids_Education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * The order carries the navigation rule: next on page i must open index i+1 and previous must
     * open index i-1, while page 0 goes back to the start screen.
     */
    private static final List<Class<? extends Activity>> PAGES = List.of(
            ActivityOne.class, ActivityTwo.class, ActivityThree.class, ActivityFour.class,
            ActivityFive.class, ActivitySix.class, ActivitySeven.class, ActivityEight.class,
            ActivityNine.class, ActivityTen.class, ActivityEleven.class);
    /**
     * SOUNDS[i] is the raw resource that page i's picture must play, so its length must match
     * PAGES.
     */
    private static final int[] SOUNDS = {
            R.raw.soundone, R.raw.soundtwo, R.raw.soundthree, R.raw.soundfour, R.raw.soundfive,
            R.raw.soundsix, R.raw.soundseven, R.raw.soundeight, R.raw.soundnine, R.raw.soundten,
            R.raw.soundeleven};
    /**
     * With eleven pages this is 10, and the loops run up to it inclusively.
     */
    private static final int LAST = PAGES.size() - 1;

    /** Every player made since the test began or last cleared it. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void registerSounds() {
        // The host's part: Robolectric's MediaPlayer prepares only sources it has media info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(400, 0));
        // The listener runs for each new MediaPlayer, so players fills in the order the players
        // are created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void pictureOnEveryPagePlaysItsOwnSound() {
        for (int page = 0; page <= LAST; page++) {
            // Pages built here are never destroyed and players is never cleared, so the list keeps
            // growing, and sound() still finds this page's player because it reads the newest one.
            open(page).get().findViewById(R.id.imageBtn).performClick();

            assertEquals(SOUNDS[page], sound().getSourceResId());
            assertEquals(State.STARTED, sound().getState());
        }
    }

    @Test
    public void nextAndPreviousWalkTheChain() {
        for (int page = 0; page <= LAST; page++) {
            // Page 0 expects MainActivity, while page 3 expects PAGES.get(2), which is
            // ActivityThree.
            assertLeaves(page, R.id.previous_btn, page == 0 ? MainActivity.class : PAGES.get(page - 1));
            // The last page has no next target, and its end button is checked in a separate test.
            if (page < LAST) {
                assertLeaves(page, R.id.next_btn, PAGES.get(page + 1));
            }
        }
    }

    @Test
    public void homeOnEveryPageOpensTheStartScreen() {
        for (int page = 0; page <= LAST; page++) {
            assertLeaves(page, R.id.home_btn, MainActivity.class);
        }
    }

    @Test
    public void endOnTheLastPageOpensTheStartScreen() {
        assertLeaves(LAST, R.id.end_btn, MainActivity.class);
    }

    @Test
    public void backKeyKeepsEveryPageOpen() {
        for (int page = 0; page <= LAST; page++) {
            Activity activity = open(page).get();
            activity.onBackPressed();

            // The simple class name labels the failure, so the report names the page that stayed
            // open wrongly.
            assertFalse(PAGES.get(page).getSimpleName(), activity.isFinishing());
        }
    }

    private ActivityController<? extends Activity> open(int page) {
        return Robolectric.buildActivity(PAGES.get(page)).setup();
    }

    /** The player that the page opened last made last: the one made from its raw sound. */
    private ShadowMediaPlayer sound() {
        return players.get(players.size() - 1);
    }

    /**
     * Plays the page's sound, clicks the button, and checks what opens, its slide, that the sound
     * stopped and that the page finishes with all its players released.
     */
    private void assertLeaves(int page, int button, Class<? extends Activity> target) {
        // Clearing first makes the later count of two cover only the page opened below.
        players.clear();
        ActivityController<? extends Activity> controller = open(page);
        Activity activity = controller.get();
        // Starting the sound first means the END check later proves that leaving released a player
        // that was live.
        press(activity, R.id.imageBtn);
        press(activity, button);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(target.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.slide_in_left, shadow.getPendingTransitionEnterAnimationResourceId());
        // END is the state after release(), so the button itself must release the sound before the
        // page finishes.
        assertEquals(State.END, sound().getState());
        assertTrue(activity.isFinishing());
        // Running the rest of the lifecycle lets destroy-time cleanup act on any player the button
        // left alone.
        controller.pause().stop().destroy();
        // Exactly two players must be made while opening and using one page, and both must end
        // released.
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(State.END, player.getState());
        }
    }

    /** Clicks the view once it is checked to lie whole on the screen, where a finger can reach it. */
    private static void press(Activity activity, int id) {
        View view = activity.findViewById(id);
        Rect visible = new Rect();
        // The label reads like "ActivityOne imageBtn" in failure messages.
        String name = activity.getLocalClassName() + " " + activity.getResources().getResourceEntryName(id);
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        assertTrue(name, view.getGlobalVisibleRect(visible));
        // Comparing "WxH" strings means a 100x50 view clipped to 100x30 fails, with both sizes
        // shown in the message.
        assertEquals(name, view.getWidth() + "x" + view.getHeight(), visible.width() + "x" + visible.height());
        view.performClick();
    }
}
