/*
 * Level-select screen with 99 buttons for levels 2 to 100. It enables the unlocked levels and
 * sends back the tapped level as the activity result. The unlocked count comes from the larger of
 * the stored "classlevel" and the "lvl" extra, minus one. onPause writes that count plus one back
 * to "classlevel". As a result, the stored value is never lower than the one it was loaded from.
 */
package com.fenbevel.kidsvsmaths;

import a.b.k.h;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.common.data.prefs.AppPrefs;

public class level extends h {
    /**
     * Replaced in onCreate by the "lvl" extra, which defaults to 1 when absent.
     */
    public int currentLevel=0;
    /**
     * The number of buttons to enable. It is also the index of the first locked button.
     */
    public int unlockedLevel=1;
    public AppPrefs prefs;
    /**
     * Index i holds the button for level i+2; level 1 has no button.
     */
    public final Button levelButtons[]=new Button[99];


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        prefs = new AppPrefs(this);


        int user_class =prefs.loadInt("classlevel"); //loading user class from preferences

       currentLevel= getIntent().getIntExtra("lvl",1);//getting the level extra from the intent

        // Takes the larger source. For example, with classlevel 10 and lvl 4, the check 4<10 gives
        // 9, which enables levels 2-10. With classlevel 3 and lvl 7, it gives 6, which enables
        // levels 2-7. With lvl 1 and classlevel 0 or 1, it gives 0, so no button is enabled.
        if(currentLevel<user_class){
            unlockedLevel=user_class-1;
        }else {
            unlockedLevel = currentLevel-1;
    }

       levelButtons[0] = findViewById(R.id.lvl2);//calling all buttons into array.
        levelButtons[1] = findViewById(R.id.lvl3);
        levelButtons[2] = findViewById(R.id.lvl4);
        levelButtons[3] = findViewById(R.id.lvl5);
        levelButtons[4] = findViewById(R.id.lvl6);
        levelButtons[5] = findViewById(R.id.lvl7);
        levelButtons[6] = findViewById(R.id.lvl8);
        levelButtons[7] = findViewById(R.id.lvl9);
        levelButtons[8] = findViewById(R.id.lvl10);
        levelButtons[9] = findViewById(R.id.lvl11);
        levelButtons[10] = findViewById(R.id.lvl12);
        levelButtons[11] = findViewById(R.id.lvl13);
        levelButtons[12] = findViewById(R.id.lvl14);
        levelButtons[13] = findViewById(R.id.lvl15);
        levelButtons[14] = findViewById(R.id.lvl16);
        levelButtons[15] = findViewById(R.id.lvl17);
        levelButtons[16] = findViewById(R.id.lvl18);
        levelButtons[17] = findViewById(R.id.lvl19);
        levelButtons[18] = findViewById(R.id.lvl20);
        levelButtons[19] = findViewById(R.id.lvl21);
        levelButtons[20] = findViewById(R.id.lvl22);
        levelButtons[21] = findViewById(R.id.lvl23);
        levelButtons[22] = findViewById(R.id.lvl24);
        levelButtons[23] = findViewById(R.id.lvl25);
        levelButtons[24] = findViewById(R.id.lvl26);
        levelButtons[25] = findViewById(R.id.lvl27);
        levelButtons[26] = findViewById(R.id.lvl28);
        levelButtons[27] = findViewById(R.id.lvl29);
        levelButtons[28] = findViewById(R.id.lvl30);
        levelButtons[29] = findViewById(R.id.lvl31);
        levelButtons[30] = findViewById(R.id.lvl32);
        levelButtons[31] = findViewById(R.id.lvl33);
        levelButtons[32] = findViewById(R.id.lvl34);
        levelButtons[33] = findViewById(R.id.lvl35);
        levelButtons[34] = findViewById(R.id.lvl36);
        levelButtons[35] = findViewById(R.id.lvl37);
        levelButtons[36] = findViewById(R.id.lvl38);
        levelButtons[37] = findViewById(R.id.lvl39);
        levelButtons[38] = findViewById(R.id.lvl40);
        levelButtons[39] = findViewById(R.id.lvl41);
        levelButtons[40] = findViewById(R.id.lvl42);
        levelButtons[41] = findViewById(R.id.lvl43);
        levelButtons[42] = findViewById(R.id.lvl44);
        levelButtons[43] = findViewById(R.id.lvl45);
        levelButtons[44] = findViewById(R.id.lvl46);
        levelButtons[45] = findViewById(R.id.lvl47);
        levelButtons[46] = findViewById(R.id.lvl48);
        levelButtons[47] = findViewById(R.id.lvl49);
        levelButtons[48] = findViewById(R.id.lvl50);
        levelButtons[49] = findViewById(R.id.lvl51);
        levelButtons[50] = findViewById(R.id.lvl52);
        levelButtons[51] = findViewById(R.id.lvl53);
        levelButtons[52] = findViewById(R.id.lvl54);
        levelButtons[53] = findViewById(R.id.lvl55);
        levelButtons[54] = findViewById(R.id.lvl56);
        levelButtons[55] = findViewById(R.id.lvl57);
        levelButtons[56] = findViewById(R.id.lvl58);
        levelButtons[57] = findViewById(R.id.lvl59);
        levelButtons[58] = findViewById(R.id.lvl60);
        levelButtons[59] = findViewById(R.id.lvl61);
        levelButtons[60] = findViewById(R.id.lvl62);
        levelButtons[61] = findViewById(R.id.lvl63);
        levelButtons[62] = findViewById(R.id.lvl64);
        levelButtons[63] = findViewById(R.id.lvl65);
        levelButtons[64] = findViewById(R.id.lvl66);
        levelButtons[65] = findViewById(R.id.lvl67);
        levelButtons[66] = findViewById(R.id.lvl68);
        levelButtons[67] = findViewById(R.id.lvl69);
        levelButtons[68] = findViewById(R.id.lvl70);
        levelButtons[69] = findViewById(R.id.lvl71);
        levelButtons[70] = findViewById(R.id.lvl72);
        levelButtons[71] = findViewById(R.id.lvl73);
        levelButtons[72] = findViewById(R.id.lvl74);
        levelButtons[73] = findViewById(R.id.lvl75);
        levelButtons[74] = findViewById(R.id.lvl76);
        levelButtons[75] = findViewById(R.id.lvl77);
        levelButtons[76] = findViewById(R.id.lvl78);
        levelButtons[77] = findViewById(R.id.lvl79);
        levelButtons[78] = findViewById(R.id.lvl80);
        levelButtons[79] = findViewById(R.id.lvl81);
        levelButtons[80] = findViewById(R.id.lvl82);
        levelButtons[81] = findViewById(R.id.lvl83);
        levelButtons[82] = findViewById(R.id.lvl84);
        levelButtons[83] = findViewById(R.id.lvl85);
        levelButtons[84] = findViewById(R.id.lvl86);
        levelButtons[85] = findViewById(R.id.lvl87);
        levelButtons[86] = findViewById(R.id.lvl88);
        levelButtons[87] = findViewById(R.id.lvl89);
        levelButtons[88] = findViewById(R.id.lvl90);
        levelButtons[89] = findViewById(R.id.lvl91);
        levelButtons[90] = findViewById(R.id.lvl92);
        levelButtons[91] = findViewById(R.id.lvl93);
        levelButtons[92] = findViewById(R.id.lvl94);
        levelButtons[93] = findViewById(R.id.lvl95);
        levelButtons[94] = findViewById(R.id.lvl96);
        levelButtons[95] = findViewById(R.id.lvl97);
        levelButtons[96] = findViewById(R.id.lvl98);
        levelButtons[97] = findViewById(R.id.lvl99);
        levelButtons[98] = findViewById(R.id.lvl100);

