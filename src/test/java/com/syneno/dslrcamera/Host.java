package com.syneno.dslrcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part, played for the start and the tests: the GL device, the gallery app's answer
 * and a screenshot of a window.
 */
public class Host {

    /** The device reports OpenGL ES 2, which GPUImageView asks for. */
    public static void glDevice() {
        ActivityManager activityManager = (ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        Shadow.<ShadowActivityManager>extract(activityManager).setDeviceConfigurationInfo(info);
    }

    /** Builds the editor from the intent that started it and shows it. */
    public static EditPhotoActivity editor(Intent intent) {
        glDevice();
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the editor's gallery request the way the gallery app does: with the photo's URI. */
    public static void pick(EditPhotoActivity activity, File photo) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** A 64x48 JPEG photo whose top-left quarter is red and the rest blue. */
    public static File photo(File dir, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF0000FF);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 32, 24);
        canvas.drawColor(0xFFFF0000);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** The editor opened from the gallery with a fresh photo. */
    public static EditPhotoActivity editorWithPhoto(File dir) throws Exception {
        EditPhotoActivity activity = editor(new Intent());
        pick(activity, photo(dir, "photo.jpg"));
        return activity;
    }

    /** Taps the item at position of an HListView as a user does. */
    public static View tapItem(View list, int position) {
        View item = ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(position);
        item.performClick();
        idle();
        return item;
    }

    /** Presses a view and lets the main looper run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A finger goes down on the view and lifts again. */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** One finger drags the view dx pixels to the right. */
    public static void drag(View view, float dx) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + dx, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes the activity's window as a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
