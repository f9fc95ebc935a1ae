/*
 * Tests the image screen: it opens with picture 2 on the canvas and a column of numbered buttons,
 * each button puts its own picture on the canvas, and Save image writes the shown picture to a new
 * PNG. Taps go through each component's Android view followed by a looper run, and pictures are
 * compared by the colour of their centre pixel rather than byte for byte.
 */
package com.seltevan.birthdaygf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {
    private static image open() {
        return Robolectric.buildActivity(image.class).setup().get();
    }

    /**
     * Components keep their Android view in a private field; the click is followed by idling the
     * main looper so posted work finishes before the test reads state.
     */
    private static void tap(Object component) {
        ((View) ReflectionHelpers.getField(component, "view")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour at the centre of a picture. */
    private static int centre(Bitmap picture) {
        // For a 100x60 bitmap this samples pixel (50, 30); integer division picks the lower middle
        // on odd sizes.
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    private static int assetCentre(image form, String name) throws Exception {
        return centre(BitmapFactory.decodeStream(form.getAssets().open(name)));
    }

    @Test
    public void openingTheScreenShowsPictureTwoAndItsButtons() throws Exception {
        image form = open();
        assertEquals("image", form.getTitle().toString());
        assertEquals(android.R.style.Theme_Holo, (int) ReflectionHelpers.callInstanceMethod(form, "getThemeResId"));
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobBanner").size());
        assertEquals("2.png", form.Canvas1.BackgroundImage());
        List<String> texts = new ArrayList<>();
        // The content root's first child is the scroll container and its first child the vertical
        // layout; only TextView children are collected, in screen order.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup layout = (ViewGroup) scroll.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) layout.getChildAt(i)).getText().toString());
            }
        }
        assertEquals(List.of("Save image", "2", "17", "21", "20", "19", "18", "15", "16", "13", "14", "11", "12", "10",
                "5", "9", "8", "7", "6", "4", "3"), texts);
        // A positive height shows layout has run and the button takes up space.
        assertTrue(((View) ReflectionHelpers.getField(form.Button3, "view")).getHeight() > 0);
    }

    @Test
    public void tappingANumberedButtonShowsItsPicture() throws Exception {
        image form = open();
        tap(form.Button5);
        assertEquals("5.png", form.Canvas1.BackgroundImage());
        tap(form.Button21);
        assertEquals("21.png", form.Canvas1.BackgroundImage());
    }

    @Test
    public void saveImageWritesTheShownPictureToANewPngEachTime() throws Throwable {
        image form = open();
        // Button7 is tapped first, so the saved file must hold 7.png rather than the startup
        // picture 2.png.
        tap(form.Button7);
        tap(form.Saveimage);
        File folder = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertEquals(1, folder.listFiles().length);
        // Calling the Click procedure directly returns the saved path and adds a second file, so
        // each save writes a new file instead of overwriting.
        String path = (String) form.Saveimage$Click.apply0();
        assertEquals(2, folder.listFiles().length);
        assertTrue(path.startsWith(folder.getPath()) && path.endsWith(".png"));
        int saved = centre(BitmapFactory.decodeFile(path));
        assertEquals(assetCentre(form, "7.png"), saved);
        // The inequality keeps the check from passing when the two assets happen to share a centre
        // colour.
        assertNotEquals(assetCentre(form, "2.png"), saved);
    }

    @Test
    public void backClosesTheScreen() {
        image form = open();
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }
}
