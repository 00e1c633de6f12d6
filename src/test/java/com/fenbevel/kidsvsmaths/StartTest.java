/*
 * Checks what a first launch shows and where the menu leads. The level-one board appears with five
 * lives and the level in the title. The welcome shows only on the first start, and the three menu
 * items open Settings and the level picker.
 */
package com.fenbevel.kidsvsmaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameTestBase {
    private static Toolbar toolbar(MainActivity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    @Test
    public void launcherStartsLevelOneWithWelcomeOnce() {
        MainActivity activity = start().get();
        // The title carries the level in brackets after four spaces.
        assertEquals("Kids vs Maths    (1)", toolbar(activity).getTitle().toString());
        assertEquals("0 0 1 1 1 1 1 1 1", board(activity));
        assertEquals("*+-+-----", states(activity));
        assertEquals("5", activity.lifeText.getText().toString());
        assertNotNull(activity.getFragmentManager().findFragmentByTag("Hello"));

        // The first start is remembered in the preferences, so a second start opens no welcome.
        MainActivity again = start().get();
        assertNull(again.getFragmentManager().findFragmentByTag("Hello"));
    }

    @Test
    public void menuStartsSettingsAndLevelPicker() {
        MainActivity activity = start().get();
        assertEquals(3, toolbar(activity).getMenu().size());
        shadowOf(activity).clickMenuItem(R.id.Setting_Screen);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), settings.getComponent().getClassName());
        // Building each started Intent checks that the screen really opens with its views.
        assertNotNull(Robolectric.buildActivity(Settings.class, settings).setup().get().findViewById(R.id.ntfc));

        shadowOf(activity).clickMenuItem(R.id.level);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(level.class.getName(), picker.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(level.class, picker).setup().get().findViewById(R.id.lvl100));
    }
}
