/*
 * Builds a TV remote screen. onCreateView inflates the button layout and looks up the consumer
 * infrared service from the hosting activity. It then wires each listed button to its own
 * IrButtonListener. Before any button is wired, a FragmentBinder is built from the root view, the
 * activity's simple class name, this fragment and the activity, and its bind() is run. Every
 * listener gets the same shared values: the root view, the application context, the IR manager,
 * the activity, and a flag that is true when the host's class is named ActivityToFragment. Each
 * listener also gets its own view id, a frequency and a string of comma-separated numbers.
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
 * Fields are filled in onCreateView and then reused as constructor arguments. activityToFragment
 * starts false and is only ever set to true, inside onCreateView.
 */
public class IrRemoteFragment extends Fragment {
    /**
     * Looked up once per view creation and handed to every listener, so all buttons share this one
     * manager instance.
     */
    private ConsumerIrManager mCIR;
    View rootView;
    Context appContext;
    String activityName;
    /**
     * Holds a reference to this fragment so it can be passed to FragmentBinder. It is assigned
     * when the instance is constructed.
     */
    Fragment fragment = this;
    /**
     * Boxed flag whose current value is captured by each listener when that listener is
     * constructed. It must therefore be decided before the listeners are created.
     */
    Boolean activityToFragment = false;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_onida, container, false);
        // requireNonNull throws NullPointerException when the fragment has no host activity, so
        // the method fails here rather than later. The further getActivity() calls in this method
        // run only after this check has passed.
        mCIR = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        // The application context, not the activity, is handed to the listeners, so what they keep
        // is not tied to the activity's lifetime.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // Only the simple class name is kept. It is used both as a FragmentBinder argument and for
        // the check below, so renaming the host activity class changes the outcome of that check.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity = getActivity();

        // The binder is constructed and bound before activityToFragment is set, so it never
        // receives that flag and gets the activity name instead.
        FragmentBinder fragmentBinder = new FragmentBinder(rootView, activityName, fragment, activity);
        fragmentBinder.bind();
        // Exact, case-sensitive string match. A host class named ActivityToFragment sets the flag
        // to true, and any other name, including a differently cased one, leaves it false.
        if(activityName.equals("ActivityToFragment"))
        {
            activityToFragment = true;
        }

        // Each button sends its own IR pattern at 38461 Hz
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 38461, "8372, 4212, 494, 1586, 546, 1560, 546, 468, 494, 494, 520, 468, 520, 546, 442, 520, 494, 494, 546, 442, 520, 494, 494, 1612, 520, 1560, 520, 1586, 494, 1612, 494, 1612, 494, 494, 546, 20774", mCIR, activity, activityToFragment));
        // The view id appears twice on every one of these lines: once to find the button and once
        // as a listener argument. Adding or renaming a button therefore means changing both to the
        // same id.
        rootView.findViewById(R.id.Input).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Input, 38461, "8372, 4186, 494, 1612, 494, 1612, 494, 494, 494, 520, 494, 494, 494, 520, 520, 468, 494, 520, 494, 1586, 520, 1586, 494, 520, 546, 442, 494, 1612, 494, 520, 468, 520, 494, 494, 494, 23036", mCIR, activity, activityToFragment));
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 38461, "8372, 4212, 494, 1586, 546, 1560, 546, 468, 494, 494, 520, 468, 520, 546, 442, 520, 494, 494, 546, 1560, 494, 1586, 520, 494, 494, 1612, 494, 1586, 520, 1586, 494, 1612, 494, 546, 468, 19708", mCIR, activity, activityToFragment));
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 38461, "8372, 4238, 494, 1586, 572, 1534, 494, 520, 494, 494, 546, 442, 520, 494, 494, 520, 494, 520, 468, 1612, 494, 1586, 520, 1586, 494, 1612, 494, 1612, 494, 494, 494, 520, 494, 546, 442, 20826", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 38461, "8372, 4238, 494, 1586, 572, 1534, 494, 520, 494, 494, 546, 442, 520, 546, 442, 520, 494, 494, 494, 494, 520, 494, 494, 1612, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 494, 520, 23010", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 494, 520, 546, 442, 520, 494, 494, 546, 442, 520, 1586, 494, 1612, 494, 546, 468, 494, 494, 1612, 546, 1534, 520, 1586, 494, 20826", mCIR,activity, activityToFragment));
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 494, 520, 494, 494, 520, 494, 494, 546, 1560, 494, 494, 494, 520, 520, 1560, 520, 1586, 494, 520, 494, 520, 468, 494, 520, 23010", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 38461, "8372, 4212, 494, 1586, 572, 1534, 494, 520, 494, 494, 546, 442, 520, 494, 520, 494, 494, 520, 468, 494, 520, 494, 494, 494, 572, 442, 494, 494, 520, 1586, 546, 442, 520, 494, 494, 25220", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 38461, "8372, 4212, 494, 1586, 520, 1586, 546, 468, 494, 546, 442, 494, 520, 494, 494, 520, 494, 494, 546, 1560, 520, 468, 494, 520, 494, 520, 468, 494, 520, 1586, 494, 520, 494, 546, 442, 24128", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 38461, "8372, 4212, 494, 1586, 572, 1534, 494, 520, 494, 494, 546, 442, 520, 546, 442, 520, 494, 494, 494, 494, 520, 1586, 494, 520, 494, 494, 494, 494, 520, 1586, 520, 494, 546, 442, 494, 24128", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 520, 494, 494, 494, 520, 494, 494, 546, 1560, 494, 1586, 520, 520, 468, 494, 520, 494, 494, 1612, 494, 494, 520, 468, 572, 22958", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 38461, "8372, 4212, 494, 1586, 572, 1534, 494, 520, 494, 494, 546, 442, 520, 494, 520, 494, 494, 520, 468, 494, 520, 494, 494, 1612, 494, 494, 494, 494, 520, 1586, 494, 520, 546, 442, 494, 24128", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 38461, "8372, 4212, 494, 1586, 520, 1586, 546, 468, 494, 494, 494, 494, 520, 546, 442, 520, 494, 494, 546, 1560, 494, 494, 494, 1612, 494, 520, 494, 494, 494, 1612, 494, 520, 468, 494, 572, 22958", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 494, 520, 494, 494, 520, 494, 494, 494, 520, 494, 1586, 494, 1612, 494, 494, 520, 520, 468, 1612, 494, 494, 494, 494, 520, 23010", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 546, 468, 494, 494, 520, 494, 494, 494, 1612, 546, 1534, 520, 1586, 494, 546, 468, 494, 494, 1612, 494, 546, 468, 494, 546, 21866", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 38461, "8372, 4212, 494, 1586, 572, 1534, 494, 520, 494, 494, 494, 494, 520, 494, 520, 494, 494, 520, 468, 494, 520, 494, 494, 494, 494, 1612, 494, 520, 494, 1586, 494, 546, 468, 494, 494, 24128", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 38461, "8372, 4238, 494, 1586, 572, 1534, 494, 520, 494, 494, 546, 442, 520, 494, 494, 520, 494, 546, 442, 1612, 494, 494, 494, 546, 468, 1586, 520, 494, 494, 1612, 494, 520, 468, 494, 520, 23010", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 520, 468, 494, 494, 520, 494, 494, 520, 494, 494, 494, 1612, 494, 1586, 520, 494, 520, 1586, 494, 1586, 520, 494, 494, 1612, 546, 442, 494, 20826", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 38461, "8372, 4212, 494, 1586, 572, 1534, 494, 520, 494, 494, 546, 442, 520, 494, 520, 494, 494, 520, 468, 494, 520, 494, 494, 494, 572, 1534, 494, 1612, 494, 494, 494, 572, 442, 494, 494, 24128", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 494, 520, 546, 442, 520, 494, 494, 546, 442, 520, 1586, 494, 520, 520, 1560, 520, 1586, 494, 1612, 494, 1612, 494, 494, 546, 20774", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 520, 494, 546, 442, 520, 494, 494, 546, 442, 520, 1586, 494, 520, 520, 1560, 520, 1586, 494, 520, 494, 1586, 520, 546, 442, 21918", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 494, 520, 494, 494, 520, 494, 494, 546, 442, 520, 1586, 494, 1612, 494, 1612, 494, 1586, 572, 442, 494, 494, 520, 546, 442, 21918", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 38461, "8372, 4212, 494, 1586, 520, 1586, 494, 520, 494, 494, 494, 546, 468, 494, 494, 520, 494, 520, 468, 494, 520, 494, 520, 1586, 494, 1586, 520, 1586, 494, 1612, 494, 546, 468, 546, 442, 21918", mCIR ,activity, activityToFragment));
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 38461, "8372, 4186, 546, 1560, 520, 1586, 520, 468, 494, 520, 494, 494, 546, 468, 494, 520, 468, 520, 494, 1586, 520, 1586, 494, 1612, 494, 494, 520, 1586, 494, 546, 468, 494, 494, 494, 520, 21918", mCIR ,activity, activityToFragment));
        // The layout was inflated without attaching it to container, so it is returned for the
        // fragment framework to attach, now with every listener set.
        return rootView;
    }
}
