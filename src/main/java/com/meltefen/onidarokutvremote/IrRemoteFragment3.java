/*
 * Builds the remote-control screen from the fragment_onida layout and wires each of its 23 buttons
 * to send an infrared signal. onCreateView inflates the layout and gets the ConsumerIrManager
 * system service from the host activity. It reads the host activity's simple class name, hands the
 * view to FragmentBinder, and sets a flag when that name is "ActivityToFragment". Only after that
 * does it attach one IrButtonListener per button, giving each the same shared objects plus its own
 * view id and timing string. The flag must be settled before the listeners are built, because each
 * one receives its value at construction.
 */
package com.meltefen.onidarokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public class IrRemoteFragment3 extends Fragment {
    /**
     * The inflated layout; every listener gets this same view, and it is also the value
     * onCreateView returns.
     */
    View rootView;
    /**
     * Filled once per onCreateView and passed unchanged to every listener; the fragment itself
     * never transmits with it.
     */
    private ConsumerIrManager irManager;
    String activityName;
    /**
     * Holds a reference to this fragment so it can be passed to FragmentBinder.
     */
    Fragment fragment = this;
    /**
     * Application context rather than the activity, so listeners that keep it do not hold on to
     * the host activity.
     */
    Context appContext;
    /**
     * Starts false on each new fragment instance and becomes true only in the single switch case
     * below; any other host name leaves it false.
     */
    Boolean isActivityToFragment = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_onida, container, false);
        // requireNonNull makes a detached fragment fail here with a NullPointerException. The
        // getActivity() calls after this line are not checked again.
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        appContext = getActivity().getBaseContext().getApplicationContext();
        // The branch below matches this simple name as an exact string, so renaming the host
        // activity class silently leaves the flag false.
        activityName = getActivity().getClass().getSimpleName();

        // Runs before any IR listener is attached, so whatever FragmentBinder sets up on rootView
        // is in place first.
        FragmentBinder fragmentBinder = new FragmentBinder(rootView, activityName, fragment, getActivity());
        fragmentBinder.bind();

        // A string switch with one case. getSimpleName never returns null, so the switch cannot
        // throw. An anonymous class yields an empty name, which just falls through.
        switch (activityName) {

            case "ActivityToFragment":
                isActivityToFragment = true;
                break;
        }

        // Each button sends its raw IR timing pattern at 38 kHz
        View Zero = rootView.findViewById(R.id.zero);
        // Each listener receives the same view id that was just looked up, the 38000 frequency,
        // and a comma-and-space separated list of numbers. For this button, the list holds 36
        // values. If the layout lacks this id, findViewById returns null and setOnClickListener
        // throws.
        Zero.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 38000, "8060, 3978, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 30654", irManager, getActivity(), isActivityToFragment));
        View Volume_Up = rootView.findViewById(R.id.Volume_Up);
        // Boolean is immutable, so each listener keeps the flag value it was given here; changing
        // isActivityToFragment after this point would not reach listeners already built.
        Volume_Up.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 38000, "8060, 3978, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 1586, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 30914", irManager, getActivity(), isActivityToFragment));
        View Select = rootView.findViewById(R.id.Select);
        Select.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 38000, "8060, 3978, 338, 1586, 338, 1586, 338, 1586, 338, 1586, 338, 650, 338, 1586, 338, 1586, 338, 1586, 338, 650, 338, 650, 338, 1586, 338, 650, 338, 1586, 338, 650, 338, 1586, 338, 1586, 338, 31408", irManager, getActivity(), isActivityToFragment));
        View Menu = rootView.findViewById(R.id.Menu);
        // The numbers differ from button to button in small ways, for example 1612 here where
        // others use 1586. Each string has to be copied exactly as it stands for its own button.
        Menu.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 38000, "8060, 3978, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1612, 338, 676, 338, 1612, 338, 1612, 338, 1612, 338, 1612, 338, 676, 338, 31018", irManager, getActivity(), isActivityToFragment));
        View Two = rootView.findViewById(R.id.two);
        Two.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 38000, "8060, 4004, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 30914", irManager, getActivity(), isActivityToFragment));
        View Four = rootView.findViewById(R.id.four);
        Four.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 30758", irManager, getActivity(), isActivityToFragment));
        View Three = rootView.findViewById(R.id.three);
        Three.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 30940", irManager, getActivity(), isActivityToFragment));
        View Seven = rootView.findViewById(R.id.seven);
        Seven.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 30992", irManager, getActivity(), isActivityToFragment));
        View Power = rootView.findViewById(R.id.Power);
        Power.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 1586, 338, 1586, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 30914", irManager, getActivity(), isActivityToFragment));
        View Mute = rootView.findViewById(R.id.Mute);
        // This string, like the ones for Six and Nine, uses 702 where most other buttons use 676;
        // the value is passed through unchanged.
        Mute.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 1586, 338, 1586, 338, 1586, 338, 702, 338, 702, 338, 702, 338, 30862", irManager, getActivity(), isActivityToFragment));
        View Six = rootView.findViewById(R.id.six);
        Six.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 1586, 338, 1586, 338, 702, 338, 702, 338, 1586, 338, 702, 338, 702, 338, 30862", irManager, getActivity(), isActivityToFragment));
        View Nine = rootView.findViewById(R.id.nine);
        Nine.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 38000, "8086, 3952, 338, 1586, 338, 1586, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 702, 338, 1586, 338, 702, 338, 702, 338, 1586, 338, 702, 338, 1586, 338, 702, 338, 702, 338, 30862", irManager, getActivity(), isActivityToFragment));
        View Navigate_Up = rootView.findViewById(R.id.Navigate_Up);
        Navigate_Up.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 38000, "8086, 3952, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1612, 338, 1612, 338, 1612, 338, 1612, 338, 1612, 338, 676, 338, 31096", irManager, getActivity(), isActivityToFragment));
        View Exit = rootView.findViewById(R.id.Exit);
        // The view id is passed twice, once to find the view and once to the listener. Both must
        // name the same button, or the listener is given a different id from the view it is
        // attached to.
        Exit.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 38000, "8086, 3952, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 1612, 338, 1612, 338, 1612, 338, 30992", irManager, getActivity(), isActivityToFragment));
        View Channel_Up = rootView.findViewById(R.id.Channel_Up);
        Channel_Up.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 38000, "8086, 3952, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1612, 338, 676, 338, 676, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 676, 338, 30862", irManager, getActivity(), isActivityToFragment));
        View Navigate_Right = rootView.findViewById(R.id.Navigate_Right);
        Navigate_Right.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 38000, "8086, 3978, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 1586, 338, 1586, 338, 676, 338, 1586, 338, 676, 338, 31070", irManager, getActivity(), isActivityToFragment));
        View One = rootView.findViewById(R.id.one);
        One.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 38000, "8086, 3978, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 676, 338, 676, 338, 30914", irManager, getActivity(), isActivityToFragment));
        View Volume_Down = rootView.findViewById(R.id.Volume_Down);
        Volume_Down.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 38000, "8086, 3978, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1586, 338, 1586, 338, 1586, 338, 1586, 338, 1586, 338, 676, 338, 676, 338, 676, 338, 31148", irManager, getActivity(), isActivityToFragment));
        View Navigate_Left = rootView.findViewById(R.id.Navigate_Left);
        // The local variable names only label the views; the R.id constants decide which button in
        // fragment_onida is bound.
        Navigate_Left.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 38000, "8086, 3978, 338, 1612, 338, 1612, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 1612, 338, 1612, 338, 650, 338, 1612, 338, 1612, 338, 650, 338, 1612, 338, 650, 338, 31122", irManager, getActivity(), isActivityToFragment));
        View Navigate_Down = rootView.findViewById(R.id.Navigate_Down);
        Navigate_Down.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 38000, "8086, 3978, 338, 1612, 338, 1612, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 1612, 338, 1612, 338, 650, 338, 1612, 338, 1612, 338, 1612, 338, 1612, 338, 650, 338, 31122", irManager, getActivity(), isActivityToFragment));
        View Eight = rootView.findViewById(R.id.eight);
        Eight.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 38000, "8086, 3978, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1612, 338, 676, 338, 676, 338, 1612, 338, 676, 338, 1612, 338, 676, 338, 676, 338, 30836", irManager, getActivity(), isActivityToFragment));
        View Five = rootView.findViewById(R.id.five);
        Five.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 38000, "8086, 3978, 338, 1612, 338, 1612, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 676, 338, 1612, 338, 676, 338, 1612, 338, 676, 338, 676, 338, 1612, 338, 676, 338, 676, 338, 30914", irManager, getActivity(), isActivityToFragment));
        View Channel_Down = rootView.findViewById(R.id.Channel_Down);
        // Last of the 23 bindings. A new button added to the layout gets no IR behaviour until it
        // has its own findViewById and listener pair here.
        Channel_Down.setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 38000, "8086, 4004, 338, 1612, 338, 1612, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 650, 338, 1612, 338, 1612, 338, 650, 338, 650, 338, 650, 338, 30888", irManager, getActivity(), isActivityToFragment));

        // This returned view is the same object that FragmentBinder and every listener received,
        // so they all act on the layout that is actually shown.
        return rootView;
    }
}
