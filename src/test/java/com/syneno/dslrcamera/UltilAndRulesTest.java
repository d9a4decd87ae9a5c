/*
 * Checks Ultil's folder, font, share and mail helpers, SaveShare's stored settings, the editor's
 * bitmap helpers, MyBlur, GPUImageFilterTools and MultiTouchListener under Robolectric. Each test
 * builds its own inputs and relies on starting with no pictures folder and empty preferences. Host
 * supplies the editor activity, and its glDevice call comes before any filter is built. The
 * pointers helper turns coordinate pairs into the two-finger events the touch test needs.
 */
package com.syneno.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.syneno.dslrcamera.models.FontObject;
import com.syneno.dslrcamera.models.ImageShow;
import com.syneno.dslrcamera.touchscreen.MultiTouchListener;
import com.syneno.dslrcamera.ultils.GPUImageFilterTools;
import com.syneno.dslrcamera.ultils.GPUImageFilterTools.FilterAdjuster;
import com.syneno.dslrcamera.ultils.GPUImageFilterTools.FilterType;
import com.syneno.dslrcamera.ultils.SaveShare;
import com.syneno.dslrcamera.ultils.Ultil;
import com.syneno.dslrcamera.view.MyBlur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

/** Ultil's own calls and SaveShare, then the rules the editor rests on. */
@RunWith(RobolectricTestRunner.class)
public class UltilAndRulesTest {
    /**
     * The application context, used here for assets, preferences and new views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadfileSdIsNullWithoutTheFolderAndListsItsJpegsNewestFirst() throws Exception {
        // Before the folder exists the call gives null, not an empty list.
        assertNull(Ultil.loadfileSD());
        // Creating this folder under public Pictures is what makes the next call return a list.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DSLR Camera Editor");
        dir.mkdirs();
        assertTrue(Ultil.loadfileSD().isEmpty());
        // Mixed case and suffixes test the name filter; only c.png is expected to drop out.
        String[] names = {"b.JPG", "a.jpg", "c.png", "d.jpg.tmp", "e.jpg"};
        long[] times = {3000, 1000, 4000, 2000, 5000};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            file.createNewFile();
            // Times are seconds, so they are multiplied by 1000 to give milliseconds.
            file.setLastModified(times[i] * 1000);
        }
        // A directory whose name looks like a JPEG must still be left out.
        new File(dir, "old.jpg").mkdir();
        List<String> found = new ArrayList<>();
        for (ImageShow image : Ultil.loadfileSD()) {
            found.add(image.getName());
            assertEquals(new File(dir, image.getName()).getPath(), image.getPath());
        }
        // Newest first by modified time: e 5000, b 3000, d 2000, a 1000; c.png and the old.jpg
        // directory are absent.
        assertEquals(List.of("e.jpg", "b.JPG", "d.jpg.tmp", "a.jpg"), found);
    }

    @Test
    public void prepareFontListsTheFontFilesAndNothingForAMissingFolder() {
        Set<String> names = new HashSet<>();
        // Reads the fonts asset folder and gathers the names, so order does not matter.
        for (FontObject font : Ultil.prepareFont(context, "fonts")) {
            names.add(font.getNameFont());
        }
        assertEquals(Set.of("Abel-Regular.ttf", "BerkshireSwash-Regular.ttf"), names);
        // A missing asset folder yields an empty list rather than null or an exception.
        assertTrue(Ultil.prepareFont(context, "no-such-folder").isEmpty());
    }

    @Test
    public void textShareAndFeedbackMailStartTheirIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The share helper starts a chooser whose EXTRA_INTENT carries the path as plain text.
        Ultil.shareTextFunction("/some/picture.jpg", activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertEquals("/some/picture.jpg", text.getStringExtra(Intent.EXTRA_TEXT));

        // Feedback goes out as ACTION_SENDTO with a mailto address as its data.
        Ultil.sendFeedbackToEmail(activity);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:feedback@support.example"), mail.getData());
    }

    @Test
    public void saveShareReadsEachDefaultUntilAValueIsStored() {
        // Each getter is read on fresh preferences to pin its default.
        assertEquals("", SaveShare.getPath(context));
        assertFalse(SaveShare.getTouchCamera(context));
        assertFalse(SaveShare.getSound(context));
        assertEquals(5, SaveShare.getPhotoSIze(context));
        assertEquals("Camera", SaveShare.getSavePath(context));
        assertEquals(0, SaveShare.getPTimeCame(context));
        assertEquals(0, (int) SaveShare.getPositionImageSelected(context));

        // Each add stores one setting, and the getters below must then return exactly what was
        // stored.
        SaveShare.addPath(context, "/a/b.jpg");
        SaveShare.addTouchCamera(context, true);
        SaveShare.addSound(context, true);
        SaveShare.addPhotoSIze(context, 8);
        SaveShare.addSavePath(context, "Mine");
        SaveShare.addTimeCame(context, 3);
        SaveShare.savePositionImageSelected(context, 7);
        assertEquals("/a/b.jpg", SaveShare.getPath(context));
        assertTrue(SaveShare.getTouchCamera(context));
        assertTrue(SaveShare.getSound(context));
        assertEquals(8, SaveShare.getPhotoSIze(context));
        assertEquals("Mine", SaveShare.getSavePath(context));
        assertEquals(3, SaveShare.getPTimeCame(context));
        assertEquals(7, (int) SaveShare.getPositionImageSelected(context));
    }

    @Test
    public void replaceColorSwapsExactMatchesOnlyAndRotateImageTurnsTheBitmap() {
        // An editor started with an empty intent has no photo picked, which these helpers do not
        // need.
        EditPhotoActivity editor = Host.editor(new Intent());
        Bitmap src = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        src.setPixel(0, 0, 0xFF000000);
        src.setPixel(1, 0, 0xFF010000);
        // Only exact matches are swapped: 0xFF010000 differs by one red step and keeps its colour.
        Bitmap out = editor.replaceColor(src, 0xFF000000, 0xFF00FF00);
        assertEquals(0xFF00FF00, out.getPixel(0, 0));
        assertEquals(0xFF010000, out.getPixel(1, 0));
        // An untouched transparent pixel stays 0.
        assertEquals(0, out.getPixel(2, 0));
        // The source keeps its black pixel, so replaceColor works on a copy.
        assertEquals(0xFF000000, src.getPixel(0, 0));
        // Null in gives null out.
        assertNull(editor.replaceColor(null, 0, 0));

        // A 4 by 3 bitmap turned 90 degrees is 3 wide; turned 180 it stays 4 wide.
        assertEquals(3, editor.rotateImage(src, 90, true).getWidth());
        assertEquals(4, editor.rotateImage(src, 180, false).getWidth());
    }

    @Test
    public void myBlurReturnsABlurredCopyAndLeavesTheSourceAlone() {
        // Left half black, right half white, so the blur has one sharp edge to soften.
        Bitmap src = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        src.eraseColor(0xFFFFFFFF);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 20; x++) {
                src.setPixel(x, y, 0xFF000000);
            }
        }
        Bitmap blurred = new MyBlur(context).blurImage(src);
        assertEquals(40, blurred.getWidth());
        // The low byte is blue; at the first white column the blend must lie strictly between 20
        // and 235.
        int edge = blurred.getPixel(20, 20) & 0xff;
        assertTrue("edge " + edge, edge > 20 && edge < 235);
        // Nineteen columns away from the edge the pixel is still pure white.
        assertEquals(0xFFFFFFFF, blurred.getPixel(39, 20));
        // The source is unchanged, so the blur returns a new bitmap.
        assertEquals(0xFF000000, src.getPixel(19, 20));
        assertNull(new MyBlur(context).blurImage(null));
    }

    @Test
    public void everyFilterTypeBuildsAndTheAdjusterMapsPercentToTheFilterRange() {
        // Done first so that building the filters below has a GL device.
        Host.glDevice();
        Set<Class<?>> looks = new HashSet<>();
        // Every type must build without throwing; the I_ types are the looks.
        for (FilterType type : FilterType.values()) {
            GPUImageFilter filter = GPUImageFilterTools.createFilterForType(context, type);
            if (type.name().startsWith("I_")) {
                looks.add(filter.getClass());
            }
        }
        // Thirteen distinct classes means no two looks share a filter class.
        assertEquals(13, looks.size());

        GPUImageSaturationFilter saturation = new GPUImageSaturationFilter();
        // Saturation maps 0 to 0 and 100 to 2, read back from the field the adjuster set.
        new FilterAdjuster(saturation).adjust(0);
        assertEquals(0f, (float) ReflectionHelpers.getField(saturation, "mSaturation"), 0.001f);
        new FilterAdjuster(saturation).adjust(100);
        assertEquals(2f, (float) ReflectionHelpers.getField(saturation, "mSaturation"), 0.001f);
        GPUImageBrightnessFilter brightness = new GPUImageBrightnessFilter();
        // Brightness at 0 percent sits at -1.
        new FilterAdjuster(brightness).adjust(0);
        assertEquals(-1f, (float) ReflectionHelpers.getField(brightness, "mBrightness"), 0.001f);
        GPUImageSharpenFilter sharpen = new GPUImageSharpenFilter();
        // A linear map over -4 to 4 gives 75 percent as -4 + 8 × 0.75 = 2.
        new FilterAdjuster(sharpen).adjust(75);
        assertEquals(2f, (float) ReflectionHelpers.getField(sharpen, "mSharpness"), 0.001f);
        // A filter with nothing to adjust is left as it is.
        new FilterAdjuster(new GPUImageGrayscaleFilter()).adjust(50);
    }

    @Test
    public void touchSelectsOnceThenOneFingerDragsAndTwoFingersScaleAndTurn() {
        // A 100 by 100 child inside a laid-out 400 by 400 parent gives the view a size and room to
        // move.
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view, 100, 100);
        parent.layout(0, 0, 400, 400);
        int[] selected = {0};
        // The callback counts selections so the test can check it fires once per gesture.
        MultiTouchListener listener = new MultiTouchListener(-1, () -> selected[0]++);
        long t = SystemClock.uptimeMillis();
        // Returning true on down keeps the rest of the gesture coming to the listener.
        assertTrue(listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Moving from x 10 to 30 is expected to shift the view by 20.
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 10, 0));
        assertEquals(20f, view.getTranslationX(), 0.01f);
        assertEquals(1, selected[0]);

        // Two fingers 20 apart move to 40 apart, turned a quarter: double size, a quarter turn.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // Pointer index 1 sits in the action's index bits; the fingers start (0,0) to (20,0)
        // apart, a length of 20 at 0 degrees.
        listener.onTouch(view, pointers(t, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, ids, 10, 10, 30, 10));
        // The second finger moves so the span becomes (0,40): length 40 and 90 degrees, giving
        // scale 20 to 40 and a nonzero turn.
        listener.onTouch(view, pointers(t, MotionEvent.ACTION_MOVE, ids, 10, 10, 10, 50));
        assertEquals(2f, view.getScaleX(), 0.01f);
        assertNotEquals(0f, view.getRotation(), 0.01f);
        // The two-finger gesture must not fire the selection callback again.
        assertEquals(1, selected[0]);
    }

    /**
     * Builds a two-pointer event from x,y pairs; ids holds pointer ids 0 and 1.
     */
    private static MotionEvent pointers(long t, int action, MotionEvent.PointerProperties[] ids, float... xy) {
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Two pointers, no meta or button state, precision 1, and zero device, edge flags, source
        // and flags.
        return MotionEvent.obtain(t, t, action, 2, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
