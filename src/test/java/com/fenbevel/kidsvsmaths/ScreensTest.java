/*
 * Drives the screens around the board: the level picker reached from the menu, the Settings
 * switches and how the game reads them, the background-music service, the help dialog, saving
 * across recreation and the back key, and the rating prompt. pick runs a whole round trip, from
 * the menu click to the started picker to the result handed back to MainActivity, so one call lets
 * a test check both the picker and the game.
 */
package com.fenbevel.kidsvsmaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import com.fenbevel.kidsvsmaths.helpers.Background_music;
import com.fenbevel.kidsvsmaths.helpers.Life_service;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends GameTestBase {
    /**
     * 86,400,000 ms, used to date the rating prompt's install and reminder times.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Opens the picker from the menu, taps a level and hands the result back to the game. */
    private level pick(MainActivity activity, int tapped) {
        shadowOf(activity).clickMenuItem(R.id.level);
        // The menu click only records the picker Intent; building level from it runs the picker
        // inside this test.
        Intent request = shadowOf(activity).getNextStartedActivity();
        ActivityController<level> controller = Robolectric.buildActivity(level.class, request).setup();
        level picker = controller.get();
        if (tapped > 0) {
            // levelButtons starts at level 2, so level n is index n - 2; tapped 0 taps nothing.
            Button button = picker.levelButtons[tapped - 2];
            assertTrue(button.isEnabled());
            button.performClick();
        }
        controller.pause();
        // Hands the picker's result code and Intent to MainActivity as the answer to its request.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    @Test
    public void levelPickerEnablesReachedLevelsAndReturnsThePick() {
        prefs.saveInt("classlevel", 3);
        save(7, 8, 8, 7, 8, 8, 8, 8, 8, 5, 5, 0, 0);
        MainActivity activity = start().get();
        level picker = pick(activity, 3);
        // Level 5 (index 3) is open and level 6 (index 4) is activated but not enabled, though
        // classlevel was 3; the game then stores 5 there.
        assertTrue(picker.levelButtons[3].isEnabled());
        assertFalse(picker.levelButtons[4].isEnabled());
        assertTrue(picker.levelButtons[4].isActivated());
        assertEquals(3, activity.level);
        assertEquals("Kids vs Maths    (3)", activity.getTitle().toString());
        assertEquals("---+--*+-", states(activity));
        assertEquals(5, prefs.loadInt("classlevel"));

        // Across the two picks of level 3, one of the five lives is spent.
        pick(activity, 3);
        assertEquals(4, activity.life);

        // Returning without a pick makes the game start the picker again.
        pick(activity, 0);
        assertEquals(level.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelPickerOpensAtTheLastLevel() {
        // With lvl 100, the button for level 100 (index 98) is enabled.
        level picker = Robolectric.buildActivity(level.class, new Intent().putExtra("lvl", 100)).setup().get();
        assertTrue(picker.levelButtons[98].isEnabled());
    }

    @Test
    public void settingsFlipEachFlagAndGameReadsThem() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        int[] ids = {R.id.btnvlm, R.id.winvlm, R.id.ntfcvlm, R.id.backvlm};
        String[] keys = {"btn", "win", "ntfc", "background"};
        for (int i = 0; i < ids.length; i++) {
            // Each tap turns its flag off, read back with the default true, and shows the disabled
            // icon.
            settings.findViewById(ids[i]).performClick();
            assertFalse(prefs.loadBool(keys[i]));
            assertEquals(R.drawable.volume_disable,
                    shadowOf(settings.findViewById(ids[i]).getBackground()).getCreatedFromResId());
        }
        settings.findViewById(R.id.btnvlm).performClick();
        assertTrue(prefs.loadBool("btn"));
        SwitchMaterial notifications = settings.findViewById(R.id.ntfc);
        // The switch starts on, and one tap turns ntfc_allow off.
        notifications.performClick();
        assertFalse(prefs.loadBool("ntfc_allow"));
        assertFalse(notifications.isChecked());

        MainActivity activity = start().get();
        assertTrue(activity.buttonSoundOn);
        assertFalse(activity.winSoundOn);
        // With background off, the game starts no music service.
        assertNull(app().getNextStartedService());
    }

    @Test
    public void musicPlaysWhileTheGameIsInFront() {
        ActivityController<MainActivity> controller = start();
        // The game starts Background_music when it comes to the front and stops it on pause.
        assertEquals(Background_music.class.getName(), app().getNextStartedService().getComponent().getClassName());
        controller.pause();
        assertEquals(Background_music.class.getName(), app().getNextStoppedService().getComponent().getClassName());

        Background_music music = Robolectric.buildService(Background_music.class).create().startCommand(0, 1).get();
        assertTrue(music.backgroundsound.isPlaying());
        assertTrue(music.backgroundsound.isLooping());
    }

    @Test
    public void helpShowsTheReverseHintFromLevelFiftyOne() {
        save(1, 1, 1, 1, 1, 1, 1, 1, 2, 50, 5, 0, 0);
        MainActivity activity = start().get();
        shadowOf(activity).clickMenuItem(R.id.help);
        assertEquals(0, activity.hintState);
        // level is set directly; help picks hint 0 below level 51 and hint 7 from level 51.
        activity.level = 51;
        shadowOf(activity).clickMenuItem(R.id.help);
        assertEquals(7, activity.hintState);
        // Idle lets the dialog show; its message is the play hint followed by the reverse hint.
        idle();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .endsWith(context.getString(R.string.hint_reverse)));
    }

    @Test
    public void playedBoardSurvivesStopAndRecreation() {
        ActivityController<MainActivity> controller = start();
        controller.get().buttons[1].performClick();
        // recreate destroys the activity and builds a new one, which must show the played board.
        controller.recreate();
        idle();
        assertEquals("0 1 1 1 1 1 1 1 1", board(controller.get()));
        assertEquals("+*+-+----", states(controller.get()));
        controller.pause().stop().destroy();

        // After destroy, a fresh start reloads the board, level 1 and 5 lives from the saved game.
        MainActivity activity = start().get();
        assertEquals("0 1 1 1 1 1 1 1 1", board(activity));
        assertEquals("+*+-+----", states(activity));
        assertEquals(1, activity.level);
        assertEquals(5, activity.life);
    }

    @Test
    public void backKeySavesStopsMusicAndGoesHomeLeavingTheGameLiveOnReturn() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        activity.buttons[1].performClick();
        activity.onBackPressed();
        // Back saves at once: the cells, level 1, 5 lives, hint 0, and 2 in the last slot while
        // cell 1 is active.
        assertEquals("[0,1,1,1,1,1,1,1,1,1,5,0,2]", prefs.loadString("datalist"));
        assertEquals(Background_music.class.getName(), app().getNextStoppedService().getComponent().getClassName());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        // Back from the home screen, the activity still receives the lives broadcast: 0 lives
        // enables the free-life button, and a tap gives 1.
        controller.pause().stop().restart().start().resume();
        context.sendBroadcast(new Intent(Life_service.ACTION_LIFE).putExtra("life", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.lifeButton.isEnabled());
        activity.lifeButton.performClick();
        assertEquals("1", activity.lifeText.getText().toString());
    }

    @Test
    public void ratingPromptShowsWhenDueAndEachButtonDoesItsPart() {
        // With bool off no welcome opens, so the latest AlertDialog can only be the rating prompt.
        prefs.saveBool("bool", false);
        SharedPreferences rate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // Installed 5 days ago with 2 launches is too early for a prompt; at 7 days the prompt
        // shows.
        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 5 * DAY)
                .putInt("android_rate_launch_times", 2).commit();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 7 * DAY).commit();
        Activity activity = start().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.rate_message), shadowOf(dialog).getMessage().toString());
        long now = System.currentTimeMillis();
        // Remind later stores a time no earlier than now, which keeps the next start from
        // prompting.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(rate.getLong("android_rate_remind_interval", 0) >= now);
        // Clears the last dialog, so the null check sees only what the next start opens.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A reminder time one day in the past brings the prompt back.
        rate.edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - DAY).commit();
        start();
        // Rate opens the store page for this package and stores the agree flag as false.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.fenbevel.kidsvsmaths",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));

        rate.edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(rate.getBoolean("android_rate_is_agree_show_dialog", true));
    }
}
