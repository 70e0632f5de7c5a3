/*
 * Builds one remote-control screen by inflating a layout, handing it to FragmentBinder, then
 * attaching an IrButtonListener to each of its buttons. onCreateView does all the work in a fixed
 * order: it fetches the host activity's ConsumerIrManager and application context, records the
 * host's simple class name, binds, sets the host flag, and then registers the listeners. Every
 * listener receives the same root view, context, IR manager, activity, flag and the value 38000.
 * Listeners differ only in their view id and their own comma-separated string. The fields carry
 * values between these steps and are not changed after onCreateView returns.
 */
package com.meltefen.onidarokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

/**
 * Relies on the implicit no-argument constructor, which the fragment framework uses when it
 * recreates the fragment.
 */
public class RemoteFragment3 extends Fragment {
    /**
     * Taken from the host activity in onCreateView and shared by every button listener. It stays
     * null until that method runs.
     */
    private ConsumerIrManager irManager;
    /**
     * Holds the application context, reached through the activity's base context rather than the
     * activity itself, and is passed to every listener.
     */
    Context appContext;
    /**
     * Boxed Boolean that starts at false. Each listener is built with the value the field holds at
     * that moment, so the field must be set before the listeners are created, as onCreateView
     * does. Reassigning the field later does not reach listeners that already exist.
     */
    Boolean isActivityToFragment = false;
/**
 * Holds the inflated layout, so the binder, every listener and the return value all use the same
 * view tree.
 */
View rootView;
/**
 * Holds this fragment so FragmentBinder can refer back to its host.
 */
Fragment hostFragment = this;
/**
 * Holds the simple class name of the host activity, without its package. It is compared as an
 * exact string, so a subclass of the expected activity reports its own name and does not match.
 */
String activityName;

    /**
     * Runs each time the fragment's view is created. Each run refills the fields and builds a
     * fresh set of listeners for the new view tree.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Here, group only supplies layout parameters.
        rootView = inflater.inflate(R.layout.fragment_onida, group, false);
        // requireNonNull throws NullPointerException when no host activity is attached. The later
        // getActivity calls in this method depend on that check having passed.
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        appContext = getActivity().getBaseContext().getApplicationContext();
        // This is read before bind because FragmentBinder receives this name.
        activityName = getActivity().getClass().getSimpleName();
        // Holds the same activity object as above, kept in a local for FragmentBinder and for
        // every listener.
        FragmentActivity actx = getActivity();
        // FragmentBinder runs before isActivityToFragment is set. It works from activityName and
        // never reads the flag.
        FragmentBinder fragmentBinder = new FragmentBinder(rootView, activityName, hostFragment, actx);
        // bind runs before any click listener below is attached. setOnClickListener replaces the
        // previous listener, so for any id that bind may also handle, the listeners set below win.
        fragmentBinder.bind();
        // Buttons behave differently when hosted by ActivityToFragment
        if (activityName.equals("ActivityToFragment")) {
            // Only an exact match sets the flag. For every other host the flag keeps its initial
            // false.
            isActivityToFragment = true;
        }
        // Each registration follows one shape: look up the button by id in rootView, then attach a
        // new listener that gets that same id, the value 38000 and the button's own string. If an
        // id is missing from fragment_onida, findViewById returns null and this line throws
        // NullPointerException, so every id used here must exist in that layout.
        rootView.findViewById(R.id.Fast_Forward).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Fast_Forward, 38000, "8892, 4394, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 520, 572, 1664, 572, 520, 572, 1664, 572, 520, 572, 520, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 38870, 8892, 2184, 572, 98800", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Stop).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Stop, 38000, "8892, 4394, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 1664, 572, 1664, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1664, 572, 520, 572, 520, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 38974, 8892, 2184, 572, 98800", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 38000, "8892, 4394, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 1664, 572, 546, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 546, 572, 1664, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 546, 572, 1664, 572, 546, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 1664, 572, 546, 572, 1664, 572, 38896, 8892, 2184, 572, 98800", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Rewind).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Rewind, 38000, "8892, 4394, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 38922, 8892, 2184, 572, 98800", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Play).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Play, 38000, "8892, 4420, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 520, 572, 1638, 572, 1638, 572, 1638, 572, 1638, 572, 38948, 8892, 2184, 572, 98800", irManager, actx, isActivityToFragment));
        // The registrations do not depend on one another, so their order does not matter. No id is
        // registered twice in this method, so no listener here overwrites another.
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 38000, "8320, 4082, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 72488", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 38000, "8320, 4082, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 72488", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 38000, "8320, 4082, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 70512", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 38000, "8320, 4082, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 70512", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 73788", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 72722", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 71448", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 71448", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Input, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 72514", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 71682", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 71682", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 71656", irManager, actx, isActivityToFragment));
        // Each string is handed over as literal text, and this fragment neither parses nor checks
        // it.
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 70538", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 69316", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 38000, "8320, 4108, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 65494", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 38000, "8320, 4108, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 1560, 520, 494, 520, 494, 520, 72748", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 38000, "8320, 4108, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 494, 520, 70512", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Display).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Display, 38000, "8320, 4108, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 69576", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 38000, "8320, 4108, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 68328", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 69550", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 72722", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 69550", irManager, actx, isActivityToFragment));
        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 69576", irManager, actx, isActivityToFragment));
        // This is the last of 29 registrations. A button added to the layout gets this fragment's
        // IR listener only if a matching line is added here.
        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 1560, 520, 494, 520, 494, 520, 71656", irManager, actx, isActivityToFragment));

        // This is the same view stored in rootView. FragmentBinder has already used that stored
        // view, so the fragment must not inflate the layout a second time.
        return rootView;
    }

}
