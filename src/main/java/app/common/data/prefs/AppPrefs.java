package app.common.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's one preferences file, shared by every screen and service.
 */
public class AppPrefs {
    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("kidsvsmaths", Context.MODE_PRIVATE);
    }

    public void saveBool(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Flags that start on: the sounds, the notifications and the first-start dialog. */
    public boolean loadBool(String key) {
        return prefs.getBoolean(key, true);
    }

    /** Flags that start off. */
    public boolean loadBoolOrFalse(String key) {
        return prefs.getBoolean(key, false);
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int loadInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Null when nothing is stored. */
    public String loadString(String key) {
        return prefs.getString(key, null);
    }
}
