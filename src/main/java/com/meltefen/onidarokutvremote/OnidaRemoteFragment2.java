/*
 * Builds a TV-remote screen. onCreateView inflates the layout, looks up the device's consumer IR
 * service and hands the view and hosting activity to FragmentBinder. It then attaches an
 * IrButtonListener to each remote button. Each listener receives the button id, a carrier
 * frequency, a duration pattern string, the IR manager, the activity and a flag telling whether
 * the host activity's simple name is ActivityToFragment. All state lives in fields set during
 * onCreateView, and the flag must be settled before any listener is built because each one
 * receives its value at construction.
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
 * Fragment showing the remote's button grid; all of its work happens when its view is created.
 */
public class OnidaRemoteFragment2 extends Fragment {

    /**
     * Obtained from the hosting activity's system services on every onCreateView and shared by all
     * button listeners.
     */
    private ConsumerIrManager irManager;
    /**
     * Inflated layout; also the view each listener and the binder look buttons up in.
     */
    View rootView;
    /**
     * Application context rather than the activity, so listeners holding it do not keep a
     * destroyed activity reachable through this reference.
     */
    Context context;
    /**
     * Set when the instance is constructed and passed to FragmentBinder as the fragment to work
     * with.
     */
    Fragment fragment = this;
    /**
     * Boxed Boolean that starts false and becomes true only on an exact, case-sensitive name match
     * in onCreateView; renaming that activity class silently leaves it false.
     */
    Boolean activityToFragment = false;
    /**
     * Simple class name of the host, for example "ActivityToFragment", used both for the flag test
     * and by FragmentBinder.
     */
    String activityName;

