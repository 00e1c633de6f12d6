/*
 * A nine-button number puzzle: each button holds a count, and a tap moves that count one step up
 * or down, depending on how the level data marks the button. After a tap, only the tapped button's
 * grid neighbours stay enabled. When all nine counts match, the level advances, up to level 100.
 * The board, level, lives, hint state and selected button are kept in two places. One is a 13-slot
 * JSON int array under the "datalist" preference, written in onStop and onBackPressed and read by
 * index in onCreate, onResume, onActivityResult and loadLevel. The other is the instance-state
 * Bundle. Lives top out at 5; Restart spends one, and they come back through a rewarded ad
 * callback, a broadcast receiver and a repeating alarm that lifeRefresher cancels once life is
 * full again.
 */
package com.fenbevel.kidsvsmaths;

import a.b.k.h;
import a.b.k.k;
import a.b.k.s;
import a.b.k.v;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.kids.maths.dialogs.HelloDialog;
import app.common.data.prefs.AppPrefs;

import b.b.b.a.a.c0.c_2;
import b.b.b.a.a.p;
import b.b.b.a.b.l.d;
import b.b.b.a.e.a.a0;
import b.b.b.a.e.a.ao2;
import b.b.b.a.e.a.bo2;
import b.b.b.a.e.a.f;
import b.b.b.a.e.a.fb;
import b.b.b.a.e.a.lh;
import b.b.b.a.e.a.ml2;
import b.b.b.a.e.a.nk2;
import b.b.b.a.e.a.pm2;
import b.b.b.a.e.a.qn;
import b.b.b.a.e.a.rk2;
import b.b.b.a.e.a.rn2;
import b.b.b.a.e.a.sh;
import b.b.b.a.e.a.th;
import b.b.b.a.e.a.un2;
import b.b.b.a.e.a.vh;
import b.b.b.a.e.a.wa;
import b.b.b.a.e.a.zn2;
import b.b.b.b.f0.o;

import c.a.a.e;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.gson.Gson;
import com.fenbevel.kidsvsmaths.helpers.Background_music;
import com.fenbevel.kidsvsmaths.helpers.Life_service;
import com.fenbevel.kidsvsmaths.helpers.Receive;

import java.util.Date;

/**
 * Besides the Activity lifecycle, this class answers the c_2 interface. Among the overrides below,
 * E0 shows a snackbar, F0 adds lives, t0 loads another ad, and F, H, n0, v0 and x0 are empty.
 */
public class MainActivity extends h implements c_2 {
    /**
     * Created with the activity on the main thread. lifeRefresher reposts itself here every 500 ms
     * until onDestroy removes it.
     */
    public final Handler handler = new Handler();
    /**
     * Index i holds the view for R.id.button(i+1). The switch cases, selectButton and the save
     * arrays all depend on this index order.
     */
    public final Button[] buttons = new Button[9];
    /**
     * The value each button had when the current level was loaded, filled by loadLevel. The live
     * counts are the separate buttonNCount fields. The other fields start at level 1, life 5, hint
     * 0 and selectedButton 0, and 0 means no button chosen yet, so setDefaultButton falls back to
     * the level's default.
     */
    public final int[] startValues = new int[9];
    public int button1Count, button2Count, button3Count, button4Count, button5Count, button6Count, button7Count,
            button8Count, button9Count, level = 1, life = 5, hintState = 0, selectedButton = 0;
    /**
     * The life button is disabled by loadLevel and after a reward in F0. lifeRefresher enables it
     * whenever life reaches 0 and also sets its background to one of three images.
     */
    public ImageButton lifeButton;
    /**
     * Shows the current life count. Every method that changes life writes the new value here.
     */
    public TextView lifeText;
    /**
     * Assigned in onCreate from zn2.f().b(this). Every later use casts it to vh, so that call must
     * return a vh.
     */
    public b.b.b.a.a.c0.b_2 adsManager;
    /**
     * Both players are created once in onCreate and started again on each tap or win when the
     * matching flag is on.
     */
    public MediaPlayer buttonSound, winSound;
    /**
     * Re-read from the "btn" and "win" preferences in onCreate and again in onResume, so a value
     * stored while this screen was hidden takes effect on return.
     */
    public boolean buttonSoundOn, winSoundOn;
    public AppPrefs prefs;
    /**
     * Created in onResume and passed to stopService in onPause, so onPause depends on onResume
     * having run first.
     */
    public Intent musicIntent;
    /**
     * Tells loadLevel to take the stored counts instead of the level resource. loadLevel clears it
     * at the end, so a restart or the next level reads the resource again.
     */
    public boolean hasSavedData;


    /**
     * The check and the show happen under two separate holds of the lock c. A RemoteException from
     * U() is logged through d.m2 and counts as not loaded. If a is null, U() is false or the call
     * fails, the no_ad snackbar appears on the passed view.
     */
    public void getads(View view) {
        vh rewardedAd = (vh) adsManager;
        boolean loaded;
        synchronized (rewardedAd.c) {
            loaded = false;
            if (rewardedAd.a != null) {
                try {
                    loaded = rewardedAd.a.U();
                } catch (RemoteException e) {
                    d.m2("#007 Could not call remote method.", e);
                }
            }
        }
        // show the rewarded ad only once it has finished loading
        if (loaded) {
            // The lock was released after the check, so a is tested for null again before y() is
            // called.
            synchronized (rewardedAd.c) {
                if (rewardedAd.a != null) {
                    try {
                        rewardedAd.a.y();
                    } catch (RemoteException e) {
                        d.m2("#007 Could not call remote method.", e);
                    }
                }
            }
        } else
            showSnackbar(view, getResources().getString(R.string.no_ad));
    }


