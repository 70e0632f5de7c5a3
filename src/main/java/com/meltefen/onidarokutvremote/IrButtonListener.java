/*
 * Turns a key's comma-separated pattern into an int array once, at construction, and on each click
 * passes it with the carrier frequency to ConsumerIrManager.transmit. With no IR manager or no
 * emitter it shows a toast and sends nothing. After a send it names the key in a toast, but only
 * when the remote is hosted in ActivityToFragment.
 */
package com.meltefen.onidarokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Sends one key's IR pattern, the on/off durations in microseconds given as a comma-separated
 * string, at that key's carrier frequency.
 */
public class IrButtonListener implements View.OnClickListener {
    private final View rootView;
    private final Context appContext;
    private final int buttonId;
    private final int frequency;
    private final int[] pattern;
    private final ConsumerIrManager irManager;
    private final boolean isActivityToFragment;

    public IrButtonListener(View rootView, Context appContext, int buttonId, int frequency, String pattern,
                            ConsumerIrManager irManager, FragmentActivity activity, Boolean isActivityToFragment) {
        this.rootView = rootView;
        this.appContext = appContext;
        this.buttonId = buttonId;
        this.frequency = frequency;
        // The trim allows spaces after commas, so "9000, 4500" gives [9000, 4500]; an empty or
        // non-numeric entry throws NumberFormatException here, when the listener is built, not on
        // a click.
        String[] durations = pattern.split(",");
        this.pattern = new int[durations.length];
        for (int i = 0; i < durations.length; i++) {
            this.pattern[i] = Integer.parseInt(durations[i].trim());
        }
        this.irManager = irManager;
        this.isActivityToFragment = isActivityToFragment;
    }

    @Override
    public void onClick(View view) {
        // The manager is null when the device has no IR service at all.
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(appContext, R.string.no_ir_emitter, Toast.LENGTH_SHORT).show();
            return;
        }
        irManager.transmit(frequency, pattern);
        // Inside MainActivity's tabs a send shows no toast, as RemoteKeysTest checks; the key's
        // label is read from the button found by id at click time.
        if (isActivityToFragment) {
            Button button = rootView.findViewById(buttonId);
            Toast.makeText(appContext, appContext.getString(R.string.key_sent, button.getText()),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
