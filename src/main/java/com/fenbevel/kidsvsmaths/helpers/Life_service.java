/*
 * Service that grants one life each time it is started, up to five. Receive starts it when it gets
 * an intent whose action is "life". onCreate reads the two notification flags once. Each
 * onStartCommand decodes the JSON int array stored as "datalist" into thirteen fields, with slot
 * 10 as the life count. When "bool1" is false, it writes the raised count back into "datalist",
 * with an optional sound and notification. When "bool1" is true, it broadcasts the count on
 * ACTION_LIFE instead. At five lives either path stops the service.
 */
package com.fenbevel.kidsvsmaths.helpers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.common.data.prefs.AppPrefs;

import com.fenbevel.kidsvsmaths.MainActivity;
import com.fenbevel.kidsvsmaths.R;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Adds one life per start, up to 5:
 * either saves it into the stored data list (with sound and notification),
 * or broadcasts the new life value.
 */
public class Life_service extends Service {
    /**
     * Hold the thirteen decoded slots between decoding and encoding; service_life is slot 10.
     * These are fields, so when "datalist" is absent they keep the values from the last start
     * (zero on the first).
     */
    public int dataValue0,dataValue1,dataValue2,dataValue3,dataValue4,dataValue5,dataValue6,dataValue7,dataValue8,dataValue9,service_life,dataValue11,dataValue12;
    public static final String ACTION_LIFE= "com.fenbevel.kidsvsmaths.helpers.Life_service";
    public boolean notificationAllowed;
    public boolean notificationSound;
    public AppPrefs prefs;
    /**
     * A single Intent is reused for every broadcast; each putExtra replaces the previous "life"
     * value.
     */
    public final Intent lifeBroadcast = new Intent(ACTION_LIFE);

    @Override
    public IBinder onBind(Intent intent) {

        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        prefs=new AppPrefs(getApplicationContext());
        // Read only here, so changes made in Settings reach this service only after it is created
        // again.
        notificationSound=prefs.loadBool("ntfc");
        notificationAllowed=prefs.loadBool("ntfc_allow");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Chooses the branch from "bool1", which MainActivity keeps true while it is started.
        boolean isAppRunning=prefs.loadBoolOrFalse("bool1");
        Gson gson=new Gson();
        // The stored array needs at least thirteen entries for the reads below.
        int[] db=gson.fromJson(prefs.loadString("datalist"),int[].class);
        if(db!=null) {
            dataValue0 = db[0];
            dataValue1 = db[1];
            dataValue2 = db[2];
            dataValue3 = db[3];
            dataValue4 = db[4];
            dataValue5 = db[5];
            dataValue6 = db[6];
            dataValue7 = db[7];
            dataValue8 = db[8];
            dataValue9 = db[9];
            service_life= db[10];
            dataValue11 = db[11];
            dataValue12 = db[12];
        }
        if(!isAppRunning){ //save the new life into the stored data list
            if(service_life<5){
                if(notificationSound) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.notification_sound);
                    // Each sound gets its own player, and the player frees itself when playback
                    // ends.
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
                    service_life++;
                    // Encodes fourteen values: the thirteen slots, with the new count at index 10,
                    // plus a trailing 0. For example, a stored life of 3 is saved as 4.
                    int[] data = new int[]{dataValue0,dataValue1,dataValue2,dataValue3,dataValue4,dataValue5,dataValue6,dataValue7,dataValue8,dataValue9, service_life,dataValue11,dataValue12,0};
                    String jsonStr =gson.toJson(data);
                    prefs.saveString("datalist", jsonStr);
                    // Only the start that reaches exactly five notifies and stops; a start that
                    // finds five already just stops below.
                    if (service_life == 5) {
                        if(notificationAllowed) {
                            sendNotification();
                        }
                        stopSelf();
                    }
            }else{
                stopSelf();
            }
        }else {
            if(service_life<5){
                // This count is not saved to "datalist", so the next start reloads slot 10 from
                // storage and can overwrite it.
                service_life++;
                //send data to broadcast receiver
                lifeBroadcast.putExtra("life",service_life);
                sendBroadcast(lifeBroadcast); //broadcast the new life value
                if(service_life==5){
                    stopSelf();
                }
            }else{
                stopSelf();
            }
        }

    super.onStartCommand(intent, flags, startId);
        // The value from super is discarded; START_STICKY is always returned.
        return START_STICKY;
    }
    /*notification*/
    private void sendNotification() {

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Tapping the notification opens MainActivity, and setAutoCancel removes the notification.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            Notification n = new Notification.Builder(this)
                    .setContentTitle("Solve it")
                    .setContentText("Now you have 5 life.It's time to play and win.")
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingNotificationIntent)
                    .setAutoCancel(true)
                    .build();
            NotificationManager notificationManager = Objects.requireNonNull((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
            // Uses the fixed id 0, so a new notification replaces an earlier one instead of
            // stacking.
            notificationManager.notify(0, n);
        }
    }
