/*
 * Covers how the editor gets its photo and how it is left: the launcher's start screen and its
 * edit button, the gallery pick request and its answers, photos passed in by camera paths, the
 * quarter-turn buttons and the back key before and after Done. Host builds the editor and answers
 * the gallery, while shown and assertRed are shared with EditorToolsTest to read the displayed
 * bitmap and judge a pixel's colour. The generated photo has a red top-left quarter on blue, so
 * each turn is checked by where the red lands.
 */
package com.syneno.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

/** Start, open from the gallery or a camera path, rotate, back. */
@RunWith(RobolectricTestRunner.class)
public class OpenAndBackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads the bitmap behind iv_photo; if the view holds no BitmapDrawable the cast or the call
     * fails.
     */
    static Bitmap shown(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_photo)).getDrawable()).getBitmap();
    }

    @Test
    public void launcherOpensMainAndItsButtonOpensTheEditorWhichAsksTheGallery() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syneno.dslrcamera");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The launcher intent resolves to MainActivity, so the manifest's launcher entry is
        // checked as well.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        main.findViewById(R.id.btn_edit_photo).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), started.getComponent().getClassName());

        // Built from the exact intent MainActivity started, so any extras it carries reach the
        // editor.
        EditPhotoActivity editor = Host.editor(started);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void galleryAnswerIsShownAndCancelClosesTheEditor() throws Exception {
        EditPhotoActivity editor = Host.editorWithPhoto(folder.getRoot());
        // 64x48 is the size Host.photo writes, so the picked photo is shown at its own size.
        assertEquals(64, shown(editor).getWidth());
        assertEquals(48, shown(editor).getHeight());
        assertFalse(editor.isFinishing());

        // A provider whose row has no file path column leaves the editor open without a photo.
        ShadowContentResolver.registerProviderInternal("photos", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
                cursor.addRow(new Object[]{"photo.jpg"});
                return cursor;
            }
            public String getType(Uri uri) { return "image/jpeg"; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
        });
        EditPhotoActivity document = Host.editor(new Intent());
        shadowOf(document).receiveResult(shadowOf(document).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://photos/images/1")));
        // No drawable yet not finishing: after the unreadable answer the editor stays open with
        // nothing shown.
        assertEquals(null, ((ImageView) document.findViewById(R.id.iv_photo)).getDrawable());
        assertFalse(document.isFinishing());

        EditPhotoActivity cancelled = Host.editor(new Intent());
        Intent request = shadowOf(cancelled).getNextStartedActivityForResult().intent;
        // A cancelled pick ends the editor, unlike the unreadable answer above.
        shadowOf(cancelled).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void cameraPathIsShownAndSavingOverwritesIt() throws Exception {
        File photo = Host.photo(folder.getRoot(), "camera.jpg");
        EditPhotoActivity editor = Host.editor(new Intent()
                .putExtra("fromCamera", true).putExtra("image_path", photo.getPath()));
        assertEquals(64, shown(editor).getWidth());
        assertEquals(null, shadowOf(editor).getNextStartedActivityForResult());

        Host.click(editor, R.id.lnl_done_sticker);
        Host.click(editor, R.id.img_save);
        Intent share = shadowOf(editor).getNextStartedActivity();
        // Saving a camera photo writes back to its own path, and the share screen receives that
        // path.
        assertEquals(photo.getPath(), share.getStringExtra("image"));
        // The saved canvas is the square editing area, not the 64x48 original.
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(photo.getPath());
        assertEquals(saved.getWidth(), saved.getHeight());

        File other = Host.photo(folder.getRoot(), "os9.jpg");
        // With the fromCameraOS9 flag the path comes from pathImageEdit instead.
        EditPhotoActivity os9 = Host.editor(new Intent()
                .putExtra("fromCameraOS9", true).putExtra("pathImageEdit", other.getPath()));
        assertEquals(48, shown(os9).getHeight());
    }

    @Test
    public void rotationTurnsTheOriginalByGrowingQuarterTurns() throws Exception {
        EditPhotoActivity editor = Host.editorWithPhoto(folder.getRoot());
        // Left: the red top-left corner goes to the bottom-left, then to the bottom-right.
        Host.click(editor, R.id.lnl_close_text);
        Bitmap left = shown(editor);
        // A quarter turn swaps the sides, so the 64x48 photo becomes 48x64.
        assertEquals(48, left.getWidth());
        assertEquals(64, left.getHeight());
        assertRed(left.getPixel(5, 60));
        Host.click(editor, R.id.lnl_close_text);
        // Two left presses make a half turn of the original, so the image is 64x48 again with red
        // near the bottom-right at (60, 44).
        assertRed(shown(editor).getPixel(60, 44));
        // Right starts from the original too: the red corner goes to the top-right.
        Host.click(editor, R.id.lnl_shape);
        // One right turn of the original gives 48x64 with red near the top-right at (44, 3).
        assertRed(shown(editor).getPixel(44, 3));
    }

    static void assertRed(int pixel) {
        // JPEG compression shifts colours, so red only needs a red channel above 200 and a blue
        // channel below 60; the pixel's hex value is the failure message.
        assertTrue(Integer.toHexString(pixel), (pixel >> 16 & 0xff) > 200 && (pixel & 0xff) < 60);
    }

    @Test
    public void backBeforeDoneGoesHomeAndAfterDoneAsksFirst() throws Exception {
        EditPhotoActivity editor = Host.editorWithPhoto(folder.getRoot());
        // Before Done, back leaves at once: MainActivity is started and the editor finishes.
        editor.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());

        // newFolder gives this second editor its own directory for photo.jpg.
        EditPhotoActivity done = Host.editorWithPhoto(folder.newFolder());
        Host.click(done, R.id.lnl_done_sticker);
        done.onBackPressed();
        assertFalse(done.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the
        // editor; the idle call lets the work posted by the click run first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(done.isFinishing());
    }
}
