/*
 * Builds the remote-control screen. onCreateView inflates the layout, looks up the device's
 * consumer IR service and the host activity, and hands the view to a FragmentBinder. It then
 * attaches one IrButtonListener to each button view. Every listener gets the same shared inputs
 * (root view, application context, IR manager, activity and host flag), plus its own view id, the
 * number 38000 and its own string of comma-separated numbers. The host flag must be settled before
 * any listener is built, because each listener receives its value when it is constructed.
 */
package com.meltefen.onidarokutvremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

/**
 * All setup happens in onCreateView and no other lifecycle method is overridden. Each time the
 * view is recreated, the fields below are reassigned and a fresh set of listeners is created.
 */
public class OnidaRemoteFragment extends Fragment {

    /**
     * Holds this fragment in a field so it can be handed to FragmentBinder from inside
     * onCreateView. It always equals this.
     */
    Fragment fragment = this;
    /**
     * Consumer IR system service obtained from the host activity. The same instance is passed to
     * every button listener.
     */
    private ConsumerIrManager irManager;
    /**
     * Application context derived from the activity. It is passed to each listener instead of the
     * activity itself.
     */
    Context appContext;
    /**
     * Simple class name of the host activity, for example "ActivityToFragment". Both the binder
     * and the host flag are decided from it.
     */
    String activityName;
    /**
     * Boxed flag that starts false. No code here sets it back to false, so once it turns true it
     * stays true for this fragment object, even across view recreation.
     */
    Boolean isActivityToFragment = false;
    /**
     * Inflated layout. Every button lookup and every listener goes through this view, and it is
     * replaced on each onCreateView call.
     */
    View rootView;