    /**
     * Creates the view and wires every button; must return the inflated root so the fragment
     * manager can display it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would give the view a parent twice.
        rootView = inflater.inflate(R.layout.fragment_onida, container, false);
        // requireNonNull throws NullPointerException if the fragment has no activity at this
        // point, so the later getActivity calls in this method rely on the same attached activity.
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();

        // Captured once so the binder and every listener share the same activity reference.
        final FragmentActivity activity = getActivity();

        // Binding runs before the flag check and before any click listener is attached; it
        // receives the activity name, not the flag.
        FragmentBinder binder = new FragmentBinder(rootView, activityName,fragment,activity);
        binder.bind();

        // Must run before the listeners below are created: each receives the flag's current value,
        // so reassigning the field later would not reach listeners already built.
        if (activityName.equals("ActivityToFragment")) {
            activityToFragment = true;
        }

        // Each button transmits its IR pattern (carrier frequency in Hz, comma-separated on/off durations) when tapped
        final IrButtonListener ZeroListener = new IrButtonListener(rootView,context,R.id.zero, 38000, "8346, 4134, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 1534, 520, 468, 520, 468, 520, 23192", irManager,activity,activityToFragment);
        // The same id is passed to the listener and to findViewById; if the layout lacks that id,
        // findViewById returns null and setOnClickListener throws NullPointerException, aborting
        // the rest of the wiring.
        rootView.findViewById(R.id.zero).setOnClickListener(ZeroListener);

        // The pattern strings are handed to IrButtonListener unchanged, so their format must match
        // whatever that class expects, including the spaces after commas.
        final IrButtonListener Exit_Listener = new IrButtonListener(rootView,context,R.id.Exit, 38000, "8346, 4134, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 23192", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Exit).setOnClickListener(Exit_Listener);

        final IrButtonListener Display_Listener = new IrButtonListener(rootView,context,R.id.Display, 38000, "8346, 4134, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 1534, 520, 1534, 520, 1534, 520, 23192", irManager, activity,activityToFragment);
        rootView.findViewById(R.id.Display).setOnClickListener(Display_Listener);

        final IrButtonListener Four_Listener = new IrButtonListener(rootView,context,R.id.four, 38000, "8346, 4134, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 1534, 520, 468, 520, 468, 520, 1534, 520, 468, 520, 468, 520, 23166", irManager, activity,activityToFragment);
        rootView.findViewById(R.id.four).setOnClickListener(Four_Listener);

        final IrButtonListener Down_Listener = new IrButtonListener(rootView,context,R.id.Navigate_Down, 38000, "8346, 4134, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 1534, 520, 1534, 520, 468, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 468, 520, 23192", irManager, activity,activityToFragment);
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(Down_Listener);

        final IrButtonListener Volume_Down_Listener = new IrButtonListener(rootView,context,R.id.Volume_Down, 38000, "8346, 4134, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 468, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 468, 520, 468, 520, 468, 520, 23192", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(Volume_Down_Listener);

        final IrButtonListener Two_Listener = new IrButtonListener(rootView,context,R.id.two, 38000, "8346, 4134, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 23166", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.two).setOnClickListener(Two_Listener);

        // Patterns sent at 39000 Hz use a different timing set from the 38000 Hz ones, each
        // starting 8025, 4000 instead of 8346, so a pattern and its frequency should be changed
        // together.
        final IrButtonListener Nine_Listener = new IrButtonListener(rootView,context,R.id.nine, 39000, "8025, 4000, 500, 1450, 500, 1450, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1450, 500, 475, 500, 475, 500, 1450, 500, 475, 500, 1450, 500, 475, 500, 475, 500, 22350", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.nine).setOnClickListener(Nine_Listener);

        final IrButtonListener Channel_Down_Listener = new IrButtonListener(rootView,context,R.id.Channel_Down, 38000, "8346, 4160, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 23192", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(Channel_Down_Listener);

        final IrButtonListener Mute_Listener = new IrButtonListener(rootView,context,R.id.Mute, 38000, "8346, 4160, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 23192", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Mute).setOnClickListener(Mute_Listener);

        final IrButtonListener Right_Listener = new IrButtonListener(rootView,context,R.id.Navigate_Right, 38000, "8346, 4160, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 23218", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(Right_Listener);

        // Listeners are created on every onCreateView, so a recreated view gets fresh listeners
        // bound to the current manager, context and flag.
        final IrButtonListener Six_Listener = new IrButtonListener(rootView,context,R.id.six, 39000, "8025, 4000, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 1475, 500, 475, 500, 475, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.six).setOnClickListener(Six_Listener);

        final IrButtonListener Volume_Up_Listener = new IrButtonListener(rootView,context,R.id.Volume_Up, 38000, "8346, 4160, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 23192", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(Volume_Up_Listener);

        final IrButtonListener One_Listener = new IrButtonListener(rootView,context,R.id.one, 39000, "8025, 4000, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 475, 500, 475, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.one).setOnClickListener(One_Listener);

        final IrButtonListener Channel_Up_Listener = new IrButtonListener(rootView,context,R.id.Channel_Up, 39000, "8025, 4000, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 475, 500, 475, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(Channel_Up_Listener);

        final IrButtonListener Five_Listener = new IrButtonListener(rootView,context,R.id.five, 38000, "8346, 4160, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 23192", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.five).setOnClickListener(Five_Listener);

        final IrButtonListener Three_Listener = new IrButtonListener(rootView,context,R.id.three, 39000, "8025, 4000, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 475, 500, 475, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.three).setOnClickListener(Three_Listener);

        final IrButtonListener Input_Listener = new IrButtonListener(rootView,context,R.id.Input, 38000, "8346, 4160, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 23192", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Input).setOnClickListener(Input_Listener);

        final IrButtonListener Navigate_Left_Listener = new IrButtonListener(rootView,context,R.id.Navigate_Left, 39000, "8025, 4000, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 1475, 500, 475, 500, 1475, 500, 1475, 500, 475, 500, 1475, 500, 475, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(Navigate_Left_Listener);

        final IrButtonListener Seven_Listener = new IrButtonListener(rootView,context,R.id.seven, 38000, "8346, 4160, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 494, 520, 23166", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.seven).setOnClickListener(Seven_Listener);

        // Power is sent like every other button, as a single transmission on tap, with the 39000
        // Hz timing set.
        final IrButtonListener Power_Listener = new IrButtonListener(rootView,context,R.id.Power, 39000, "8025, 4000, 500, 1475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 475, 500, 1475, 500, 1475, 500, 1475, 500, 475, 500, 1475, 500, 475, 500, 475, 500, 475, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Power).setOnClickListener(Power_Listener);

        // Menu's durations use 1560 where most 38000 Hz patterns use 1534, showing that each
        // string is sent exactly as written rather than normalised.
        final IrButtonListener Menu_Listener = new IrButtonListener(rootView, context,R.id.Menu, 38000, "8346, 4160, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 23218", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Menu).setOnClickListener(Menu_Listener);

        // The last two buttons use rounded 500 and 1500 durations at 39000 Hz, unlike the 475 and
        // 1475 values of the other 39000 Hz patterns.
        final IrButtonListener Eight_Listener = new IrButtonListener(rootView, context,R.id.eight, 39000, "8025, 4000, 500, 1500, 500, 1500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 1500, 500, 500, 500, 1500, 500, 500, 500, 500, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.eight).setOnClickListener(Eight_Listener);

        final IrButtonListener Navigate_Up_Listener = new IrButtonListener(rootView, context,R.id.Navigate_Up, 39000, "8025, 4000, 500, 1500, 500, 1500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 1500, 500, 1500, 500, 1500, 500, 1500, 500, 1500, 500, 500, 500, 22375", irManager,activity,activityToFragment);
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(Navigate_Up_Listener);

    // Returns the same view the listeners were attached to; returning a different view would leave
    // the shown buttons without handlers.
    return rootView;

    }

}
