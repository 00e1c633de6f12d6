/*
 * Base for the game's Robolectric tests. setUpHost runs before each test, and start launches
 * MainActivity as the launcher would; a test may first write a saved game with save. board, states
 * and snackbar turn the nine cell buttons and the on-screen snackbar into short strings for
 * assertEquals.
 */
package com.fenbevel.kidsvsmaths;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import app.common.data.prefs.AppPrefs;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the game the way the launcher does, on a host with media and fresh singletons. */
public abstract class GameTestBase {
    public Context context;
    public AppPrefs prefs;

    @Before
    public void setUpHost() {
        context = RuntimeEnvironment.getApplication();
        prefs = new AppPrefs(context);
        // Each sound source gets a 100 ms clip with no preparation delay, so the game's players
        // can load and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Static fields outlive each test's activity, so these are cleared to keep tests apart.
        c.a.a.a_2.g = null;
        MainActivity.alarmManager = null;
    }

    public ActivityController<MainActivity> start() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() brings the activity up to resumed; idle then runs what start-up posted to the
        // main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return controller;
    }

    /** Stores a game as MainActivity saves it: nine cells, level, lives, hint, active cell. */
    public void save(int... datalist) {
        // Gson writes a JSON array such as [0,0,1,1,1,1,1,1,1,1,5,0,0].
        prefs.saveString("datalist", new Gson().toJson(datalist));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the snackbar on the screen, or null. */
    public static String snackbar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 0 is the layout and index 1 a shown snackbar, so fewer than two children means
        // none is showing.
        return content.getChildCount() < 2 ? null : ((SnackbarContentLayout) ((ViewGroup) content.getChildAt(1))
                .getChildAt(0)).getMessageView().getText().toString();
    }

    public static String board(MainActivity activity) {
        StringBuilder board = new StringBuilder();
        for (Button button : activity.buttons) {
            board.append(button.getText()).append(' ');
        }
        return board.toString().trim();
    }

    /** The cells as enabled ("+"), active ("*") or neither ("-"). */
    public static String states(MainActivity activity) {
        StringBuilder states = new StringBuilder();
        for (Button button : activity.buttons) {
            // Activated is tested first, so an active cell reads "*" even if it is also enabled.
            states.append(button.isActivated() ? '*' : button.isEnabled() ? '+' : '-');
        }
        return states.toString();
    }
}