    /**
     * Creates the view, wires every button and returns the view. It must run while the fragment is
     * attached: the first getActivity() is wrapped in requireNonNull, which throws
     * NullPointerException when there is no activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the framework adds the returned view to container itself.
        // Attaching it here as well would give the view a parent before the framework tries to add
        // it.
        rootView = inflater.inflate(R.layout.fragment_onida, container, false);
        // Get the reference of the ConsumerIrManager
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        // getBaseContext() followed by getApplicationContext() yields the application-wide context
        // rather than one tied to the activity's lifetime.
        appContext = getActivity().getBaseContext().getApplicationContext();

        // fetch the activity name
        activityName = getActivity().getClass().getSimpleName();
        // The activity is kept in a local so the binder and all listeners receive the same object.
        FragmentActivity activity = getActivity();
        // The binder runs before the host flag below is computed. It gets the activity name
        // directly, so it does not depend on isActivityToFragment.
        FragmentBinder fragmentBinder = new FragmentBinder(rootView, activityName, fragment, activity);
        fragmentBinder.bind();

        // remember whether the fragment is hosted by ActivityToFragment
        if(activityName.equals("ActivityToFragment")){
            // The match is on the exact simple name, so a subclass or renamed host class leaves
            // the flag false. This must happen before any listener is constructed: each
            // IrButtonListener is handed the flag's current value, and because Boolean is
            // immutable, a later change would not reach it.
            isActivityToFragment = true;
        }

        // set click event for channel down
        OnClickListener OnClickListener_Channel_Down = new IrButtonListener(rootView, appContext,
                R.id.Channel_Down, 38000, "8320, 4134, 520, 1560, " +
                "520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520" +
                ", 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 56628, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520" +
                ", 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520" +
                ", 1560, 520, 99450", irManager, activity, isActivityToFragment);
        // The same resource id goes to both the listener constructor and this lookup, so keep the
        // two in step. If the layout lacks the id, findViewById returns null, this call throws
        // NullPointerException, and onCreateView aborts.
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(OnClickListener_Channel_Down);

        // Built exactly like channel down. Only the view id and the number string differ, while
        // 38000 and the shared arguments repeat.
        OnClickListener OnClickListener_Channel_Up = new IrButtonListener(rootView, appContext,
                R.id.Channel_Up, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, " +
                "494, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, " +
                "1560, 520, 55588, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, " +
                "1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 99450",
                irManager, activity, isActivityToFragment);
        // setOnClickListener replaces any earlier listener on the view, so only the listener
        // created here is active for this button.
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(OnClickListener_Channel_Up);

        // set click event for zero button
        OnClickListener OnClickListener_zero = new IrButtonListener(rootView, appContext,
                R.id.zero, 38000, "8320, 4160, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520" +
                ", 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 56628, 520, 1534, 520" +
                ", 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494" +
                ", 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 99450", irManager, activity, isActivityToFragment);
        // The number string is passed through unparsed. The compiler does not check its contents,
        // so a mistyped value only shows up inside IrButtonListener.
        rootView.findViewById(R.id.zero).setOnClickListener(OnClickListener_zero);

        // set click event for one button
        OnClickListener OnClickListener_one = new IrButtonListener(rootView, appContext,
                R.id.one, 38000, "8320, 4160, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 520, 520, 520, 520, 520" +
                ", 520, 520, 520, 1534, 520, 520, 520, 1534, 520, 520, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 55614" +
                ", 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1534, 520, 520, 520" +
                ", 1534, 520, 520, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 99450", irManager, activity, isActivityToFragment);
        // Literals are joined with + across source lines, so each boundary needs its comma, as in
        // "…, 520, 520" + ", 520". Without it, two numbers would merge into one longer number.
        rootView.findViewById(R.id.one).setOnClickListener(OnClickListener_one);

        // set click event for two button
        OnClickListener OnClickListener_two = new IrButtonListener(rootView, appContext,
                R.id.two, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520" +
                ", 494, 520, 494, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 55614, 520, 1534" +
                ", 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 494" +
                ", 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 99450", irManager, activity, isActivityToFragment);
        // After this call the view holds the only reference to the listener, so the listener lives
        // as long as the view does.
        rootView.findViewById(R.id.two).setOnClickListener(OnClickListener_two);

        // set click event for three button
        OnClickListener OnClickListener_three = new IrButtonListener(rootView, appContext,
                R.id.three, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520" +
                ", 494, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 54548, 520, 1560" +
                ", 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 494" +
                ", 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 98800", irManager, activity, isActivityToFragment);
        // Strings differ per button in more than the middle values; this one, for instance, ends
        // in 98800 where channel down ends in 99450. Copy a string whole rather than editing
        // another button's string.
        rootView.findViewById(R.id.three).setOnClickListener(OnClickListener_three);

        // set click event for four button
        OnClickListener OnClickListener_four = new IrButtonListener(rootView, appContext,
                R.id.four, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494" +
                ", 520, 494, 520, 494, 520, 494, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 56628" +
                ", 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520" +
                ", 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 99450", irManager, activity, isActivityToFragment);
        // Same pattern as above: a new listener built from the shared arguments, registered on the
        // view with the matching id.
        rootView.findViewById(R.id.four).setOnClickListener(OnClickListener_four);

        // set click event for five button
        OnClickListener OnClickListener_five = new IrButtonListener(rootView, appContext,
                R.id.five, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494" +
                ", 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534" +
                ", 520, 55614, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520" +
                ", 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 99450", irManager, activity, isActivityToFragment);
        // Nothing is shared between buttons except the constructor arguments. Each button has its
        // own listener instance, so changing one button's string affects no other.
        rootView.findViewById(R.id.five).setOnClickListener(OnClickListener_five);

        // set click event for six button
        OnClickListener OnClickListener_six = new IrButtonListener(rootView, appContext,
                R.id.six, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494" +
                ", 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 55406" +
                ", 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520" +
                ", 1560, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 99112", irManager, activity, isActivityToFragment);
        // If this view id is missing from the layout, the NullPointerException stops the remaining
        // buttons below from being wired.
        rootView.findViewById(R.id.six).setOnClickListener(OnClickListener_six);

        // 38000 is written out in every constructor call, so changing it for all buttons means
        // editing each call separately.
        OnClickListener OnClickListener_Volume_Up = new IrButtonListener(rootView, appContext,
                R.id.Volume_Up, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, " +
                "494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 1534" +
                ", 520, 55614, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520" +
                ", 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 99450", irManager, activity, isActivityToFragment);
        // Registered like the others. Only the id and the string set this button apart.
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(OnClickListener_Volume_Up);

        OnClickListener OnClickListener_Volume_Down = new IrButtonListener(rootView, appContext,
                R.id.Volume_Down, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520" +
                ", 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520" +
                ", 1560, 520, 54548, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1560, 520" +
                ", 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 99450", irManager, activity, isActivityToFragment);
        // Uses the same shared irManager, activity and host flag as every other button.
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(OnClickListener_Volume_Down);

        // set click event for eight button
        OnClickListener OnClickListener_eight = new IrButtonListener(rootView, appContext,
                R.id.eight, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520" +
                ", 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 55614, 520" +
                ", 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534" +
                ", 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 98800", irManager, activity, isActivityToFragment);
        // The lookup id must match R.id.eight, the id given to the listener just above.
        rootView.findViewById(R.id.eight).setOnClickListener(OnClickListener_eight);

        // set click event for select button
        OnClickListener OnClickListener_Select = new IrButtonListener(rootView, appContext,
                R.id.Select, 38000, "8320, 4160, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520" +
                ", 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534" +
                ", 520, 54548, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 520, 1534" +
                ", 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 98800", irManager, activity, isActivityToFragment);
        // Wired the same way as the digit buttons. The listener cannot tell a digit from a control
        // button except by its id and string.
        rootView.findViewById(R.id.Select).setOnClickListener(OnClickListener_Select);

        OnClickListener OnClickListener_nine = new IrButtonListener(rootView, appContext,
                R.id.nine, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494" +
                ", 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 54366" +
                ", 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 494, 520" +
                ", 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 98800", irManager, activity, isActivityToFragment);
        // Like every button, this listener takes the flag's value as it stood after the check
        // above.
        rootView.findViewById(R.id.nine).setOnClickListener(OnClickListener_nine);

        OnClickListener OnClickListener_Mute = new IrButtonListener(rootView, appContext,
                R.id.Mute, 38000, "8320, 4134, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, " +
                "494, 520, 494, 520, 494, 520, 494, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560" +
                ", 520, 56628, 520, 1560, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 494, 520, 494, 520, 494, 520, 494, 520, " +
                "494, 520, 1560, 520, 1560, 520, 1560, 520, 494, 520, 1560, 520, 1560, 520, 98800", irManager, activity, isActivityToFragment);
        // Registered on the view found through rootView, which is the view returned at the end of
        // this method.
        rootView.findViewById(R.id.Mute).setOnClickListener(OnClickListener_Mute);

        OnClickListener OnClickListener_Power = new IrButtonListener(rootView, appContext,
                R.id.Power, 38000, "8320, 4134, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, " +
                "520, 494, 520, 494, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, " +
                "55614, 520, 1534, 520, 1534, 520, 1534, 520, 1534, 520, 494, 520, 494, 520, 494, 520, 494, 520, 1534, 520, 1534, 520, " +
                "1534, 520, 494, 520, 1534, 520, 494, 520, 1534, 520, 1534, 520, 99450", irManager, activity, isActivityToFragment);
        // Last button wired. Every listener is now attached before the view is handed back.
        rootView.findViewById(R.id.Power).setOnClickListener(OnClickListener_Power);

        // Returns the same object stored in rootView. The framework attaches it to container,
        // which is why attachToRoot was false at inflation.
        return rootView;
    }
}
