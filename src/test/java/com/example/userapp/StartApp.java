/*
 * Drives the app from the splash screen through every activity start that Robolectric records,
 * keeping the last screen that did not finish itself as the one in front. It then walks that
 * screen's view tree for visible text and renders its decor view into a bitmap.
 */
package com.example.userapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here (README): launches SplashScreenActivity,
 * follows the screens the app opens, prints the one in front with its texts and saves its picture
 * as target/screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity front = open(SplashScreenActivity.class);
        // getNextStartedActivity removes each recorded start as it returns it, and opening a
        // screen may record more, so the loop ends only once no start is left.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            Activity opened = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            // A screen that finishes during its own start, such as one that only forwards
            // elsewhere, never becomes the front screen.
            if (!opened.isFinishing()) {
                front = opened;
            }
        }
        System.out.println("In front: " + front.getClass().getName());
        View root = front.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the laid-out decor view's size; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE both stop the walk, so children of a hidden group are skipped even
        // when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are skipped.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
