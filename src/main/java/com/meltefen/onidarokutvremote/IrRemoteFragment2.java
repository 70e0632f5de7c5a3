/*
 * Builds a TV remote screen by inflating the fragment_onida layout and wiring each of its buttons
 * to an IrButtonListener. onCreateView first fetches the consumer IR system service and the
 * application context from the host activity. It then records the host activity's simple class
 * name and calls FragmentBinder.bind() on the root view. Next it sets a flag marking whether the
 * host is ActivityToFragment. Each listener is then given the same root view, context, IR manager,
 * activity and flag, plus its own view id, a number and a comma-separated string.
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

public class IrRemoteFragment2 extends Fragment {
    /**
     * Application context taken from the host activity, filled in onCreateView before any listener
     * is built so every listener gets a non-stale value.
     */
    Context appContext;
    String activityName;    /*To get activity name in which this fragment is inflated*/
    /**
     * Initialised at construction to this instance and handed to FragmentBinder as the fragment to
     * bind.
     */
    Fragment fragment = this;
    View rootView;
    /**
     * Boxed flag that starts false and becomes true only when the host activity's simple class
     * name matches ActivityToFragment.
     */
    Boolean isActivityToFragment = false;

    /**
     * Set once per onCreateView from the host activity and shared by every button listener rather
     * than fetched per click.
     */
    private ConsumerIrManager irManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_onida, container, false);
        // Objects.requireNonNull throws a NullPointerException when the fragment is not attached
        // to an activity. The later getActivity() calls in this method rely on this check having
        // passed.
        irManager = (ConsumerIrManager)Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        appContext= getActivity().getBaseContext().getApplicationContext();

        // Uses the runtime class's simple name, so a renamed activity class or a subclass would
        // change the string compared below.
        activityName = getActivity().getClass().getSimpleName();
        FragmentActivity activity = getActivity();
        // Runs before any click listener is attached. It receives the activity name just read
        // together with this fragment's root view and host activity.
        new FragmentBinder(rootView, activityName, fragment, activity).bind();

        // Must run before the listeners are constructed, because each listener receives the flag's
        // value at construction time. Later reassigning the field would not reach listeners
        // already built.
        if(activityName.equals("ActivityToFragment")){
            isActivityToFragment = true;
        }

        /*IMPORTANT: Click listener is set here*/

        View Select = rootView.findViewById(R.id.Select);
        // The pattern repeated below finds the view by id and attaches a new listener.
        // findViewById returns null when the layout lacks that id, and setOnClickListener would
        // then throw a NullPointerException.
        Select.setOnClickListener(new IrButtonListener(rootView,appContext, R.id.Select,37000,"918, 810, 918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 891, 1701, 1809, 837, 891, 1701, 1809, 1674, 918, 87561",irManager,activity, isActivityToFragment));

        View Power = rootView.findViewById(R.id.Power);
        Power.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Power,37000,"918, 810, 918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1674, 918, 810, 1809, 837, 891, 88425",irManager, activity, isActivityToFragment));

        View eight = rootView.findViewById(R.id.eight);
        eight.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.eight,37000,"918, 810, 918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1674, 1809, 837, 918, 810, 891, 88020",irManager, activity, isActivityToFragment));

        View four = rootView.findViewById(R.id.four);
        four.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.four,37000,"918, 810, 918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1701, 1809, 837, 891, 87993",irManager, activity, isActivityToFragment));

        View two = rootView.findViewById(R.id.two);
        two.setOnClickListener(new IrButtonListener(rootView,appContext, R.id.two,37000,"918, 810, 918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1674, 1809, 87993",irManager, activity, isActivityToFragment));

        View Channel_Up = rootView.findViewById(R.id.Channel_Up);
        Channel_Up.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Channel_Up,37000,"918, 810, 918, 810, 1809, 864, 918, 810, 918, 810, 918, 810, 891, 1701, 1809, 864, 918, 810, 918, 810, 918, 810, 891, 88425",irManager, activity, isActivityToFragment));

        View Volume_Up = rootView.findViewById(R.id.Volume_Up);
        Volume_Up.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Volume_Up,37000,"918, 810, 918, 810, 1809, 864, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1674, 1809, 864, 918, 810, 918, 810, 891, 88317",irManager, activity, isActivityToFragment));

        View Channel_Down = rootView.findViewById(R.id.Channel_Down);
        Channel_Down.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Channel_Down,37000,"918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1701, 1809, 837, 918, 810, 918, 810, 891, 1701, 918, 88074",irManager, activity, isActivityToFragment));

        View Volume_Down = rootView.findViewById(R.id.Volume_Down);
        Volume_Down.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Volume_Down,37000,"918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1728, 1809, 837, 918, 810, 891, 1728, 918, 87993",irManager, activity, isActivityToFragment));

        View three = rootView.findViewById(R.id.three);
        three.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.three,37000,"918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1701, 918, 810, 918, 87939",irManager,activity, isActivityToFragment));

        View one = rootView.findViewById(R.id.one);
        one.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.one,37000,"918, 810, 1809, 837, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1674, 918, 87021",irManager, activity,isActivityToFragment));

        View seven = rootView.findViewById(R.id.seven);
        seven.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.seven,37000,"918, 810, 1809, 864, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 918, 810, 891, 1674, 918, 810, 918, 810, 918, 88020",irManager, activity, isActivityToFragment));

        View Mute = rootView.findViewById(R.id.Mute);
        Mute.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Mute,37000,"918, 837, 1809, 837, 918, 837, 918, 837, 918, 837, 918, 837, 918, 837, 918, 837, 891, 1701, 918, 837, 1809, 1701, 918, 88236",irManager, activity, isActivityToFragment));

        View five = rootView.findViewById(R.id.five);
        five.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.five,37000,"918, 837, 1809, 837, 918, 837, 918, 837, 918, 837, 918, 837, 918, 837, 918, 837, 918, 837, 891, 1728, 1809, 1674, 918, 88020",irManager, activity, isActivityToFragment));

        View Menu = rootView.findViewById(R.id.Menu);
        // Menu, six and zero pass 38000 where the other buttons pass 37000, and their strings use
        // a different set of values. When editing a button, keep its number and its string
        // together as a pair.
        Menu.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Menu,38000,"884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 858, 1664, 884, 832, 884, 832, 1742, 1638, 884, 832, 884, 85800",irManager,activity, isActivityToFragment));

        View six = rootView.findViewById(R.id.six);
        six.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.six,38000,"884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 1638, 884, 832, 1742, 86502",irManager,activity, isActivityToFragment));

        View zero = rootView.findViewById(R.id.zero);
        zero.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.zero,38000,"884, 832, 884, 832, 1742, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 884, 832, 858, 86632",irManager, activity, isActivityToFragment));

        View nine = rootView.findViewById(R.id.nine);
        nine.setOnClickListener(new IrButtonListener(rootView,appContext,R.id.nine,37000,"918, 864, 1809, 864, 918, 864, 918, 864, 918, 864, 918, 864, 918, 864, 918, 864, 891, 1728, 1809, 864, 891, 1728, 918, 88830",irManager, activity, isActivityToFragment));

        // Returns the same view stored in the rootView field, which already carries all the
        // listeners attached above.
        return rootView;
    }
}
