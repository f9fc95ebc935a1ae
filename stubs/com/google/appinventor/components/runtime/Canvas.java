/* Stand-in for the screen runtime's Canvas: shows a background picture from the assets and saves it as PNG. */
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Canvas implements Component {
    private final Form form;
    private final ImageView view;
    private String backgroundImage;
    private Bitmap bitmap;

    public Canvas(Form container) {
        form = container;
        view = new ImageView(container);
        container.addView(view);
    }

    /** Shows the named asset. */
    public void BackgroundImage(String assetName) throws IOException {
        try (InputStream in = form.getAssets().open(assetName)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        view.setImageBitmap(bitmap);
        backgroundImage = assetName;
    }

    public String BackgroundImage() {
        return backgroundImage;
    }

    /** -1 automatic, -2 fill parent, -10NN = NN% of the screen's height. */
    public void Height(int height) {
        form.setHeight(view, height);
    }

    /** Writes the picture shown to a new PNG in the app's external Pictures folder; returns its path. */
    public String Save() throws IOException {
        // Saves only the background picture; App Inventor's Canvas also saves the lines and shapes
        // drawn on it.
        File file = File.createTempFile("canvas", ".png", form.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