    /**
     * Stops the Background_music service and writes the same 13-slot array as onStop before the
     * home screen comes forward.
     */
    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called. The activity stays alive and the home screen is
        // brought forward instead, after the board is saved.
        stopService(new Intent(this, Background_music.class));
        Gson gson = new Gson();
        // Slot layout: 0–8 are the nine counts, 9 is level, 10 is life, 11 is hintState and 12 is
        // selectedButton. Every reader in this class picks values out by these positions, so the
        // order must not change.
        int[] data = {button1Count, button2Count, button3Count, button4Count, button5Count, button6Count,
                button7Count, button8Count, button9Count, level, life, hintState, selectedButton};
        String json = gson.toJson(data);
        prefs.saveString("datalist", json);
        // With "bools" set, the next onCreate starts with hasSavedData true, and loadLevel fills
        // the buttons from slots 0–8 instead of the level resource.
        prefs.saveBool("bools", true);
        // A plain ACTION_MAIN intent in the HOME category opens the launcher, and this activity
        // stays in the background.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);

    }

    /**
     * Runs in this order: layout and toolbar, the rating prompt, ads setup and the first ad load,
     * sounds and views, preferences and stored state, the default button and the level, the life
     * display and refresher, and finally the alarm check and title. prefs is created here and used
     * by onStart, onResume and onPause, so those callbacks rely on onCreate having completed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // use the toolbar as the action bar
        k delegate = (k) n();
        // The toolbar swap is done only when d_3 is an Activity; otherwise the toolbar is left
        // unattached.
        if (delegate.d_3 instanceof Activity) {
            delegate.F();
            a.b.k.a_2 actionBar = delegate.i_2;
            // An existing action bar of type v blocks the swap with the exception below instead of
            // being replaced.
            if (actionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_3 = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Window window;
            Window.Callback callback;
            // A non-null toolbar gets a new s built from the activity title, or k_3 if the host is
            // not an Activity. A null toolbar clears i_2, and g_2 goes back to being the window
            // callback.
            if (toolbar != null) {
                Object host = delegate.d_3;
                s toolbarActionBar = new s(toolbar, host instanceof Activity ? ((Activity) host).getTitle()
                        : delegate.k_3, delegate.g_2);
                delegate.i_2 = toolbarActionBar;
                window = delegate.f_3;
                callback = toolbarActionBar.c;
            } else {
                delegate.i_2 = null;
                window = delegate.f_3;
                callback = delegate.g_2;
            }
            // The window callback is switched before g() runs, in both branches.
            window.setCallback(callback);
            delegate.g();
        }

        // rating prompt: configure, count this launch and show the dialog when due
        if (c.a.a.a_2.g == null) {
            synchronized (c.a.a.a_2.class) {
                if (c.a.a.a_2.g == null) {
                    c.a.a.a_2.g = new c.a.a.a_2(this);
                }
            }
        }
        c.a.a.a_2 appRate = c.a.a.a_2.g;
        // These are set on every onCreate. d is the launch-count threshold compared below, c is
        // passed to a_2.a with the install date, and e is passed with the remind interval.
        appRate.c = 6;
        appRate.d = 3;
        appRate.e = 1;
        // The install date is written only while the stored value is still 0, so the first launch
        // fixes it and later launches leave it alone.
        if (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // The stored launch count goes up by one on every onCreate, including when the activity is
        // recreated. For example, the third time through stores 3, which meets d = 3.
        int launchTimes = appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // The dialog is due when f is set, or when all four hold together: the agree flag (true by
        // default) is set, the launch count is at least d, a_2.a accepts the install date with c,
        // and a_2.a accepts the remind interval with e.
        if (appRate.f || (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) >= appRate.d
                && c.a.a.a_2.a(appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), appRate.c)
                && c.a.a.a_2.a(appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), appRate.e))) {
            // No dialog is built while the activity is finishing.
            if (!isFinishing()) {
                e rateOptions = appRate.b;
                int sdk = Build.VERSION.SDK_INT;
                // API levels 21 and 22 get the CustomLollipopDialogStyle theme; every other level
                // passes 0 and keeps the builder's default theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdk == Build.VERSION_CODES.LOLLIPOP || sdk == Build.VERSION_CODES.LOLLIPOP_MR1) ? c.a.a.h.CustomLollipopDialogStyle : 0);
                // Each text on the dialog uses the custom string from e when it is non-null and
                // falls back to the matching string resource id otherwise.
                String message = rateOptions.l;
                builder.setMessage(message == null ? getString(rateOptions.g_2) : message);
                if (rateOptions.c_4) {
                    String title = rateOptions.k;
                    builder.setTitle(title == null ? getString(rateOptions.f) : title);
                }
                // Whether the dialog can be dismissed without a button comes from d.
                builder.setCancelable(rateOptions.d);
                String positive = rateOptions.m;
                builder.setPositiveButton(positive == null ? getString(rateOptions.h) : positive,
                        new c.a.a.b_2(rateOptions, this, null));
                // The neutral button is added only when a is set, and the negative button only
                // when b is set. The positive button is always added.
                if (rateOptions.a) {
                    String neutral = rateOptions.n;
                    builder.setNeutralButton(neutral == null ? getString(rateOptions.i_2) : neutral,
                            new c.a.a.c_2(this, null));
                }
                if (rateOptions.b) {
                    String negative = rateOptions.o;
                    builder.setNegativeButton(negative == null ? getString(rateOptions.j) : negative,
                            new c.a.a.d(this, null));
                }
                builder.create().show();
            }
        }

        // initialise the mobile ads SDK
        b.b.b.a.a.x.c_2 initListener = new b.b.b.a.a.x.c_2() {
            // The initialisation callback does nothing, so the code below does not wait for
            // initialisation to finish.
            @Override
            public void a(b.b.b.a.a.x.b_2 status) {
            }
        };
        zn2 settingManager = zn2.f();
        // Three cases under the lock b_4. If d_3 is already true, the listener is only queued. If
        // e is true, a() is called. Otherwise d_3 is set and the full setup runs.
        synchronized (settingManager.b_4) {
            if (settingManager.d_3) {
                zn2.f().a_5.add(initListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                // d_3 is set before the try, so while it stays true a later onCreate takes the
                // first branch and does not repeat this setup, even if the setup failed.
                settingManager.d_3 = true;
                zn2.f().a_5.add(initListener);
                try {
                    // The wa instance is created once and kept in its static field.
                    if (wa.b_4 == null) {
                        wa.b_4 = new wa();
                    }
                    wa.b_4.b(this, null);
                    settingManager.e(this);
                    settingManager.c.S3(settingManager.new a_2(null));
                    settingManager.c.a1(new fb());
                    settingManager.c.R0();
                    pm2 settingService = settingManager.c;
                    Runnable runnable = () -> settingManager.b(this);
                    settingService.B7(null, new b.b.b.a.c.b_2<>(runnable));
                    // G1 is called only when g.a or g.b differs from -1. A RemoteException there
                    // is logged and does not stop the rest of the setup.
                    if (settingManager.g.a != -1 || settingManager.g.b != -1) {
                        p requestConfiguration = settingManager.g;
                        try {
                            settingManager.c.G1(new f(requestConfiguration));
                        } catch (RemoteException e) {
                            d.d2("Unable to set request configuration parcel.", e);
                        }
                    }
                    a0.a(this);
                    b.b.b.a.e.a.p<Boolean> initFlag = a0.y2;
                    // When the flag read from ml2.j.f is false and c() does not end in "0", the
                    // warning is logged, h is replaced with an ao2, and bo2 is posted to qn.b_4
                    // with this listener.
                    if (!ml2.j.f.a(initFlag).booleanValue() && !settingManager.c().endsWith("0")) {
                        d.y2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new ao2(settingManager);
                        qn.b_4.post(new bo2(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    d.h2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // This assignment must come before the registration and loadAd below, since both cast
        // adsManager to vh.
        adsManager = zn2.f().b(this);

        // Stores this activity in d.b and passes d to a.W; onDestroy sets d.b back to null.
        vh rewardedAd = (vh) adsManager;
        synchronized (rewardedAd.c) {
            rewardedAd.d.b = this;
            if (rewardedAd.a != null) {
                try {
                    rewardedAd.a.W(rewardedAd.d);
                } catch (RemoteException e) {
                    d.m2("#007 Could not call remote method.", e);
                }
            }
        }

        // The first request goes out once this activity has been stored in d.b.
        loadAd();

        // Each sound is created once here and started again on later taps and wins.
        buttonSound = MediaPlayer.create(this, R.raw.button_sound);
        winSound = MediaPlayer.create(this, R.raw.you_win);


        // The order links each slot to its view id: slot 0 is R.id.button1, up to slot 8 for
        // R.id.button9.
        buttons[0] = findViewById(R.id.button1);
        buttons[1] = findViewById(R.id.button2);
        buttons[2] = findViewById(R.id.button3);
        buttons[3] = findViewById(R.id.button4);
        buttons[4] = findViewById(R.id.button5);
        buttons[5] = findViewById(R.id.button6);
        buttons[6] = findViewById(R.id.button7);
        buttons[7] = findViewById(R.id.button8);
        buttons[8] = findViewById(R.id.button9);
        lifeButton = findViewById(R.id.reward);
        lifeText = findViewById(R.id.liferemain);

        // Reads the sound flags now because loadLevel's listeners check buttonSoundOn on every
        // tap.
        prefs = new AppPrefs(this);
        buttonSoundOn = prefs.loadBool("btn");
        winSoundOn = prefs.loadBool("win");

        // Set from the "bools" flag first, and forced true below whenever a stored array decodes.
        hasSavedData = prefs.loadBoolOrFalse("bools");
        Gson gson = new Gson();
        String json = prefs.loadString("datalist");
        int[] data = gson.fromJson(json, int[].class);
        // With no decodable array, the field defaults stay: level 1, life 5, hint 0 and no
        // selected button. Slots 0–8 are not copied here, because loadLevel reads them itself
        // while hasSavedData is true.
        if (data != null) {
            hasSavedData = true;
            level = data[9];
            selectedButton = data[12];
            life = data[10];
            hintState = data[11];
        }

        // The selection is applied before loadLevel. loadLevel only sets texts, backgrounds and
        // listeners, so the enabled and activated states set here survive it.
        setDefaultButton(level);
        loadLevel();

        lifeText.setText(String.valueOf(life));


        // showHelloDialog stores false under "bool", so this opens the dialog only until it has
        // been shown once.
        if (prefs.loadBool("bool"))
            showHelloDialog();

        // Called directly, so the first pass happens now; each pass then reposts itself.
        lifeRefresher.run();

        Intent intent = new Intent(this, Receive.class);
        intent.setAction("life");
        // FLAG_NO_CREATE returns the existing PendingIntent, or null when none matches this
        // action, target class and request code 0. A new alarm is set only if life is below 5 and
        // none is pending. Restart and onResume repeat the same check.
        boolean alarmUp = (PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_NO_CREATE) != null);
        if (life < 5 && !alarmUp) {
            scheduleLifeAlarm();
        }
        // For example, level 7 shows the app name, four spaces, then "(7)". checkWin and
        // onActivityResult build the title the same way.
        setTitle(getResources().getString(R.string.app_name) + "    (" + level + ")");

    }

    /**
     * Passes this activity wrapped in b_2 to J3 under lock c, stops the music service and
     * unregisters lifeReceiver, which onResume registered.
     */
    @Override
    public void onPause() {

        vh rewardedAd = (vh) adsManager;
        synchronized (rewardedAd.c) {
            if (rewardedAd.a != null) {
                try {
                    rewardedAd.a.J3(new b.b.b.a.c.b_2<>(this));
                } catch (RemoteException e) {
                    d.m2("#007 Could not call remote method.", e);
                }
            }
        }

        stopService(musicIntent);
        // The receiver must have been registered by onResume, so this matches registerReceiver one
        // for one across pause and resume.
        unregisterReceiver(lifeReceiver);
        // "bools" is set to true and "bool1" to false here, and onStart sets "bool1" back to true.
        prefs.saveBool("bools", true);
        prefs.saveBool("bool1", false);
        super.onPause();
    }

    /**
     * Re-reads both sound flags and the "background" flag, then starts or stops the music service
     * to match. The Intent is rebuilt here for onPause to use.
     */
    @Override
    public void onResume() {
        buttonSoundOn = prefs.loadBool("btn");
        winSoundOn = prefs.loadBool("win");
        boolean musicOn = prefs.loadBool("background");
        musicIntent = new Intent(this, Background_music.class);
        if (musicOn)
            startService(musicIntent);
        else
            stopService(musicIntent);

        vh rewardedAd = (vh) adsManager;
        synchronized (rewardedAd.c) {
            if (rewardedAd.a != null) {
                try {
                    // The counterpart of the J3 call in onPause, passing this activity wrapped in
                    // b_2 to d2.
                    rewardedAd.a.d2(new b.b.b.a.c.b_2<>(this));
                } catch (RemoteException e) {
                    d.m2("#007 Could not call remote method.", e);
                }
            }
        }


        // Lives broadcast with Life_service.ACTION_LIFE reach lifeReceiver only between this call
        // and the next onPause.
        registerReceiver(lifeReceiver, new IntentFilter(Life_service.ACTION_LIFE));
        Intent intent = new Intent(this, Receive.class);
        intent.setAction("life");
        boolean alarmUp = (PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_NO_CREATE) != null);
        if (life < 5 && !alarmUp) {
            scheduleLifeAlarm();
        }

        // Only life is refreshed from slot 10 of the stored array. The board, level and selection
        // stay as they are in memory.
        Gson gson = new Gson();
        String json = prefs.loadString("datalist");
        int[] data = gson.fromJson(json, int[].class);
        if (data != null) {
            life = data[10];
            lifeText.setText(String.valueOf(life));
        }
        super.onResume();


    }

    /**
     * Shows HelloDialog with cancelling turned off and the tag "Hello", then stores false under
     * "bool" so onCreate does not open it again. checkWin and the menu's default branch set
     * hintState just before calling this.
     */
    public final void showHelloDialog() {
        a.l.a.c_2 newFragment = new HelloDialog();
        newFragment.setCancelable(false);
        newFragment.show(g.a.f, "Hello");
        prefs.saveBool("bool", false);
    }

    /**
     * level must be between 1 and 100, because levels[level - 1] is indexed directly. Each level
     * resource needs at least nine entries for the loop below. The method sets each button's text,
     * start value, background and click listener, then copies the start values into the live
     * counts.
     */
    public final void loadLevel() {

        // The stored array is decoded here, but it is read only while hasSavedData is true. In
        // that case data[i] gives button i's count.
        Gson gson = new Gson();
        String json = prefs.loadString("datalist");
        int[] data = gson.fromJson(json, int[].class);
        // The inner arrays made here are replaced by the resource arrays, so each row's length
        // comes from its resource.
        final String[][] levels = new String[100][9];
        levels[0] = getResources().getStringArray(R.array.lvl1);
        levels[1] = getResources().getStringArray(R.array.lvl2);
        levels[2] = getResources().getStringArray(R.array.lvl3);
        levels[3] = getResources().getStringArray(R.array.lvl4);
        levels[4] = getResources().getStringArray(R.array.lvl5);
        levels[5] = getResources().getStringArray(R.array.lvl6);
        levels[6] = getResources().getStringArray(R.array.lvl7);
        levels[7] = getResources().getStringArray(R.array.lvl8);
        levels[8] = getResources().getStringArray(R.array.lvl9);
        levels[9] = getResources().getStringArray(R.array.lvl10);
        levels[10] = getResources().getStringArray(R.array.lvl11);
        levels[11] = getResources().getStringArray(R.array.lvl12);
        levels[12] = getResources().getStringArray(R.array.lvl13);
        levels[13] = getResources().getStringArray(R.array.lvl14);
        levels[14] = getResources().getStringArray(R.array.lvl15);
        levels[15] = getResources().getStringArray(R.array.lvl16);
        levels[16] = getResources().getStringArray(R.array.lvl17);
        levels[17] = getResources().getStringArray(R.array.lvl18);
        levels[18] = getResources().getStringArray(R.array.lvl19);
        levels[19] = getResources().getStringArray(R.array.lvl20);
        levels[20] = getResources().getStringArray(R.array.lvl21);
        levels[21] = getResources().getStringArray(R.array.lvl22);
        levels[22] = getResources().getStringArray(R.array.lvl23);
        levels[23] = getResources().getStringArray(R.array.lvl24);
        levels[24] = getResources().getStringArray(R.array.lvl25);
        levels[25] = getResources().getStringArray(R.array.lvl26);
        levels[26] = getResources().getStringArray(R.array.lvl27);
        levels[27] = getResources().getStringArray(R.array.lvl28);
        levels[28] = getResources().getStringArray(R.array.lvl29);
        levels[29] = getResources().getStringArray(R.array.lvl30);
        levels[30] = getResources().getStringArray(R.array.lvl31);
        levels[31] = getResources().getStringArray(R.array.lvl32);
        levels[32] = getResources().getStringArray(R.array.lvl33);
        levels[33] = getResources().getStringArray(R.array.lvl34);
        levels[34] = getResources().getStringArray(R.array.lvl35);
        levels[35] = getResources().getStringArray(R.array.lvl36);
        levels[36] = getResources().getStringArray(R.array.lvl37);
        levels[37] = getResources().getStringArray(R.array.lvl38);
        levels[38] = getResources().getStringArray(R.array.lvl39);
        levels[39] = getResources().getStringArray(R.array.lvl40);
        levels[40] = getResources().getStringArray(R.array.lvl41);
        levels[41] = getResources().getStringArray(R.array.lvl42);
        levels[42] = getResources().getStringArray(R.array.lvl43);
        levels[43] = getResources().getStringArray(R.array.lvl44);
        levels[44] = getResources().getStringArray(R.array.lvl45);
        levels[45] = getResources().getStringArray(R.array.lvl46);
        levels[46] = getResources().getStringArray(R.array.lvl47);
        levels[47] = getResources().getStringArray(R.array.lvl48);
        levels[48] = getResources().getStringArray(R.array.lvl49);
        levels[49] = getResources().getStringArray(R.array.lvl50);
        levels[50] = getResources().getStringArray(R.array.lvl51);
        levels[51] = getResources().getStringArray(R.array.lvl52);
        levels[52] = getResources().getStringArray(R.array.lvl53);
        levels[53] = getResources().getStringArray(R.array.lvl54);
        levels[54] = getResources().getStringArray(R.array.lvl55);
        levels[55] = getResources().getStringArray(R.array.lvl56);
        levels[56] = getResources().getStringArray(R.array.lvl57);
        levels[57] = getResources().getStringArray(R.array.lvl58);
        levels[58] = getResources().getStringArray(R.array.lvl59);
        levels[59] = getResources().getStringArray(R.array.lvl60);
        levels[60] = getResources().getStringArray(R.array.lvl61);
        levels[61] = getResources().getStringArray(R.array.lvl62);
        levels[62] = getResources().getStringArray(R.array.lvl63);
        levels[63] = getResources().getStringArray(R.array.lvl64);
        levels[64] = getResources().getStringArray(R.array.lvl65);
        levels[65] = getResources().getStringArray(R.array.lvl66);
        levels[66] = getResources().getStringArray(R.array.lvl67);
        levels[67] = getResources().getStringArray(R.array.lvl68);
        levels[68] = getResources().getStringArray(R.array.lvl69);
        levels[69] = getResources().getStringArray(R.array.lvl70);
        levels[70] = getResources().getStringArray(R.array.lvl71);
        levels[71] = getResources().getStringArray(R.array.lvl72);
        levels[72] = getResources().getStringArray(R.array.lvl73);
        levels[73] = getResources().getStringArray(R.array.lvl74);
        levels[74] = getResources().getStringArray(R.array.lvl75);
        levels[75] = getResources().getStringArray(R.array.lvl76);
        levels[76] = getResources().getStringArray(R.array.lvl77);
        levels[77] = getResources().getStringArray(R.array.lvl78);
        levels[78] = getResources().getStringArray(R.array.lvl79);
        levels[79] = getResources().getStringArray(R.array.lvl80);
        levels[80] = getResources().getStringArray(R.array.lvl81);
        levels[81] = getResources().getStringArray(R.array.lvl82);
        levels[82] = getResources().getStringArray(R.array.lvl83);
        levels[83] = getResources().getStringArray(R.array.lvl84);
        levels[84] = getResources().getStringArray(R.array.lvl85);
        levels[85] = getResources().getStringArray(R.array.lvl86);
        levels[86] = getResources().getStringArray(R.array.lvl87);
        levels[87] = getResources().getStringArray(R.array.lvl88);
        levels[88] = getResources().getStringArray(R.array.lvl89);
        levels[89] = getResources().getStringArray(R.array.lvl90);
        levels[90] = getResources().getStringArray(R.array.lvl91);
        levels[91] = getResources().getStringArray(R.array.lvl92);
        levels[92] = getResources().getStringArray(R.array.lvl93);
        levels[93] = getResources().getStringArray(R.array.lvl94);
        levels[94] = getResources().getStringArray(R.array.lvl95);
        levels[95] = getResources().getStringArray(R.array.lvl96);
        levels[96] = getResources().getStringArray(R.array.lvl97);
        levels[97] = getResources().getStringArray(R.array.lvl98);
        levels[98] = getResources().getStringArray(R.array.lvl99);
        levels[99] = getResources().getStringArray(R.array.lvl100);
        // Whether a button counts up or down is fixed when the level loads, and does not change
        // for that button until the next loadLevel.
        for (int i = 0; i < 9; i++) {
            // entries marked with "b" count down when tapped, the others count up
            boolean countsDown = levels[level - 1][i].contains("b");
            if (countsDown) {
                if (hasSavedData) {
                    // A restored count also becomes the start value, so after a resume Restart
                    // compares against the board as it was saved, not the level's original
                    // numbers.
                    buttons[i].setText(String.valueOf(data[i]));
                    startValues[i] = data[i];
                } else {
                    // Drops every character except digits, '-', '/' and 's', so "b12" becomes "12"
                    // and "-3" stays "-3". Integer.parseInt then throws NumberFormatException if
                    // the result is not a plain integer.
                    levels[level - 1][i] = levels[level - 1][i].replaceAll("[^0-9-/s]", "");
                    startValues[i] = Integer.parseInt(levels[level - 1][i]);
                    buttons[i].setText(levels[level - 1][i]);
                }
                buttons[i].setBackground(getResources().getDrawable(R.drawable.reverse_btn));
                // The listener finds the tapped button through view.getId(), so each button's own
                // listener handles every case. Here every case subtracts one.
                buttons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (buttonSoundOn)
                            buttonSound.start();

                        // Clears every button first, so after the switch only the tapped button is
                        // activated and only its neighbours are enabled. The tapped button itself
                        // stays disabled, so the next tap has to move to a neighbour.
                        for (int i = 0; i < 9; i++) {
                            buttons[i].setActivated(false);
                            buttons[i].setEnabled(false);
                        }
                        switch (view.getId()) {
                            // The enabled sets match the up and down and left and right neighbours
                            // of indices 0–8 read as a 3×3 grid row by row. For example, button 1
                            // (index 0) enables indices 1 and 3, and button 5 enables 1, 3, 5 and
                            // 7.
                            case R.id.button1:
                                --button1Count;
                                selectedButton = 1;
                                buttons[0].setActivated(true);
                                buttons[1].setEnabled(true);
                                buttons[3].setEnabled(true);
                                buttons[0].setText(String.valueOf(button1Count));
                                break;

                            case R.id.button2:
                                --button2Count;
                                selectedButton = 2;
                                buttons[1].setActivated(true);
                                buttons[0].setEnabled(true);
                                buttons[2].setEnabled(true);
                                buttons[4].setEnabled(true);
                                buttons[1].setText(String.valueOf(button2Count));
                                break;

                            case R.id.button3:
                                --button3Count;
                                selectedButton = 3;
                                buttons[2].setActivated(true);
                                buttons[1].setEnabled(true);
                                buttons[5].setEnabled(true);
                                buttons[2].setText(String.valueOf(button3Count));
                                break;

                            case R.id.button4:
                                --button4Count;
                                selectedButton = 4;
                                buttons[3].setActivated(true);
                                buttons[0].setEnabled(true);
                                buttons[4].setEnabled(true);
                                buttons[6].setEnabled(true);
                                buttons[3].setText(String.valueOf(button4Count));
                                break;

                            case R.id.button5:
                                --button5Count;
                                selectedButton = 5;
                                buttons[4].setActivated(true);
                                buttons[1].setEnabled(true);
                                buttons[3].setEnabled(true);
                                buttons[5].setEnabled(true);
                                buttons[7].setEnabled(true);
                                buttons[4].setText(String.valueOf(button5Count));
                                break;

                            case R.id.button6:
                                --button6Count;
                                selectedButton = 6;
                                buttons[5].setActivated(true);
                                buttons[2].setEnabled(true);
                                buttons[4].setEnabled(true);
                                buttons[8].setEnabled(true);
                                buttons[5].setText(String.valueOf(button6Count));
                                break;

                            case R.id.button7:
                                --button7Count;
                                selectedButton = 7;
                                buttons[6].setActivated(true);
                                buttons[3].setEnabled(true);
                                buttons[7].setEnabled(true);
                                buttons[6].setText(String.valueOf(button7Count));
                                break;

                            case R.id.button8:
                                --button8Count;
                                selectedButton = 8;
                                buttons[7].setActivated(true);
                                buttons[4].setEnabled(true);
                                buttons[6].setEnabled(true);
                                buttons[8].setEnabled(true);
                                buttons[7].setText(String.valueOf(button8Count));
                                break;

                            case R.id.button9:
                                --button9Count;
                                selectedButton = 9;
                                buttons[8].setActivated(true);
                                buttons[5].setEnabled(true);
                                buttons[7].setEnabled(true);
                                buttons[8].setText(String.valueOf(button9Count));
                                break;

                            // An unknown id returns before checkWin, leaving every button disabled
                            // and none activated.
                            default:
                                return;
                        }
                        // The win test runs after every counted tap.
                        checkWin();
                    }
                });
            } else {
                if (hasSavedData) {
                    buttons[i].setText(String.valueOf(data[i]));
                    startValues[i] = data[i];
                } else {
                    levels[level - 1][i] = levels[level - 1][i].replaceAll("[^0-9-/s]", "");
                    startValues[i] = Integer.parseInt(levels[level - 1][i]);
                    buttons[i].setText(levels[level - 1][i]);
                }
                // Up-counting buttons get the btn background, and down-counting ones get
                // reverse_btn, so the two kinds look different.
                buttons[i].setBackground(getResources().getDrawable(R.drawable.btn));
                // Same neighbour rules and flow as the down-counting listener, except each case
                // adds one to the count.
                buttons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (buttonSoundOn)
                            buttonSound.start();
                        for (int i = 0; i < 9; i++) {
                            buttons[i].setActivated(false);
                            buttons[i].setEnabled(false);
                        }
                        switch (view.getId()) {
                            case R.id.button1:
                                ++button1Count;
                                selectedButton = 1;
                                buttons[0].setActivated(true);
                                buttons[1].setEnabled(true);
                                buttons[3].setEnabled(true);
                                buttons[0].setText(String.valueOf(button1Count));
                                break;

                            case R.id.button2:
                                ++button2Count;
                                selectedButton = 2;
                                buttons[1].setActivated(true);
                                buttons[0].setEnabled(true);
                                buttons[2].setEnabled(true);
                                buttons[4].setEnabled(true);
                                buttons[1].setText(String.valueOf(button2Count));
                                break;

                            case R.id.button3:
                                ++button3Count;
                                selectedButton = 3;
                                buttons[2].setActivated(true);
                                buttons[1].setEnabled(true);
                                buttons[5].setEnabled(true);
                                buttons[2].setText(String.valueOf(button3Count));
                                break;

                            case R.id.button4:
                                ++button4Count;
                                selectedButton = 4;
                                buttons[3].setActivated(true);
                                buttons[0].setEnabled(true);
                                buttons[4].setEnabled(true);
                                buttons[6].setEnabled(true);
                                buttons[3].setText(String.valueOf(button4Count));
                                break;

                            case R.id.button5:
                                ++button5Count;
                                selectedButton = 5;
                                buttons[4].setActivated(true);
                                buttons[1].setEnabled(true);
                                buttons[3].setEnabled(true);
                                buttons[5].setEnabled(true);
                                buttons[7].setEnabled(true);
                                buttons[4].setText(String.valueOf(button5Count));
                                break;

                            case R.id.button6:
                                ++button6Count;
                                selectedButton = 6;
                                buttons[5].setActivated(true);
                                buttons[2].setEnabled(true);
                                buttons[4].setEnabled(true);
                                buttons[8].setEnabled(true);
                                buttons[5].setText(String.valueOf(button6Count));
                                break;

                            // Here selectedButton is set before the increment, which gives the
                            // same result as the other cases.
                            case R.id.button7:
                                selectedButton = 7;
                                ++button7Count;
                                buttons[6].setActivated(true);
                                buttons[3].setEnabled(true);
                                buttons[7].setEnabled(true);
                                buttons[6].setText(String.valueOf(button7Count));
                                break;

                            case R.id.button8:
                                ++button8Count;
                                selectedButton = 8;
                                buttons[7].setActivated(true);
                                buttons[4].setEnabled(true);
                                buttons[6].setEnabled(true);
                                buttons[8].setEnabled(true);
                                buttons[7].setText(String.valueOf(button8Count));
                                break;

                            case R.id.button9:
                                ++button9Count;
                                selectedButton = 9;
                                buttons[8].setActivated(true);
                                buttons[5].setEnabled(true);
                                buttons[7].setEnabled(true);
                                buttons[8].setText(String.valueOf(button9Count));
                                break;

                            default:
                                return;
                        }
                        checkWin();

                    }
                });
            }

        }
        // startValues holds the values the level started from. The live counts start equal to
        // them, which is how Restart recognises an untouched board.
        button1Count = startValues[0];
        button2Count = startValues[1];
        button3Count = startValues[2];
        button4Count = startValues[3];
        button5Count = startValues[4];
        button6Count = startValues[5];
        button7Count = startValues[6];
        button8Count = startValues[7];
        button9Count = startValues[8];
        // Cleared so that a later reload, from Restart, a level change or a win, reads the level
        // resources.
        hasSavedData = false;
        // lifeRefresher enables it again within about half a second if life is 0.
        lifeButton.setEnabled(false);
    }

    /**
     * Builds the request from un2 with one entry added to d, wraps it with b through rk2.a and
     * sends it to J4 in a th with the unit string. All of this happens under lock c and is skipped
     * while a is null. onCreate and t0 call this.
     */
    public final void loadAd() {
        un2 requestBuilder = new un2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        rn2 adrequest = new rn2(requestBuilder);
        vh rewardedAd = (vh) adsManager;
        synchronized (rewardedAd.c) {
            if (rewardedAd.a != null) {
                try {
                    lh delegate = rewardedAd.a;
                    nk2 requestParcel = rk2.a(rewardedAd.b, adrequest);
                    delegate.J4(new th(requestParcel, "YOUR_AD_UNIT_ID"));
                } catch (RemoteException e) {
                    d.m2("#007 Could not call remote method.", e);
                }
            }
        }
    }

    /**
     * Styles a snackbar with the app's text and primary colours and then queues it with the
     * manager returned by o.b(). The view must sit inside a layout that Snackbar.h can attach to.
     */
    public final void showSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.h(view, message, 0);
        int snackbarTextColor = getResources().getColor(R.color.textcolor);

        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setTextColor(snackbarTextColor);

        snackbar.c.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

        // hand the snackbar over to the snackbar manager to be shown
        o manager = o.b();
        int duration = snackbar.e;
        int timeout = -2;
        // A duration of -2 passes through unchanged as the timeout. On API 29 and above, any other
        // duration goes through the AccessibilityManager's recommended timeout for content with
        // text and icons; below API 29 it is used unchanged.
        if (duration != -2) {
            timeout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? snackbar.q.getRecommendedTimeoutMillis(duration,
                    AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT) : duration;
        }
        o.b_2 callback = snackbar.n;
        synchronized (manager.a) {
            // Under lock a: if c(callback) matches, c gets the new timeout, its pending messages
            // are removed and it is passed to g. Otherwise d is updated or replaced, and when c is
            // null or a(c, 4) returns false, c is cleared and h() runs.
            if (manager.c(callback)) {
                manager.c.b = timeout;
                manager.b.removeCallbacksAndMessages(manager.c);
                manager.g(manager.c);
            } else {
                if (manager.d(callback)) {
                    manager.d.b = timeout;
                } else {
                    manager.d = new o.c_2(timeout, callback);
                }
                if (manager.c == null || !manager.a(manager.c, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }

    @Override
    public void E0() {
        // Anchored to the life button, with fixed text rather than a string resource.
        showSnackbar(lifeButton, "Free life available !");
    }

    @Override
    public void F() {

    }

    /**
     * Adds the reward amount to life and caps the total at 5, then updates the label and stores
     * the result. For example, life 4 with a reward of 3 gives 7, which is capped to 5. The button
     * is disabled first.
     */
    @Override
    public void F0(sh rewardItem) {
        lifeButton.setEnabled(false);
        life = life + rewardItem.a();
        if (life > 5) {
            life = 5;
        }
        lifeText.setText(String.valueOf(life));
        saveLife(life);
    }

    @Override
    public void H() {

    }

    /**
     * An untouched board, where every count still equals its start value, only shows reset_t and
     * costs nothing. With changes and no lives left, it shows no_life. Otherwise one life is spent
     * and the level reloads from its resource. For example, life 3 with a changed board leaves
     * life 2 and a fresh board.
     */
    public void Restart(View view) {
        for (int i = 0; i < 9; i++)
            buttons[i].setActivated(false);

        Intent intent = new Intent(this, Receive.class);
        intent.setAction("life");
        boolean alarmUp = (PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_NO_CREATE) != null);
        // The alarm check runs before the board test, so a missing alarm is set up even when the
        // restart itself is refused.
        if (life < 5 && !alarmUp) {
            scheduleLifeAlarm();
        }

        if (button1Count == startValues[0] && button2Count == startValues[1] && button3Count == startValues[2]
                && button4Count == startValues[3] && button5Count == startValues[4] && button6Count == startValues[5]
                && button7Count == startValues[6] && button8Count == startValues[7] && button9Count == startValues[8])
            showSnackbar(view, getResources().getString(R.string.reset_t));
        else {
            if (life == 0) {
                showSnackbar(view, getResources().getString(R.string.no_life));
                saveLife(life);
            } else {
                // Clearing the selection makes the setDefaultButton call after this branch pick
                // the level's default button. In the other two branches the current selection is
                // applied again.
                selectedButton = 0;
                --life;
                saveLife(life);
                loadLevel();
            }
        }
        setDefaultButton(level);
        lifeText.setText(String.valueOf(life));
    }

    @Override
    public void n0(int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays 0 except after RESULT_FIRST_USER.
        int lifeCost = 0;
        // Request code 10 is the level picker started below and from the menu. RESULT_OK loads the
        // chosen level. RESULT_FIRST_USER does the same but costs one life. A missing "lvl" extra
        // falls back to level 1.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            level = data.getIntExtra("lvl", 1);
            selectedButton = 0;
        } else if (requestCode == 10 && resultCode == RESULT_FIRST_USER && data != null) {
            level = data.getIntExtra("lvl", 1);
            selectedButton = 0;
            lifeCost = 1;
        } else {
            Intent intent = new Intent(this, com.fenbevel.kidsvsmaths.level.class);
            intent.putExtra("lvl", level);
            startActivityForResult(intent, 10);
        }
        Gson gson = new Gson();
        String json = prefs.loadString("datalist");
        int[] gsonData = gson.fromJson(json, int[].class);
        if (gsonData != null) {
            // Lives come from slot 10 of the stored array, less one after RESULT_FIRST_USER.
            life = gsonData[10] - lifeCost;
            hintState = gsonData[11];
        }
        // hasSavedData is normally false by now, so the chosen level loads from its resource with
        // the default button chosen by setDefaultButton.
        setDefaultButton(level);
        loadLevel();
        lifeText.setText(String.valueOf(life));
        setTitle(getResources().getString(R.string.app_name) + "    (" + level + ")");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true keeps the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Settings opens without waiting for a result. The level item opens the picker with
            // request code 10, which onActivityResult handles.
            case R.id.Setting_Screen:
                Intent intent = new Intent(this, Settings.class);
                startActivity(intent);
                break;
            case R.id.level:
                Intent intent2 = new Intent(this, level.class);
                intent2.putExtra("lvl", level);
                startActivityForResult(intent2, 10);
                break;
            // Any other item also reaches here. From level 51 up, hintState is set to 7, below
            // that to 0, and the hello dialog opens.
            default:
                if (level >= 51) {
                    hintState = 7;
                } else {
                    hintState = 0;
                }
                showHelloDialog();
        }

        // super's result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restores the values saved in onSaveInstanceState under the same keys. Because loadLevel runs
     * with hasSavedData false, it first sets the level's start values, and the saved counts then
     * overwrite the live counts and labels.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        level = savedInstanceState.getInt("lvl");
        life = savedInstanceState.getInt("life");
        hintState = savedInstanceState.getInt("h");
        selectedButton = savedInstanceState.getInt("defbtn");
        setDefaultButton(level);
        // loadLevel puts the level's starting values into the counts, so the saved board is read
        // after it.
        loadLevel();
        // startValues keep the level's original numbers here, so Restart compares against the
        // level's starting board.
        button1Count = savedInstanceState.getInt("1");
        button2Count = savedInstanceState.getInt("2");
        button3Count = savedInstanceState.getInt("3");
        button4Count = savedInstanceState.getInt("4");
        button5Count = savedInstanceState.getInt("5");
        button6Count = savedInstanceState.getInt("6");
        button7Count = savedInstanceState.getInt("7");
        button8Count = savedInstanceState.getInt("8");
        button9Count = savedInstanceState.getInt("9");
        buttons[0].setText(String.valueOf(button1Count));
        buttons[1].setText(String.valueOf(button2Count));
        buttons[2].setText(String.valueOf(button3Count));
        buttons[3].setText(String.valueOf(button4Count));
        buttons[4].setText(String.valueOf(button5Count));
        buttons[5].setText(String.valueOf(button6Count));
        buttons[6].setText(String.valueOf(button7Count));
        buttons[7].setText(String.valueOf(button8Count));
        buttons[8].setText(String.valueOf(button9Count));
        lifeText.setText(String.valueOf(life));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys "1" to "9" hold the nine counts, followed by level, life, hint state and
        // selection. onRestoreInstanceState reads the same keys.
        outState.putInt("1", button1Count);
        outState.putInt("2", button2Count);
        outState.putInt("3", button3Count);
        outState.putInt("4", button4Count);
        outState.putInt("5", button5Count);
        outState.putInt("6", button6Count);
        outState.putInt("7", button7Count);
        outState.putInt("8", button8Count);
        outState.putInt("9", button9Count);
        outState.putInt("lvl", level);
        outState.putInt("life", life);
        outState.putInt("h", hintState);
        outState.putInt("defbtn", selectedButton);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // "bool1" is true from onStart until onStop or onPause sets it back to false.
        prefs.saveBool("bool1", true);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Writes the full 13-slot state in the same order as onBackPressed. This replaces anything
        // saveLife wrote earlier.
        Gson gson = new Gson();
        int[] data = {button1Count, button2Count, button3Count, button4Count, button5Count, button6Count,
                button7Count, button8Count, button9Count, level, life, hintState, selectedButton};
        String json = gson.toJson(data);
        prefs.saveString("datalist", json);
        prefs.saveBool("bool1", false);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        vh rewardedAd = (vh) adsManager;
        synchronized (rewardedAd.c) {
            // Clears the reference stored in d.b during onCreate before T6 is called.
            rewardedAd.d.b = null;
            if (rewardedAd.a != null) {
                try {
                    rewardedAd.a.T6(new b.b.b.a.c.b_2<>(this));
                } catch (RemoteException e) {
                    d.m2("#007 Could not call remote method.", e);
                }
            }
        }
        // Without this, the self-reposting refresher would keep running and keep a reference to
        // this activity after it is destroyed.
        handler.removeCallbacks(lifeRefresher);
        super.onDestroy();
    }

    /**
     * Targets Receive with request code 0, the same pair the FLAG_NO_CREATE lookups in this class
     * probe before calling here. The AlarmManager is kept in the static field.
     */
    public void scheduleLifeAlarm() {
        // The stored AlarmManager is the one returned by this activity's getSystemService. A
        // PendingIntent matches on the intent's action and target and on the request code, so the
        // FLAG_NO_CREATE lookups made with this activity still find the one created from the
        // application context.
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getApplicationContext(), Receive.class);
        intent.setAction("life");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
        // Fires at once and then every 15 minutes.
        // RTC_WAKEUP uses wall-clock time and wakes the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
    }

    /**
     * A win needs all nine counts equal, for example all 3. On level 100 only the dialog is shown.
     * On any other level, hintState is set to 16 and the dialog is shown; winning level 51 also
     * sets hintState 7 and calls showHelloDialog again. The level then goes up by one, the
     * selection is cleared and the next level loads.
     */
    public final void checkWin() {
        if ((button1Count == button2Count) && (button2Count == button3Count)
                && (button3Count == button4Count) && (button4Count == button5Count)
                && (button5Count == button6Count) && (button6Count == button7Count)
                && (button7Count == button8Count) && (button8Count == button9Count)) {
            if (winSoundOn)
                winSound.start();
            if (level != 100) {
                hintState = 16;
                showHelloDialog();
                // The check runs before the increment, so it applies when level 51 is won and
                // level 52 is about to load.
                if (level == 51) {
                    hintState = 7;
                    showHelloDialog();
                }
                level++;
                selectedButton = 0;
                setTitle(getResources().getString(R.string.app_name) + "    (" + level + ")");
                setDefaultButton(level);
                // hasSavedData is false at this point, so the new level's buttons come from its
                // resource array.
                loadLevel();
            } else
                showHelloDialog();
        }
    }

    @Override
    public void t0() {
        // Starts a new ad request.
        loadAd();
    }


    /**
     * Builds a new 14-slot array, so every slot except 10 is 0. onStop later writes the full
     * 13-slot state over it.
     */
    public void saveLife(int i) {
        Gson gson = new Gson();
        int[] data = new int[14];
        data[10] = i;
        String json = gson.toJson(data);
        prefs.saveString("datalist", json);
    }

    @Override
    public void v0() {
    }

    @Override
    public void x0() {
    }

    // keeps the life icon in step with the remaining lives and stops the refill alarm when full
    public final Runnable lifeRefresher = new Runnable() {
        // Runs on the main thread through handler, so it can touch the views directly.
        @Override
        public void run() {
            Intent intent = new Intent(MainActivity.this, Receive.class);
            intent.setAction("life");
            boolean alarmUp = (PendingIntent.getBroadcast(MainActivity.this, 0, intent,
                    PendingIntent.FLAG_NO_CREATE) != null);
            // The alarm is cancelled only when lives are exactly 5 and one is pending.
            if (life == 5 && alarmUp) {
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
                // Through the alarm service: the alarm outlives a process in which alarmManager
                // was never set.
                ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
                // Cancelling the PendingIntent as well makes the next FLAG_NO_CREATE lookup return
                // null, so a later drop below 5 sets up the alarm again.
                pendingIntent.cancel();
            }
            // Nothing here disables the button again when life rises above 0; loadLevel and F0 do
            // that.
            if (life == 0)
                lifeButton.setEnabled(true);
            // Life 0 shows lifeend, 1 to 3 shows lifehalf, and 4 or 5 shows lifefull. A negative
            // value also falls into the lifehalf branch.
            if (life == 0) {
                lifeButton.setBackgroundResource(R.drawable.lifeend);
            } else if (life <= 3) {
                lifeButton.setBackgroundResource(R.drawable.lifehalf);
            } else {
                lifeButton.setBackgroundResource(R.drawable.lifefull);
            }
            // Reposts itself every half second, so it keeps running on the main thread until
            // onDestroy removes it.
            handler.postDelayed(this, 500);
        }
    };




    /**
     * With no selection, the level number picks the default button from fixed lists. A level in
     * none of the lists, such as 21 or 22, gets button 9, and so does level 0. With a selection
     * from 1 to 9, that button is chosen again. Any other value changes nothing.
     */
    public final void setDefaultButton(int levelNo) {
        if (selectedButton == 0) {
            // The non-short-circuit | gives the same result as || here, because each operand is a
            // plain comparison with no side effects.
            if (levelNo == 1 | levelNo == 2 | levelNo == 4 | levelNo == 10 | levelNo == 42 | levelNo == 72 | levelNo == 81 | levelNo == 88) {
                selectButton("btn1");
            } else if (levelNo == 15 | levelNo == 24 | levelNo == 28 | levelNo == 44 | levelNo == 45 | levelNo == 53 | levelNo == 73 | levelNo == 85 | levelNo == 87 | levelNo == 94 | levelNo == 96 | levelNo == 98) {
                selectButton("btn2");
            } else if (levelNo == 11 | levelNo == 14 | levelNo == 25 | levelNo == 31 | levelNo == 34 | levelNo == 40 | levelNo == 57) {
                selectButton("btn3");
            } else if (levelNo == 16 | levelNo == 17 | levelNo == 29 | levelNo == 41 | levelNo == 43 | levelNo == 60 | levelNo == 65 | levelNo == 68 | levelNo == 78 | levelNo == 79) {
                selectButton("btn4");
            } else if (levelNo == 32 | levelNo == 39 | levelNo == 46 | levelNo == 52 | levelNo == 56 | levelNo == 59 | levelNo == 64 | levelNo == 76 | levelNo == 80 | levelNo == 83 | levelNo == 84 | levelNo == 91 | levelNo == 92 | levelNo == 95 | levelNo == 99) {
                selectButton("btn5");
            } else if (levelNo == 9 | levelNo == 12 | levelNo == 26 | levelNo == 30 | levelNo == 33 | levelNo == 35 | levelNo == 36 | levelNo == 38 | levelNo == 47 | levelNo == 55 | levelNo == 66 | levelNo == 67 | levelNo == 97 | levelNo == 100) {
                selectButton("btn6");
            } else if (levelNo == 3 | levelNo == 7 | levelNo == 18 | levelNo == 19 | levelNo == 54 | levelNo == 58 | levelNo == 61 | levelNo == 75 | levelNo == 77 | levelNo == 90) {
                selectButton("btn7");
            } else if (levelNo == 5 | levelNo == 6 | levelNo == 8 | levelNo == 13 | levelNo == 20 | levelNo == 23 | levelNo == 37 | levelNo == 50 | levelNo == 62 | levelNo == 71 | levelNo == 74 | levelNo == 86 | levelNo == 89) {
                selectButton("btn8");
            } else {
                selectButton("btn9");
            }
        } else {
            if (selectedButton == 1) {
                selectButton("btn1");
            } else if (selectedButton == 2) {
                selectButton("btn2");
            } else if (selectedButton == 3) {
                selectButton("btn3");
            } else if (selectedButton == 4) {
                selectButton("btn4");
            } else if (selectedButton == 5) {
                selectButton("btn5");
            } else if (selectedButton == 6) {
                selectButton("btn6");
            } else if (selectedButton == 7) {
                selectButton("btn7");
            } else if (selectedButton == 8) {
                selectButton("btn8");
            } else if (selectedButton == 9) {
                selectButton("btn9");
            }
        }

    }

    /**
     * Clears every button, then activates the named one and enables its 3×3 grid neighbours, the
     * same sets the tap listeners use. The explicit false calls repeat the clearing. Any unmatched
     * string, including "btn9", takes the default case, which selects button 9.
     */
    public final void selectButton(String s) {
        for (int i = 0; i < 9; i++)
            buttons[i].setActivated(false);
        for (int i = 0; i < 9; i++)
            buttons[i].setEnabled(false);
        switch (s) {
            case "btn1":
                buttons[0].setActivated(true);
                buttons[1].setEnabled(true);
                buttons[2].setEnabled(false);
                buttons[3].setEnabled(true);
                buttons[4].setEnabled(false);
                buttons[5].setEnabled(false);
                buttons[6].setEnabled(false);
                buttons[7].setEnabled(false);
                buttons[8].setEnabled(false);
                break;

            case "btn2":
                buttons[0].setEnabled(true);
                buttons[1].setActivated(true);
                buttons[2].setEnabled(true);
                buttons[3].setEnabled(false);
                buttons[4].setEnabled(true);
                buttons[5].setEnabled(false);
                buttons[6].setEnabled(false);
                buttons[7].setEnabled(false);
                buttons[8].setEnabled(false);
                break;

            case "btn3":
                buttons[0].setEnabled(false);
                buttons[1].setEnabled(true);
                buttons[2].setActivated(true);
                buttons[3].setEnabled(false);
                buttons[4].setEnabled(false);
                buttons[5].setEnabled(true);
                buttons[6].setEnabled(false);
                buttons[7].setEnabled(false);
                buttons[8].setEnabled(false);
                break;

            case "btn4":
                buttons[0].setEnabled(true);
                buttons[1].setEnabled(false);
                buttons[2].setEnabled(false);
                buttons[3].setActivated(true);
                buttons[4].setEnabled(true);
                buttons[5].setEnabled(false);
                buttons[6].setEnabled(true);
                buttons[7].setEnabled(false);
                buttons[8].setEnabled(false);
                break;

            case "btn5":
                buttons[0].setEnabled(false);
                buttons[1].setEnabled(true);
                buttons[2].setEnabled(false);
                buttons[3].setEnabled(true);
                buttons[4].setActivated(true);
                buttons[5].setEnabled(true);
                buttons[6].setEnabled(false);
                buttons[7].setEnabled(true);
                buttons[8].setEnabled(false);
                break;

            case "btn6":
                buttons[0].setEnabled(false);
                buttons[1].setEnabled(false);
                buttons[2].setEnabled(true);
                buttons[3].setEnabled(false);
                buttons[4].setEnabled(true);
                buttons[5].setActivated(true);
                buttons[6].setEnabled(false);
                buttons[7].setEnabled(false);
                buttons[8].setEnabled(true);
                break;

            case "btn7":
                buttons[0].setEnabled(false);
                buttons[1].setEnabled(false);
                buttons[2].setEnabled(false);
                buttons[3].setEnabled(true);
                buttons[4].setEnabled(false);
                buttons[5].setEnabled(false);
                buttons[6].setActivated(true);
                buttons[7].setEnabled(true);
                buttons[8].setEnabled(false);
                break;

            case "btn8":
                buttons[0].setEnabled(false);
                buttons[1].setEnabled(false);
                buttons[2].setEnabled(false);
                buttons[3].setEnabled(false);
                buttons[4].setEnabled(true);
                buttons[5].setEnabled(false);
                buttons[6].setEnabled(true);
                buttons[7].setActivated(true);
                buttons[8].setEnabled(true);
                break;

            default:
                buttons[0].setEnabled(false);
                buttons[1].setEnabled(false);
                buttons[2].setEnabled(false);
                buttons[3].setEnabled(false);
                buttons[4].setEnabled(false);
                buttons[5].setEnabled(true);
                buttons[6].setEnabled(false);
                buttons[7].setEnabled(true);
                buttons[8].setActivated(true);
                break;
        }
    }

    /**
     * Registered only between onResume and onPause. An intent without a "life" extra sets life to
     * 1. The value is shown and stored through saveLife, and lifeRefresher updates the icon on its
     * next pass.
     */
    public final BroadcastReceiver lifeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            life = intent.getIntExtra("life", 1);
            lifeText.setText(String.valueOf(life));
            saveLife(life);
        }
    };

    /**
     * Static, and null until scheduleLifeAlarm runs in this process.
     */
    public static AlarmManager alarmManager;
}
