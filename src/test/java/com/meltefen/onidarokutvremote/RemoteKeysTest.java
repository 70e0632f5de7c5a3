/*
 * Checks each remote's keys under Robolectric. A test registers an IrEmitterStandIn as the IR
 * service, starts MainActivity, brings the wanted tab forward and clicks a key by id. It then
 * compares what the emitter recorded with an expected frequency in hertz and a pattern in
 * microseconds. It also covers a key the remote lacks and the two ways sending is refused: a
 * missing IR manager, and a manager without an emitter.
 */
package com.meltefen.onidarokutvremote;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Presses keys on each remote as MainActivity's tabs show it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {
    /**
     * Shared with MainActivityTest, which checks that the same key sends this same pattern when
     * remote 4 is opened on its own.
     */
    static final String REMOTE4_POWER = "8372, 4186, 546, 1560, 520, 1586, 520, 468, 494, 520, 494, 494, 546, "
            + "468, 494, 520, 468, 520, 494, 1586, 520, 1586, 494, 1612, 494, 494, 520, 1586, 494, 546, 468, 494, "
            + "494, 494, 520, 21918";

    /**
     * Splits on a comma followed by exactly one space, so every expected pattern here has to use
     * that separator; "1, 2" gives [1, 2].
     */
    static int[] parse(String pattern) {
        return Arrays.stream(pattern.split(", ")).mapToInt(Integer::parseInt).toArray();
    }

    /** Starts the app and returns the view of the remote in the given tab, shown. */
    private static View showRemote(int tab) {
        // Every call builds a new MainActivity, so an emitter registered just before the call sees
        // all of that run's transmits.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        // Runs the pager's pending fragment work so the selected tab's view exists before
        // requireView is called.
        shadowOf(getMainLooper()).idle();
        return ((TabPagerAdapter) pager.getAdapter()).getItem(tab).requireView();
    }

    private static void assertSends(int tab, int key, int frequency, String pattern) {
        // Registered before showRemote, so the activity built there looks up this instance.
        IrEmitterStandIn emitter = IrEmitterStandIn.register(true);
        showRemote(tab).findViewById(key).performClick();
        // A single click must send exactly once; for example, tab 0's Power key is expected once
        // at 38000 Hz.
        assertEquals(1, emitter.transmits.size());
        assertEquals(frequency, emitter.transmits.get(0).frequency());
        assertArrayEquals(parse(pattern), emitter.transmits.get(0).pattern());
        // In MainActivity's tabs a sent key is not named.
        assertNull(ShadowToast.getLatestToast());
    }

    static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void remote1SendsPower() {
        // Tab indexes are zero-based: tab 0 is "Remote 1", whose Power key sends at 38000 Hz.
        assertSends(0, R.id.Power, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, "
                + "520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, "
                + "1534, 520, 1534, 520, 55614, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, "
                + "494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, "
                + "1534, 520, 99450");
    }

    @Test
    public void remote2SendsPower() {
        assertSends(1, R.id.Power, 39000, "8025, 4000, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, "
                + "475, 500, 475, 500, 475, 500, 1475, 500, 1475, 500, 1475, 500, 475, 500, 1475, 500, 475, 500, "
                + "475, 500, 475, 500, 22375");
    }

    @Test
    public void remote2DisplaySendsAnotherPatternThanExit() {
        // Both keys are pressed on the same activity, and the emitter records them in click order,
        // so index 0 is Exit and index 1 is Display.
        IrEmitterStandIn emitter = IrEmitterStandIn.register(true);
        View remote2 = showRemote(1);
        remote2.findViewById(R.id.Exit).performClick();
        remote2.findViewById(R.id.Display).performClick();
        assertEquals(2, emitter.transmits.size());
        assertFalse(Arrays.equals(emitter.transmits.get(0).pattern(), emitter.transmits.get(1).pattern()));
    }

    @Test
    public void remote3SendsPower() {
        assertSends(2, R.id.Power, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, "
                + "494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, "
                + "494, 520, 494, 520, 70538");
    }

    @Test
    public void remote3SendsStop() {
        assertSends(2, R.id.Stop, 38000, "8892, 4394, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, "
                + "520, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, "
                + "520, 572, 1664, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, "
                + "520, 572, 520, 572, 1664, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, "
                + "38974, 8892, 2184, 572, 98800");
    }

    @Test
    public void remote4SendsPower() {
        assertSends(3, R.id.Power, 38461, REMOTE4_POWER);
    }

    @Test
    public void remote5SendsPower() {
        assertSends(4, R.id.Power, 37000, "918, 810, 918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, "
                + "810, 918, 810, 891, 1674, 918, 810, 1809, 837, 891, 88425");
    }

    @Test
    public void remote6SendsPower() {
        assertSends(5, R.id.Power, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, "
                + "676, 338, 676, 338, 676, 338, 1586, 338, 1586, 338, 1586, 338, 676, 338, 1586, 338, 676, 338, "
                + "676, 338, 676, 338, 30914");
    }

    @Test
    public void aKeyTheRemoteLacksTellsTheUserAndSendsNothing() {
        IrEmitterStandIn emitter = IrEmitterStandIn.register(true);
        View remote5 = showRemote(4);
        // Navigate_Up has no code on remote 5, so it keeps FragmentBinder's toast listener and
        // transmits nothing.
        remote5.findViewById(R.id.Navigate_Up).performClick();
        assertEquals(text(R.string.key_not_on_remote), ShadowToast.getTextOfLatestToast());
        assertTrue(emitter.transmits.isEmpty());
        // Power on the same remote still sends, which shows the toast came from the lacking key
        // and not from a missing emitter.
        remote5.findViewById(R.id.Power).performClick();
        assertEquals(1, emitter.transmits.size());
    }

    @Test
    public void withoutAnIrManagerAPressTellsTheUser() {
        // With the consumer_ir service marked unavailable, no IR manager is obtained, and the
        // listener's null check shows the toast.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        showRemote(0).findViewById(R.id.Power).performClick();
        assertEquals(text(R.string.no_ir_emitter), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnIrEmitterAPressTellsTheUserAndSendsNothing() {
        // Here the service exists but hasIrEmitter() answers false, which covers the other half of
        // the listener's check; nothing may be recorded.
        IrEmitterStandIn emitter = IrEmitterStandIn.register(false);
        showRemote(0).findViewById(R.id.Power).performClick();
        assertEquals(text(R.string.no_ir_emitter), ShadowToast.getTextOfLatestToast());
        assertTrue(emitter.transmits.isEmpty());
    }
}
