/*
 * Checks the lives rules of MainActivity and Life_service. A restart costs one of five lives once
 * the board has been played, and it is refused with none left. A rewarded ad gives one life back.
 * Below five lives a 15-minute repeating alarm starts Life_service, which adds a life, by
 * broadcast to a running game or straight into the saved game.
 */
package com.fenbevel.kidsvsmaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenbevel.kidsvsmaths.helpers.Life_service;
import com.fenbevel.kidsvsmaths.helpers.Receive;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LivesTest extends GameTestBase {
    private int storedLives() {
        // Index 10 of the saved array holds the lives, after the nine cells and the level.
        return new Gson().fromJson(prefs.loadString("datalist"), int[].class)[10];
    }

    @Test
    public void restartKeepsAnUntouchedBoardSpendsALifeOrRefusesWithoutOne() {
        MainActivity activity = start().get();
        // On the untouched start board a restart only shows a message and keeps all five lives.
        activity.Restart(activity.lifeText);
        assertEquals(context.getString(R.string.reset_t), snackbar(activity));
        assertEquals(5, activity.life);
        // Three seconds on the main looper is enough for the snackbar to leave the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(snackbar(activity));

        activity.buttons[1].performClick();
        // After one move the restart spends a life: the board returns to the level-one start with
        // cell 0 active, and 4 is shown and saved.
        activity.Restart(activity.lifeText);
        assertEquals("0 0 1 1 1 1 1 1 1", board(activity));
        assertEquals("*+-+-----", states(activity));
        assertEquals("4", activity.lifeText.getText().toString());
        assertEquals(4, storedLives());

        // With zero lives saved, the restart after a move is refused and the played board stays.
        save(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0);
        activity = start().get();
        activity.buttons[1].performClick();
        activity.Restart(activity.lifeText);
        assertEquals(context.getString(R.string.no_life), snackbar(activity));
        assertEquals("0 1 1 1 1 1 1 1 1", board(activity));
    }

    @Test
    public void lifeIconFollowsLivesAndFreeLifeButtonOnlyAtZero() {
        int[][] livesIcons = {{0, R.drawable.lifeend}, {3, R.drawable.lifehalf}, {5, R.drawable.lifefull}};
        for (int[] livesIcon : livesIcons) {
            save(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, livesIcon[0], 0, 0);
            MainActivity activity = start().get();
            assertEquals(livesIcon[1], shadowOf(activity.lifeButton.getBackground()).getCreatedFromResId());
            // The free-life button is enabled only at zero lives: enabled at 0, disabled at 3 and
            // 5.
            assertEquals(livesIcon[0] == 0, activity.lifeButton.isEnabled());
        }
    }

    @Test
    public void rewardedAdGivesOneLifeAndNoneLoadedSaysSo() {
        save(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0);
        MainActivity activity = start().get();
        // The ad requested at start-up has loaded by the end of the idle inside start, and that
        // load brings up this message.
        assertEquals("Free life available !", snackbar(activity));

        // Showing the loaded ad pays a reward of 1, so lives go from 0 to 1 and are saved, and the
        // free-life button turns off.
        activity.lifeButton.performClick();
        assertEquals("1", activity.lifeText.getText().toString());
        assertEquals(1, storedLives());
        assertFalse(activity.lifeButton.isEnabled());

        // The shown ad was used up, so asking again finds none loaded; the next idle completes a
        // fresh load and brings the offer back.
        activity.getads(activity.lifeButton);
        assertEquals(context.getString(R.string.no_ad), snackbar(activity));
        idle();
        assertEquals("Free life available !", snackbar(activity));
    }

    @Test
    public void refillAlarmIsSetOnceBelowFiveAndCancelledAtFive() throws Exception {
        save(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 4, 0, 0);
        ActivityController<MainActivity> controller = start();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 15 * 60 * 1000 = 900000 ms between refills.
        assertEquals(15 * 60 * 1000, alarm.getIntervalMs());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Pausing and resuming a minute later must not set the alarm again, so its trigger time is
        // unchanged.
        controller.pause().resume();
        assertEquals(alarm.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // Firing the alarm's PendingIntent by hand leads to Life_service being started.
        alarm.operation.send();
        idle();
        assertEquals(Life_service.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // A broadcast of 5 lives makes the game cancel the alarm and its PendingIntent;
        // FLAG_NO_CREATE returns null only when no matching one exists.
        context.sendBroadcast(new Intent(Life_service.ACTION_LIFE).putExtra("life", 5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(alarms.peekNextScheduledAlarm());
        assertNull(PendingIntent.getBroadcast(context, 0, new Intent(context, Receive.class).setAction("life"),
                PendingIntent.FLAG_NO_CREATE));
    }

    @Test
    public void lifeServiceBroadcastsToTheRunningGame() {
        save(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 3, 0, 0);
        MainActivity activity = start().get();
        // The running game gets the new life by broadcast and shows it after idle.
        Robolectric.buildService(Life_service.class).create().startCommand(0, 1);
        idle();
        assertEquals("4", activity.lifeText.getText().toString());
        assertEquals(4, storedLives());
    }

    @Test
    public void lifeServiceSavesWhileClosedAndNotifiesAtFiveWhenAllowed() {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int[] sounds = {0};
        // Counts the sound sources opened, which tells whether the service played a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds[0]++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        save(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 3, 0, 0);
        prefs.saveBool("ntfc_allow", false);
        // With no game running, the service writes 3 to 4 into the saved game and plays one sound.
        Robolectric.buildService(Life_service.class).create().startCommand(0, 1);
        assertEquals(4, storedLives());
        assertEquals(1, sounds[0]);
        prefs.saveBool("ntfc_allow", true);
        Robolectric.buildService(Life_service.class).create().startCommand(0, 1);
        // Two more runs reach five and stop there; with ntfc_allow on, one notification titled
        // Solve it is showing.
        Robolectric.buildService(Life_service.class).create().startCommand(0, 1);
        assertEquals(5, storedLives());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Solve it", posted.get(0).extras.getString(Notification.EXTRA_TITLE));

        save(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 4, 0, 0);
        prefs.saveBool("ntfc_allow", false);
        prefs.saveBool("ntfc", false);
        notifications.cancelAll();
        sounds[0] = 0;
        // With both ntfc and ntfc_allow off, reaching five plays no sound and posts no
        // notification.
        Robolectric.buildService(Life_service.class).create().startCommand(0, 1);
        assertEquals(5, storedLives());
        assertEquals(0, sounds[0]);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
