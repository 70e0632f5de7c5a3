/*
 * Shows one remote fragment by itself: MainActivity passes the fragment's class as a Serializable
 * extra under EXTRA_TARGET, and the first onCreate puts a new instance of that class into the
 * container view.
 */
package com.meltefen.onidarokutvremote;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hosts one remote on its own. The remote fragments match this class's simple name as text, so it
 * must keep it.
 */
public class ActivityToFragment extends FragmentActivity {
    /**
     * The Intent extra holding the class of the remote fragment to show.
     */
    public static final String EXTRA_TARGET = "target";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_fragment);
        // After a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Class<? extends Fragment> target = (Class<? extends Fragment>) getIntent().getSerializableExtra(EXTRA_TARGET);
            // replace keeps the container to a single fragment, and passing the class lets the
            // fragment manager create the instance.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, target, null).commit();
        }
    }
}
