/*
 * Starts Life_service when it receives an intent whose action is "life"; it ignores every other
 * action.
 */
package com.fenbevel.kidsvsmaths.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Receive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent i= new Intent(context, Life_service.class);
        if (intent.getAction().equals("life")) {
            context.startService(i);
        }

    }
}
