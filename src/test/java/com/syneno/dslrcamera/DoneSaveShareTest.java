/*
 * Drives the editor's second stage through Robolectric: the Done press that reveals the filter
 * bar, taps on filter items and what they set on the GPU view, saving the canvas as a JPEG, the
 * share screen's buttons, and the ad path switched on through shared preferences. Each test opens
 * a fresh editor on a generated photo via Host, whose click and tap helpers run the main looper
 * after each action so the assertions see settled state. Saved files land in Robolectric's
 * external storage, and source photos in the rule's temporary folder.
 */
package com.syneno.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.syneno.dslrcamera.models.ImageShow;
import com.syneno.dslrcamera.ultils.Ultil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import it.sephiroth.android.library.widget.HListView;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** Done and filters, save, share, ads. */
@RunWith(RobolectricTestRunner.class)
public class DoneSaveShareTest {
    /**
     * Holds the generated source photos; JUnit creates it before each test and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void doneShowsTheFiltersAndATapSetsTheAdjustedFilterOnTheGpuView() throws Exception {
        EditPhotoActivity editor = Host.editorWithPhoto(folder.getRoot());
        // The first press of lnl_done_sticker ends the layout stage; the save button, the filter
        // bar and the filter list only become visible after it.
        Host.click(editor, R.id.lnl_done_sticker);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.img_save).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.lnl_filter).getVisibility());
        HListView filters = editor.findViewById(R.id.hlist_filter);
        assertEquals(View.VISIBLE, filters.getVisibility());
        // The list holds 32 filter items, and the positions tapped below index into this order.
        assertEquals(32, filters.getAdapter().getCount());
        // Each thumbnail is the snapshot of the canvas.
        View first = ((android.view.ViewGroup) filters.getChildAt(0)).getChildAt(0);
        // Walks the same path as Host.tapItem: the list's first child is the row, and that row's
        // children are the items.
        Bitmap thumb = ((BitmapDrawable) ((ImageView) first.findViewById(R.id.img_filter_item)).getDrawable()).getBitmap();
        // Thumbnails are 120 px wide, whatever the 64x48 source photo measures.
        assertEquals(120, thumb.getWidth());

        GPUImageView gpu = editor.findViewById(R.id.gpuimage);
        Host.tapItem(filters, 12); // Sunset: saturation at 86 %
        assertTrue(gpu.getFilter() instanceof GPUImageSaturationFilter);
        // GPUImage saturation runs from 0 to 2, so 86 % of that range is 0.86 × 2 = 1.72; the
        // private field is read by reflection and compared with a small tolerance.
        assertEquals(1.72f, (float) ReflectionHelpers.getField(gpu.getFilter(), "mSaturation"), 0.001f);
        Host.tapItem(filters, 11); // History: grayscale
        assertTrue(gpu.getFilter() instanceof GPUImageGrayscaleFilter);
        // Two items of one filter class keep the filter and only adjust it.
        Host.tapItem(filters, 13); // 1992: monochrome at 57 %
        GPUImageFilter monochrome = gpu.getFilter();
        Host.tapItem(filters, 20); // Tomorow: monochrome at 42 %
        // assertSame proves the filter object was reused, not rebuilt; only its intensity moved
        // from 0.57 to 0.42.
        assertSame(monochrome, gpu.getFilter());
        assertEquals(0.42f, (float) ReflectionHelpers.getField(monochrome, "mIntensity"), 0.001f);
        assertTrue(monochrome instanceof GPUImageMonochromeFilter);
        // Two looks built from filter groups are still two filters.
        Host.tapItem(filters, 3);
        GPUImageFilter look = gpu.getFilter();
        Host.tapItem(filters, 4);
        // assertNotSame checks only object identity, so it passes even if both groups hold the
        // same kinds of filters.
        assertNotSame(look, gpu.getFilter());
    }

    @Test
    public void saveWritesAJpegIntoPicturesScansItAndOpensTheShareScreen() throws Exception {
        EditPhotoActivity editor = Host.editorWithPhoto(folder.getRoot());
        Host.click(editor, R.id.lnl_done_sticker);
        Host.click(editor, R.id.img_save);

        // Saving writes into a folder named after the app under the public Pictures directory;
        // exactly one file must be there, so a second save in this test would break the count.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DSLR Camera Editor");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The name is the folder name followed by digits and .jpg; the digits change from save to
        // save, so only their pattern is checked.
        assertTrue(files[0].getName().matches("DSLR Camera Editor\\d+\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        ImageView photo = editor.findViewById(R.id.iv_photo);
        // The saved image has the size of the on-screen photo view, not the 64x48 source, so what
        // is written is the view's rendering.
        assertEquals(photo.getWidth(), saved.getWidth());
        assertEquals(photo.getHeight(), saved.getHeight());
        assertEquals("Picture was saved in albums.", ShadowToast.getTextOfLatestToast());

        // The first broadcast sent must be the media scan for the new file, carrying its file URI
        // as data.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
        // After saving, the editor starts the share screen with the saved file's absolute path
        // under the "image" extra and finishes itself.
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(files[0].getAbsolutePath(), share.getStringExtra("image"));
        assertTrue(editor.isFinishing());

        // The saved-pictures list reads the folder that saving writes.
        List<ImageShow> pictures = Ultil.loadfileSD();
        assertEquals(files[0].getPath(), pictures.get(0).getPath());
    }

    @Test
    public void aFailedWriteSaysSoAndStaysInTheEditor() throws Exception {
        // A file stands where the pictures folder should be, so the JPEG cannot be written.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs makes sure the Pictures directory exists, so that createNewFile below can
        // succeed.
        pictures.mkdirs();
        new File(pictures, "DSLR Camera Editor").createNewFile();
        EditPhotoActivity editor = Host.editorWithPhoto(folder.getRoot());
        Host.click(editor, R.id.lnl_done_sticker);
        Host.click(editor, R.id.img_save);
        assertEquals("Picture was not saved.", ShadowToast.getTextOfLatestToast());
        // The failure toast is the only outcome: no share screen is started and the editor stays
        // open.
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void shareScreenShowsThePictureAndSendsItToTheChosenTarget() throws Exception {
        // The share screen is started directly with a photo's path, without going through the
        // editor.
        File picture = Host.photo(folder.getRoot(), "saved.jpg");
        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class,
                new Intent().putExtra("image", picture.getPath())).setup().get();
        ImageView shown = share.findViewById(R.id.img_share);
        // The displayed bitmap keeps the 64 px width of the generated photo.
        assertEquals(64, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        Host.click(share, R.id.btn_instagram);
        assertEquals("You have not installed Instagram.", ShadowToast.getTextOfLatestToast());
        Host.click(share, R.id.btn_whatsapp);
        assertEquals("You have not installed WhatsApp.", ShadowToast.getTextOfLatestToast());
        // Neither button for a missing app may start any activity; the toasts are their only
        // effect.
        assertEquals(null, shadowOf(share).getNextStartedActivity());

        // The Facebook app is installed.
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "Share";
        shadowOf(share.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND)
                .setType("image/*").setPackage("com.facebook.katana"), facebook);
        Host.click(share, R.id.btn_facebook);
        // The started activity wraps the real send intent in EXTRA_INTENT; that inner intent
        // targets the Facebook package and carries the file URI as its stream.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", sent.getPackage());
        assertEquals(Uri.fromFile(picture), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Email and the more button act alike: each opens a system chooser around a plain
        // ACTION_SEND with the picture's file URI. getNextStartedActivity takes one intent per
        // click, so each button is checked on its own.
        for (int id : new int[]{R.id.btn_email, R.id.btn_share_more}) {
            Host.click(share, id);
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, any.getAction());
            assertEquals(Uri.fromFile(picture), any.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void adCodeRunsAgainstTheStandInWhichNeverFills() throws Exception {
        // Turns interstitial ads on in the "LOGIN" preferences; commit writes synchronously, and
        // the editor is built only afterwards so it sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("LOGIN", 0).edit()
                .putString("aInterstitial", "ON").commit();
        EditPhotoActivity editor = Host.editorWithPhoto(folder.getRoot());
        HListView list = editor.findViewById(R.id.hlist_crop_bg);
        // Fifteen touches on a list start an interstitial load; the lists keep working.
        for (int i = 0; i < 16; i++) {
            Host.touch(list);
        }
        // A background tap after the ad load shows the list still answers taps.
        Host.tapItem(list, 44);
        assertEquals(View.GONE, editor.findViewById(R.id.llAds).getVisibility());
        // bInterstitial is a static field, so it holds the preference value "ON" apart from any
        // single activity instance.
        assertEquals("ON", EditPhotoActivity.bInterstitial);
        assertTrue(editor.findViewById(R.id.rlt_img).getBackground() != null);
    }
}
