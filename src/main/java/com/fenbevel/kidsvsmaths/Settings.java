/*
 * Settings screen that lets the user switch four sound options and a notification option on or
 * off, storing each as a boolean in AppPrefs. onCreate binds four buttons and one switch to this
 * activity as click listener, then draws them with refreshVolumeButtons. Each click saves the
 * opposite of the cached flag for that control and redraws. onClick reads volume_status, not
 * AppPrefs, so the cache must be reloaded after every save.
 */
package com.fenbevel.kidsvsmaths;

import a.b.k.h;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.common.data.prefs.AppPrefs;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class Settings extends h implements View.OnClickListener {
    public AppPrefs prefs;
    /**
     * Slots in order are "btn", "win", "ntfc", "background", "ntfc_allow"; slots 0-3 pair with
     * volumes[0-3], and slot 4 pairs with the switch.
     */
    public final boolean volume_status[]=new boolean[5]; //volume array to save and load settings of sound
    public final Button volumes[]=new Button[4];
    public SwitchMaterial notification_switch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        prefs = new AppPrefs(this);

        volumes[0] = findViewById(R.id.btnvlm);
        volumes[1] = findViewById(R.id.winvlm);
        volumes[2] = findViewById(R.id.ntfcvlm);
        volumes[3] = findViewById(R.id.backvlm);
        notification_switch = findViewById(R.id.ntfc);

        volumes[0].setOnClickListener(this);
        volumes[1].setOnClickListener(this);
        volumes[2].setOnClickListener(this);
        volumes[3].setOnClickListener(this);
        notification_switch.setOnClickListener(this);

        refreshVolumeButtons();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btnvlm:
                // Saves the negation of the cached value; for example, a cached true for slot 0
                // stores "btn" as false.
                prefs.saveBool("btn", !volume_status[0]);
                break;
            case R.id.winvlm:
                prefs.saveBool("win", !volume_status[1]);
                break;
            case R.id.ntfcvlm:
                prefs.saveBool("ntfc", !volume_status[2]);
                break;
            case R.id.backvlm:
                prefs.saveBool("background", !volume_status[3]);
                break;
            case R.id.ntfc:
                prefs.saveBool("ntfc_allow", !volume_status[4]);
                break;
            default:
                // Returns before the redraw, so a view with an unknown id changes nothing.
                return;
                }
                // Reloads the cache after the save; without this a second tap would read the stale
                // flag and save the same value again.
                refreshVolumeButtons();
        }

    public void refreshVolumeButtons() {
        //sets the buttons' background images from the saved settings.
        volume_status[0]=prefs.loadBool("btn");
        volume_status[1]=prefs.loadBool("win");
        volume_status[2]=prefs.loadBool("ntfc");
        volume_status[3]=prefs.loadBool("background");
        volume_status[4]=prefs.loadBool("ntfc_allow");
        // Stops at length-1, which is 4, because slot 4 has no button and volumes has only four
        // entries.
        for(int i=0;i<volume_status.length-1;i++){
            if(volume_status[i]){
                volumes[i].setBackgroundResource(R.drawable.volume_enable);
            }else{
                volumes[i].setBackgroundResource(R.drawable.volume_disable);
            }
        }
        // The switch shows slot 4 instead of a background image.
        notification_switch.setChecked(volume_status[4]);
    }
}
