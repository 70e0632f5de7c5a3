/*
 * The start: Android's host here is Robolectric, so this runs the app in it the way the launcher
 * does, with the IR emitter stand-in registered. It presses the keys whose id names are given as
 * arguments on the remote shown, prints each transmit and each message shown to the user, and
 * saves the screen as target/screen.png.
 */
package com.meltefen.onidarokutvremote;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // The run happens in Robolectric's sandbox, which sees system properties but not this class's fields.
        System.setProperty("start.keys", String.join(" ", args));
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        IrEmitterStandIn emitter = IrEmitterStandIn.register(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (String key : System.getProperty("start.keys").split("\\s+")) {
            if (key.isEmpty()) {
                continue;
            }
            View page = ((TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
            View view = page.findViewById(activity.getResources().getIdentifier(key, "id", activity.getPackageName()));
            if (view == null) {
                throw new IllegalArgumentException("No view named " + key + " on the page shown");
            }
            int sent = emitter.transmits.size();
            int shown = ShadowToast.shownToastCount();
            System.out.println("press " + key);
            view.performClick();
            for (IrEmitterStandIn.Transmit transmit : emitter.transmits.subList(sent, emitter.transmits.size())) {
                System.out.println("  transmit " + transmit.frequency() + " Hz " + Arrays.toString(transmit.pattern()));
            }
            if (ShadowToast.shownToastCount() > shown) {
                System.out.println("  message: " + ShadowToast.getTextOfLatestToast());
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as target/screen.png");
    }
}
