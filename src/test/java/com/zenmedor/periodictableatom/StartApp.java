/*
 * Starts the app from its splash screen under Robolectric on a 360x640 dp xhdpi display and prints
 * the class name of the fragment then shown. It then prints every visible, non-empty text in the
 * window's view tree and draws the decor view into a bitmap that is written as a PNG. Nothing is
 * asserted, so the run only fails if starting, drawing or writing throws.
 */
package com.zenmedor.periodictableatom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command runs it (mvn test -Dtest=StartApp). It starts the app from its
 * splash screen, prints the texts the screen then shows and writes a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        App app = App.start();
        View screen = app.home.getWindow().getDecorView();
        System.out.println("Screen: " + app.screen().getClass().getSimpleName());
        printTexts(screen);
        // The decor view must already be laid out, because createBitmap rejects a zero width or
        // height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because the class runs in GraphicsMode NATIVE.
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or the stream constructor throws.
        File file = new File("target/app-start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }

    /**
     * Walks depth-first in child order; a parent that is INVISIBLE or GONE hides its whole
     * subtree, even children that are themselves visible.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
