/*
 * Checks ItemAdapter's filter and row views against three items: two whose labels share the prefix
 * "Remote", and one with -1 as its image, which the adapter treats as having no image. Filter
 * results arrive asynchronously, so each query waits for its completion callback before it reads
 * the adapter's count and items.
 */
package com.meltefen.onidarokutvremote;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {
    private final ItemAdapter adapter = new ItemAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(
            new MenuItem("Remote 1", R.drawable.remote, OnidaRemoteFragment.class),
            new MenuItem("Remote 2", -1, OnidaRemoteFragment2.class),
            new MenuItem("Volume", R.drawable.remote, RemoteFragment3.class))), R.layout.list_item);

    /** Runs the main looper until the condition holds; filtering delivers its results there. */
    static void idleUntil(BooleanSupplier condition) {
        // A five-second limit keeps a filter that never completes from hanging the run; the final
        // assertTrue then fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private List<String> filter(String query) {
        boolean[] done = {false};
        // The callback sets a one-element array because a lambda can't assign a local variable.
        adapter.getFilter().filter(query, count -> done[0] = true);
        idleUntil(() -> done[0]);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(adapter.getItem(i).getLabel());
        }
        return labels;
    }

    @Test
    public void filterMatchesALabelPrefixIgnoringCaseAndStartsFromTheFullList() {
        assertEquals(List.of("Remote 1", "Remote 2"), filter("REMOTE"));
        assertEquals(List.of("Volume"), filter("vol"));
        // "emote" occurs inside both Remote labels but starts neither of them, so matching is by
        // prefix only.
        assertEquals(List.of(), filter("emote"));
        // The empty query, run after "emote" emptied the list, brings back all three items, which
        // shows each filter starts from the full list.
        assertEquals(List.of("Remote 1", "Remote 2", "Volume"), filter(""));
    }

    @Test
    public void aRowHidesItsImageOnlyForAnItemWithoutOne() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(View.VISIBLE, adapter.getView(0, null, parent).findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, adapter.getView(1, null, parent).findViewById(R.id.image).getVisibility());
    }
}
