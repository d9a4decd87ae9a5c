/*
 * Exercises the editor's canvas tools on a freshly picked photo: background patterns and colours,
 * collage frames, the picture-in-picture layout, shape overlays, image stickers and text. Most
 * tools share the one horizontal list hlist_crop_bg, whose content and item count change with the
 * tool picked, and they add or replace child views of the rlt_img canvas. The tests therefore
 * count canvas children before and after each step and read the last child as the newest layer.
 * Shapes, stickers and text are only reached after pressing lnl_done_sticker, which moves the
 * editor into its second stage.
 */
package com.syneno.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import it.sephiroth.android.library.widget.HListView;

/** Background, collage, pip, shapes, stickers and text. */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Rebuilt before each test, together with the canvas and the list below, so every test starts
     * from a newly opened editor.
     */
    private EditPhotoActivity editor;
    private ViewGroup canvas;
    /**
     * The shared tool list; its adapter is swapped as tools change, so count() must be read again
     * after each switch.
     */
    private HListView list;

    @Before
    public void open() throws Exception {
        editor = Host.editorWithPhoto(folder.getRoot());
        canvas = editor.findViewById(R.id.rlt_img);
        list = editor.findViewById(R.id.hlist_crop_bg);
    }

    private int count(HListView view) {
        return view.getAdapter().getCount();
    }

    private View last() {
        // The topmost child of the canvas, where a newly added layer ends up.
        return canvas.getChildAt(canvas.getChildCount() - 1);
    }

    private boolean shown(int id) {
        return editor.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aTapInTheBackgroundListSetsThatPatternOrColour() {
        // Position 44 gives a solid colour drawable and position 0 a bitmap pattern, so the list
        // mixes both kinds of background.
        Host.tapItem(list, 44);
        assertEquals(0xFFFF2121, ((ColorDrawable) canvas.getBackground()).getColor());
        Host.tapItem(list, 0);
        assertTrue(canvas.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void collageLaysOneFrameAtATime() {
        int before = canvas.getChildCount();
        Host.click(editor, R.id.lnl_collage);
        assertEquals(25, count(list));
        Host.tapItem(list, 0);
        View frame = last();
        assertNotNull(frame.getBackground());
        Host.tapItem(list, 3);
        // The count stays at one above the start and last() is a new view, so the tap on item 3
        // removed the frame from item 0 and added its own.
        assertEquals(before + 1, canvas.getChildCount());
        assertNotSame(frame, last());
    }

    @Test
    public void pipBuildsItsLayersAndAListTapChangesTheFrameAndInsets() {
        int before = canvas.getChildCount();
        Host.click(editor, R.id.lnl_pip);
        // A second press builds the pip layout anew in place of the first.
        Host.click(editor, R.id.lnl_pip);
        // One child more than at the start proves the first pip layout was removed, not left under
        // the second.
        assertEquals(before + 1, canvas.getChildCount());
        assertEquals(43, count(list));
        ImageView down = editor.findViewById(R.id.imDown);
        ImageView center = editor.findViewById(R.id.imCenter);
        LinearLayout insets = editor.findViewById(R.id.llImagePip);
        Bitmap sharp = ((BitmapDrawable) center.getDrawable()).getBitmap();
        // The centre layer shows the very bitmap held by iv_photo, while the bottom layer holds a
        // different bitmap object.
        assertSame(OpenAndBackTest.shown(editor), sharp);
        assertNotSame(sharp, ((BitmapDrawable) down.getDrawable()).getBitmap());
        // Row 0 gives bottom 65, left 45, right 82, top 138 on a 720 x 890 design, screen 360 x 422.
        assertEquals(45, insets.getPaddingLeft());
        assertEquals(82, insets.getPaddingRight());
        assertEquals(138 * 2 * 422 / 890, insets.getPaddingTop());
        assertEquals(65 * 2 * 422 / 890, insets.getPaddingBottom());
        Host.tapItem(list, 2);
        assertEquals(77, insets.getPaddingLeft());
        // Row 2 gives left 77 and top 80, which scales to 80 × 2 × 422 / 890 = 67520 / 890 = 75.
        assertEquals(80 * 2 * 422 / 890, insets.getPaddingTop());

        // The sharp photo moves with one finger.
        Host.drag(center, 40);
        // Host.drag moves 40 px in one MOVE event; the 1 px tolerance allows for rounding in the
        // translation.
        assertEquals(40f, center.getTranslationX(), 1f);
    }

    @Test
    public void shapesOverlayOneAtATimeAndTheColourPanelActsOnTheTouchedOne() {
        // Shapes belong to the second stage, so Done comes first; after it lnl_shape opens the
        // shape list instead of turning the photo as it does before Done.
        Host.click(editor, R.id.lnl_done_sticker);
        Host.click(editor, R.id.lnl_shape);
        int before = canvas.getChildCount();
        Host.tapItem(list, 1);
        Host.tapItem(list, 2);
        // Tapping a second shape replaces the first, so the canvas gains only one child.
        assertEquals(before + 1, canvas.getChildCount());
        ImageView shape = (ImageView) last();
        // The black shape is a hole; the clear surround turns grey.
        Bitmap overlay = ((BitmapDrawable) shape.getDrawable()).getBitmap();
        assertEquals(0, overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2));
        assertEquals(0xFFACACAC, overlay.getPixel(1, 1));
        Host.tapItem(list, 0);
        // Position 0 removes the overlay and brings the count back to its start.
        assertEquals(before, canvas.getChildCount());

        Host.tapItem(list, 3);
        shape = (ImageView) last();
        // Touching the shape selects it and opens the colour panel in place of lnl_color.
        Host.touch(shape);
        assertTrue(shown(R.id.include_color_layout));
        assertTrue(!shown(R.id.lnl_color));
        HListView colours = editor.findViewById(R.id.hlistColorShape);
        Host.tapItem(colours, 3);
        assertNotNull(shape.getColorFilter());
        Bitmap before1 = ((BitmapDrawable) shape.getDrawable()).getBitmap();
        Host.click(editor, R.id.lnl_rotateRightShape);
        // A turn produces a new bitmap instead of rotating the view, so the drawable's bitmap
        // changes identity.
        assertNotSame(before1, ((BitmapDrawable) shape.getDrawable()).getBitmap());
        Host.click(editor, R.id.lnl_removeShape);
        // Remove takes the selected shape off the canvas and shows lnl_color again; the list then
        // holds 37 items.
        assertEquals(before, canvas.getChildCount());
        assertTrue(shown(R.id.lnl_color));
        assertEquals(37, count(list));
    }

    @Test
    public void stickersComeInEightSetsAndBackReturnsToTheSets() {
        Host.click(editor, R.id.lnl_done_sticker);
        // A second press of lnl_done_sticker, once in the second stage, switches the list to the
        // eight sticker sets.
        Host.click(editor, R.id.lnl_done_sticker);
        assertEquals(8, count(list));
        Host.tapItem(list, 1);
        // Set 1 expands to 126 stickers, and tapping one adds it as a new canvas child.
        assertEquals(126, count(list));
        int before = canvas.getChildCount();
        Host.tapItem(list, 0);
        assertEquals(before + 1, canvas.getChildCount());
        ImageView sticker = (ImageView) last();
        Host.touch(sticker);
        assertTrue(shown(R.id.include_color_layout));
        // Each press turns the sticker a quarter: its red corner goes right, down, back up, left.
        Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        art.eraseColor(0xFF0000FF);
        Paint red = new Paint();
        red.setColor(0xFFFF0000);
        new Canvas(art).drawRect(0, 0, 32, 32, red);
        sticker.setImageBitmap(art);
        // Each row is {button, x quarter, y quarter}: on the 64x64 art the pixel at (64 · x / 4,
        // 64 · y / 4) must be red, so right turns send the corner to (48, 16) then (48, 48), and
        // left turns bring it back to (48, 16) then (16, 16).
        int[][] turns = {{R.id.lnl_rotateRightShape, 3, 1}, {R.id.lnl_rotateRightShape, 3, 3},
                {R.id.lnl_rotateLeftShape, 3, 1}, {R.id.lnl_rotateLeftShape, 1, 1}};
        for (int[] turn : turns) {
            Host.click(editor, turn[0]);
            Bitmap turned = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
            OpenAndBackTest.assertRed(turned.getPixel(turned.getWidth() * turn[1] / 4, turned.getHeight() * turn[2] / 4));
        }
        Host.tapItem(editor.findViewById(R.id.hlistColorShape), 5);
        assertNotNull(sticker.getColorFilter());
        // lnl_doneShape closes the colour panel and returns the list to the eight sets.
        Host.click(editor, R.id.lnl_doneShape);
        assertTrue(!shown(R.id.include_color_layout));
        assertEquals(8, count(list));

        Host.tapItem(list, 6);
        // Set 6 lists 37 items, and img_back_bg goes back to the set list.
        assertEquals(37, count(list));
        Host.click(editor, R.id.img_back_bg);
        assertEquals(8, count(list));
    }

    @Test
    public void textToolsNeedATextAndActOnTheSelectedOne() {
        Host.click(editor, R.id.lnl_done_sticker);
        // In the second stage lnl_close_text opens the text tools instead of turning the photo.
        Host.click(editor, R.id.lnl_close_text);
        assertTrue(shown(R.id.layout_fonttext_include));
        for (int id : new int[]{R.id.row_lnl_edt_text, R.id.row_lnl_fonttext, R.id.row_lnl_text_color, R.id.row_lnl_delete_text}) {
            // Resetting first makes a button that shows no toast fail, instead of passing on the
            // toast left by the previous button.
            ShadowToast.reset();
            Host.click(editor, id);
            assertEquals("Enter text, please!", ShadowToast.getTextOfLatestToast());
        }

        int before = canvas.getChildCount();
        // Add text puts a TextView with the app name as its default text on top of the canvas.
        Host.click(editor, R.id.row_lnl_add_text);
        TextView text = (TextView) last();
        assertEquals("DSLR Camera Editor", text.getText().toString());

        Host.click(editor, R.id.row_lnl_edt_text);
        assertTrue(shown(R.id.layout_edtiText));
        TextView field = editor.findViewById(R.id.edt_text);
        assertEquals("DSLR Camera Editor", field.getText().toString());
        InputMethodManager keyboard = editor.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // The text view follows the field as it changes, without any confirm press.
        field.setText("Hello");
        assertEquals("Hello", text.getText().toString());
        // The user has already closed the keyboard; Done keeps it closed.
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        Host.click(editor, R.id.img_done_editext);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        Host.click(editor, R.id.row_lnl_fonttext);
        assertTrue(shown(R.id.lnl_font));
        HListView fonts = editor.findViewById(R.id.lv_font);
        // Two fonts are offered, and item 0 must give a typeface other than the text's current
        // one.
        assertEquals(2, count(fonts));
        Object typeface = text.getTypeface();
        Host.tapItem(fonts, 0);
        assertNotEquals(typeface, text.getTypeface());
        Host.click(editor, R.id.img_back_font);

        Host.click(editor, R.id.row_lnl_text_color);
        // With the text colour tool open, the shared list shows colours and item 3 sets the text
        // colour.
        Host.tapItem(list, 3);
        assertEquals(0xFFF3705C, text.getCurrentTextColor());

        Host.click(editor, R.id.row_lnl_delete_text);
        assertEquals(before, canvas.getChildCount());
        // Delete both takes the view off the canvas and detaches it, so it has no parent left.
        assertNull(text.getParent());
    }
}
