/*
 * Plays moves through button clicks. A click on an enabled cell next to the active one changes it
 * by one and makes it active. When all nine cells match, the level is won and the next level's
 * board is laid out.
 */
package com.fenbevel.kidsvsmaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends GameTestBase {
    @Test
    public void levelOneIsPlayedToAWinAndLevelTwoFollows() {
        MainActivity activity = start().get();
        // The welcome is removed first, so finding Hello again proves that the win reopened it.
        activity.getFragmentManager().beginTransaction()
                .remove(activity.getFragmentManager().findFragmentByTag("Hello")).commitNow();

        activity.buttons[1].performClick();
        assertEquals("0 1 1 1 1 1 1 1 1", board(activity));
        assertEquals("+*+-+----", states(activity));
        assertTrue(activity.buttonSound.isPlaying());

        // Cell 0 goes from 0 to 1, making all nine cells 1: the win sound plays, hintState becomes
        // 16 and level 2 starts.
        activity.buttons[0].performClick();
        idle();
        assertTrue(activity.winSound.isPlaying());
        assertEquals(16, activity.hintState);
        assertNotNull(activity.getFragmentManager().findFragmentByTag("Hello"));
        assertEquals("Kids vs Maths    (2)", activity.getTitle().toString());
        assertEquals("7 8 8 7 8 8 8 8 8", board(activity));
        assertEquals("*+-+-----", states(activity));
    }

    @Test
    public void reverseCellCountsDown() {
        save(7, 11, 4, 8, 8, 5, 8, 8, 7, 52, 5, 0, 0);
        MainActivity activity = start().get();
        assertEquals("-+-+*+-+-", states(activity));
        // At level 52 this cell counts down, from 11 to 10.
        activity.buttons[1].performClick();
        assertEquals("7 10 4 8 8 5 8 8 7", board(activity));
    }

    @Test
    public void levelFiftyOneBringsTheReverseHintAndLevelHundredIsTheLast() {
        save(3, 3, 3, 3, 3, 3, 3, 2, 3, 51, 5, 0, 0);
        MainActivity activity = start().get();
        activity.buttons[7].performClick();
        assertEquals(7, activity.hintState);
        assertEquals(52, activity.level);

        save(5, 5, 5, 5, 4, 5, 5, 5, 5, 100, 5, 0, 0);
        activity = start().get();
        // Winning level 100 leaves the level at 100.
        activity.buttons[4].performClick();
        assertEquals(100, activity.level);
        assertEquals("Kids vs Maths    (100)", activity.getTitle().toString());
        assertEquals("5 5 5 5 5 5 5 5 5", board(activity));
    }
}
