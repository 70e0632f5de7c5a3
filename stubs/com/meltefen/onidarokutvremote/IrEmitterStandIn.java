/*
 * Stand-in for the phone's IR emitter, a device that is not rebuilt here: Robolectric serves it as
 * the consumer_ir system service behind ConsumerIrManager. It answers hasIrEmitter() and records
 * each transmit; it sends nothing.
 */
package com.meltefen.onidarokutvremote;

import android.content.Context;
import android.hardware.IConsumerIrService;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

public class IrEmitterStandIn extends IConsumerIrService.Default {
    public record Transmit(int frequency, int[] pattern) {
    }

    public final List<Transmit> transmits = new ArrayList<>();
    private final boolean hasIrEmitter;

    private IrEmitterStandIn(boolean hasIrEmitter) {
        this.hasIrEmitter = hasIrEmitter;
    }

    /**
     * Registers a fresh stand-in as the consumer_ir service; call it before the first
     * getSystemService of a run.
     */
    public static IrEmitterStandIn register(boolean hasIrEmitter) {
        IrEmitterStandIn standIn = new IrEmitterStandIn(hasIrEmitter);
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, standIn);
        return standIn;
    }

    @Override
    public boolean hasIrEmitter() {
        return hasIrEmitter;
    }

    @Override
    public void transmit(String packageName, int frequency, int[] pattern) {
        // Records every call and ignores packageName, while Android's ConsumerIrService checks the
        // TRANSMIT_IR permission, rejects non-positive durations and throws when no emitter
        // exists.
        transmits.add(new Transmit(frequency, pattern));
    }
}
