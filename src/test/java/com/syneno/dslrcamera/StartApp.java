package com.syneno.dslrcamera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Starts the app in its host: the launcher opens MainActivity and its window is written as a PNG.
 * Given -Dphoto=PATH it goes on as a user would: presses the button, answers the editor's gallery
 * request with that file and writes the editor's window too. Not one of the tests (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen: " + Host.screenshot(main, new File("target/screenshots/main.png")).getAbsolutePath());

        String photo = System.getProperty("photo");
        if (photo == null || photo.isEmpty()) {
            return;
        }
        main.findViewById(R.id.btn_edit_photo).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        EditPhotoActivity editor = Host.editor(started);
        Host.pick(editor, new File(photo));
        System.out.println("Editor: " + Host.screenshot(editor, new File("target/screenshots/editor.png")).getAbsolutePath());
    }
}
