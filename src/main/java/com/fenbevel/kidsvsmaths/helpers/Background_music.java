/*
 * Service that plays a raw background track on a loop. onCreate builds the player, each
 * onStartCommand starts it, and onDestroy pauses and releases it. onBind returns null, so the
 * service can only be started, not bound.
 */
package com.fenbevel.kidsvsmaths.helpers;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.fenbevel.kidsvsmaths.R;

public class Background_music extends Service {
    public MediaPlayer backgroundsound;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        backgroundsound= MediaPlayer.create(this, R.raw.background_sound);
        backgroundsound.setLooping(true);
        backgroundsound.setVolume(25,100);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        backgroundsound.pause();
        // The player can't be used after release, so the service stops playing for good once it is
        // destroyed.
        backgroundsound.release();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        backgroundsound.start();
        return super.onStartCommand(intent, flags, startId);
    }
}
