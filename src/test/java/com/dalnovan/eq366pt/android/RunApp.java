package com.dalnovan.eq366pt.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnovan.eq366pt.android.activity.demand.DemandMainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: `mvn -B test -Dtest=RunApp -Dtests.quiet=false`. Starts the stand-in server, runs the
 * app's start in Robolectric as a new user's phone would (see AppStart), prints the texts that the
 * customer main screen shows and saves a picture of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTestCase {

    @Test
    public void start() throws IOException {
        DemandMainActivity main = AppStart.launch(server);
        // Three more seconds of looper time, so delayed work on the home tab has run before the
        // texts and the picture are taken.
        idleFor(3000);
        View root = main.getWindow().getDecorView();
        // The decor view is not laid out at any screen size here. Measuring exactly 1080×1920
        // gives the printout and the bitmap the same layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Under mvn that is the project root, whose
        // target/ folder exists by the time tests run.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: target/start-screen.png");
    }

    private static void print(View v) {
        // A hidden view's whole subtree is skipped, so text in tabs that are not shown is not
        // printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
