/*
 * Walks the key layout from the root view and gives every Button a listener that only shows a
 * toast, so a key the remote has no code for still answers. A later setOnClickListener on a button
 * replaces this listener, so bind() has to run before the remote sets its IrButtonListeners.
 */
package com.meltefen.onidarokutvremote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Binds the shared key layout: every key tells the user that the shown remote lacks it, until the
 * remote fragment replaces that listener on the keys it sends.
 */
public class FragmentBinder {
    private final View rootView;
    private final FragmentActivity activity;

    public FragmentBinder(View rootView, String activityName, Fragment fragment, FragmentActivity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }

    public void bind() {
        bind(rootView);
    }

    /**
     * Buttons are treated as leaves; other view groups are searched recursively, and any other
     * view is left as it is.
     */
    private void bind(View view) {
        if (view instanceof Button) {
            view.setOnClickListener(v ->
                    Toast.makeText(activity, R.string.key_not_on_remote, Toast.LENGTH_SHORT).show());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(group.getChildAt(i));
            }
        }
    }
}
