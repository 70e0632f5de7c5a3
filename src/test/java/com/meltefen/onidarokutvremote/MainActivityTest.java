/*
 * Drives MainActivity under Robolectric: the starting screen, each tab, the search filter, and a
 * list entry that opens ActivityToFragment and sends a key. The fields initialize in order for
 * each test, so a fresh IrEmitterStandIn is registered as the IR service before the activity is
 * built and can look it up.
 */
package com.meltefen.onidarokutvremote;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final Class<?>[] REMOTES = {OnidaRemoteFragment.class, OnidaRemoteFragment2.class,
            RemoteFragment3.class, IrRemoteFragment.class, IrRemoteFragment2.class, IrRemoteFragment3.class};

    private final IrEmitterStandIn emitter = IrEmitterStandIn.register(true);
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = activity.findViewById(R.id.list);
    private final ViewPager pager = activity.findViewById(R.id.pager);

    @Test
    public void startShowsSearchTheSixRemotesAndTheirTabs() {
        assertTrue(activity.findViewById(R.id.search).isShown());
        assertEquals(6, list.getCount());
        assertEquals(6, pager.getAdapter().getCount());
        // Expects the resources to title the remotes "Remote 1" to "Remote 6" in pager order.
        for (int i = 0; i < 6; i++) {
            String title = "Remote " + (i + 1);
            assertEquals(title, ((MenuItem) list.getItemAtPosition(i)).getLabel());
            assertEquals(title, pager.getAdapter().getPageTitle(i));
        }
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void eachTabShowsItsRemote() {
        for (int i = 0; i < 6; i++) {
            pager.setCurrentItem(i);
            // Idling the main looper lets the pager finish attaching the selected tab's fragment
            // before its view is read.
            shadowOf(getMainLooper()).idle();
            Fragment shown = ((TabPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(REMOTES[i], shown.getClass());
            // Checks both that the fragment is marked as the visible page and that its view is on
            // screen.
            assertTrue(shown.getUserVisibleHint() && shown.requireView().isShown());
        }
    }

    @Test
    public void typingFiltersTheList() {
        ((EditText) activity.findViewById(R.id.search)).setText("remote 4");
        // The filter reports asynchronously, so the test waits until only one entry is left.
        ItemAdapterTest.idleUntil(() -> list.getCount() == 1);
        assertEquals("Remote 4", ((MenuItem) list.getItemAtPosition(0)).getLabel());
    }

    @Test
    public void anEntryOpensItsRemoteWhichNamesTheKeySent() {
        // Position 3 is the fourth entry, IrRemoteFragment's; Robolectric records the started
        // Intent instead of launching it.
        list.performItemClick(null, 3, 3);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityToFragment.class.getName(), opened.getComponent().getClassName());

        // Building the host from the recorded Intent carries the EXTRA_TARGET class over to it.
        ActivityToFragment host = Robolectric.buildActivity(ActivityToFragment.class, opened).setup().get();
        Fragment remote = host.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(IrRemoteFragment.class, remote.getClass());
        remote.requireView().findViewById(R.id.Power).performClick();
        assertEquals(38461, emitter.transmits.get(0).frequency());
        assertArrayEquals(RemoteKeysTest.parse(RemoteKeysTest.REMOTE4_POWER), emitter.transmits.get(0).pattern());
        // Unlike in the tabs, the remote hosted on its own names the sent key in a toast.
        assertEquals(host.getString(R.string.key_sent, "Power"), ShadowToast.getTextOfLatestToast());
    }
}
