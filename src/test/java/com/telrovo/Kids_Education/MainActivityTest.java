/*
 * Drives the start screen under Robolectric. One test resolves the package's launcher intent and
 * checks that it builds this screen with its four buttons shown. The other tests click a button on
 * a set-up instance, then read the activity's shadow for the started intent, the pending enter
 * slide or the finishing flag. JUnit makes a new test instance per method, so each test gets a
 * fresh screen from the field initializer.
 */
package com.telrovo.Kids_Education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() carries the screen through create, start and resume, so its views are laid out and
     * clickable before any test body runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launcherIntentOpensStartScreenWithItsFourButtons() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher entry, launch is null and the next statement fails
        // with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass turns a launcher class that is not an Activity into a ClassCastException
        // before anything is built.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(screen, launch).setup().get();

        assertEquals(MainActivity.class, started.getClass());
        // isShown needs the view and every ancestor to be visible and attached, so a hidden
        // container fails here too.
        for (int id : new int[] {R.id.start_btn, R.id.appCloseBtn, R.id.previous_btn, R.id.next_btn}) {
            assertTrue(started.findViewById(id).isShown());
        }
    }

    @Test
    public void startOpensPageOneWithSlide() {
        activity.findViewById(R.id.start_btn).performClick();

        assertEquals(ActivityOne.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This reads the enter animation passed to overridePendingTransition when the page is
        // opened.
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void closeFinishesTheStartScreen() {
        activity.findViewById(R.id.appCloseBtn).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyAndMoreAppsOpenTheirLinks() {
        activity.findViewById(R.id.previous_btn).performClick();
        assertViewed("https://apps-developer.example/p/privacy-and-policy-for.html");

        // getNextStartedActivity removes the intent it returns from the queue, so this check sees
        // only the intent from this second click.
        activity.findViewById(R.id.next_btn).performClick();
        assertViewed("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
    }

    @Test
    public void backKeyKeepsTheStartScreenOpen() {
        activity.onBackPressed();

        // Finishing on the back key would set isFinishing, so false means the press leaves the
        // screen open.
        assertFalse(activity.isFinishing());
    }

    private void assertViewed(String link) {
        // A click that started nothing returns null here, and the action check then fails with a
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }
}