        // Enables indices 0 to unlockedLevel-1, which are levels 2 to unlockedLevel+1.
        for (int i=0;i<unlockedLevel;i++){
            levelButtons[i].setEnabled(true);
        }
        // Marks the button for level unlockedLevel+2; once level 100 is reached there is none.
        if (unlockedLevel < levelButtons.length)
            levelButtons[unlockedLevel].setActivated(true);
    }

    /**
     * Click handler for a level button. It reads the level number from the button's label, so each
     * label must be a plain integer or parseInt throws NumberFormatException. The caller receives
     * the number in the "lvl" extra.
     */
    public void btnlbl(View v){
        Intent returnIntent = new Intent();
        Button b =(Button)v;
        returnIntent.putExtra("lvl", Integer.parseInt(b.getText().toString()));
        //check for user level
        if (Integer.parseInt(b.getText().toString())==currentLevel){
            // RESULT_FIRST_USER when the tapped level equals the level passed in.
            setResult(RESULT_FIRST_USER,returnIntent);
        }else {
            // RESULT_OK for any other level.
            setResult(RESULT_OK,returnIntent);
        }

        // Ends the screen so the caller gets the result; onPause still runs afterwards and stores
        // the unlocked count.
        finish();
    }

    @Override
    public void onPause() {
        // Stores the count plus one so the next onCreate subtracts one and gets the same value
        // back; for example, unlockedLevel 9 is saved as 10. Saving here covers every exit,
        // whether a level was chosen or not.
        prefs.saveInt("classlevel",unlockedLevel+1);
        super.onPause();
    }
}
