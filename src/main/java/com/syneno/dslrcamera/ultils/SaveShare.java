/*
 * Static helpers store camera settings in SharedPreferences, with each add method writing one key
 * and each get method reading it back with a fixed default. Most keys share the private file
 * frontflash, while the selected image position is kept in its own file, positionImage. Each write
 * opens a fresh editor and calls commit, so the value is persisted before the method returns.
 */
package com.syneno.dslrcamera.ultils;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveShare {
    public static void addPath(Context context, String path) {
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // not checked here.
        SharedPreferences.Editor editor = context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).edit();
        editor.putString("pathPhoto", path);
        editor.commit();
    }

    public static String getPath(Context context) {
        // Returns the empty string when no path has been stored.
        return context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).getString("pathPhoto", "");
    }

    public static void addTouchCamera(Context context, boolean touchCamera) {
        SharedPreferences.Editor editor = context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).edit();
        editor.putBoolean("touch_take_camera", touchCamera);
        editor.commit();
    }

    public static boolean getTouchCamera(Context context) {
        // Defaults to false, so touch capture stays off until addTouchCamera(context, true) is
        // called.
        return context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).getBoolean("touch_take_camera", false);
    }


    public static void addSound(Context context, boolean sound) {
        SharedPreferences.Editor editor = context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).edit();
        editor.putBoolean("sound_take_camera", sound);
        editor.commit();
    }

    public static boolean getSound(Context context) {
        // Defaults to false when addSound has never run.
        return context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).getBoolean("sound_take_camera", false);
    }

    public static void addLocation(Context context, boolean location) {
        SharedPreferences.Editor editor = context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).edit();
        editor.putBoolean("location_take_camera", location);
        editor.commit();
    }


    public static void addPhotoSIze(Context context, int photoSize) {
        SharedPreferences.Editor editor = context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).edit();
        editor.putInt("photo_size", photoSize);
        editor.commit();
    }


    public static int getPhotoSIze(Context context) {
        // Defaults to 5 when addPhotoSIze has never run, and addPhotoSIze stores any int without a
        // range check.
        return context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).getInt("photo_size", 5);
    }

    public static void addSavePath(Context context, String savePath) {
        SharedPreferences.Editor editor = context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).edit();
        editor.putString("save_path", savePath);
        editor.commit();
    }

    public static String getSavePath(Context context) {
        // Returns "Camera" when no save path has been stored.
        return context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).getString("save_path", "Camera");
    }


    public static void addTimeCame(Context context, int time) {
        SharedPreferences.Editor editor = context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).edit();
        editor.putInt("time_cam", time);
        editor.commit();
    }

    public static int getPTimeCame(Context context) {
        // Defaults to 0 when addTimeCame has never run.
        return context.getSharedPreferences("frontflash", Context.MODE_PRIVATE).getInt("time_cam", 0);
    }

    public static void savePositionImageSelected(Context context, int position) {
        // Writes to positionImage rather than frontflash, so this key is kept apart from the other
        // settings.
        SharedPreferences.Editor ed = context.getSharedPreferences("positionImage", Context.MODE_PRIVATE).edit();
        ed.putInt("position", position);
        ed.commit();
    }

    public static Integer getPositionImageSelected(Context context) {
        // The stored int is autoboxed, so the result is never null and is 0 when nothing was
        // saved.
        return context.getSharedPreferences("positionImage", Context.MODE_PRIVATE).getInt("position", 0);
    }
}
