/*
 * Lets the user edit one photo, taken from a camera file path in the launching intent or picked
 * from the gallery, by layering backgrounds, text views, shape overlays, stickers, collage frames,
 * picture-in-picture layouts and a GPU filter inside the square rlt_img container. Before the
 * first press of the done/sticker tab (checkDone false), the filter, shape and text tabs act as
 * back, rotate right and rotate left. That press snapshots rlt_img into the GPU view and turns the
 * filter, shape, text and done tabs into editing tools. The strArea string records the current
 * tool and decides what a tap in the shared LVShape strip does, while listShape, the list behind
 * that strip's adapter, is cleared and refilled for each tool. Saving draws rlt_img into a bitmap,
 * writes it as a JPEG, asks the media scanner to index it and opens ShareImageActivity, while
 * banner and interstitial ads load alongside.
 */
package com.syneno.dslrcamera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syneno.dslrcamera.adapters.ListBackgroundAdapter;
import com.syneno.dslrcamera.adapters.ListFilterAdapter;
import com.syneno.dslrcamera.adapters.ListFontTextAdapter;
import com.syneno.dslrcamera.adapters.ListShapeAdapter;
import com.syneno.dslrcamera.callbacks.ItemFontCallback;
import com.syneno.dslrcamera.callbacks.PositionPipCallbacks;
import com.syneno.dslrcamera.models.FilterObject;
import com.syneno.dslrcamera.models.FontObject;
import com.syneno.dslrcamera.models.RowRecycleView;
import com.syneno.dslrcamera.models.ShapeObject;
import com.syneno.dslrcamera.touchscreen.MultiTouchListener;
import com.syneno.dslrcamera.touchscreen.MultiTouchListenerPip;
import com.syneno.dslrcamera.ultils.GPUImageFilterTools;
import com.syneno.dslrcamera.ultils.Ultil;
import com.syneno.dslrcamera.view.BubbleInputDialog;
import com.syneno.dslrcamera.view.BubbleTextView;
import com.syneno.dslrcamera.view.MyBlur;
import com.syneno.dslrcamera.view.StickerView;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Implements OnPictureSavedListener only to show a "Saved" toast, and PositionPipCallbacks so that
 * a picked picture-in-picture position is applied through updateFrame.
 */
public class EditPhotoActivity extends Activity implements GPUImageView.OnPictureSavedListener, PositionPipCallbacks {
    /**
     * Request code for the gallery picker; onActivityResult handles only this code and passes
     * every other one straight to the superclass.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Picture-in-picture layouts from Ultil.listPip, loaded each time the pip tab builds a new
     * container; updateFrame indexes it by position, so it has to be filled before any pip layout
     * is applied.
     */
    private ArrayList<RowRecycleView> arrFrameGridView;
    SharedPreferences sharedPreferences;
    private View childPip;
    private LinearLayout llImagePip;
    private ImageView imUp, imDown, imCenter;

    private HListView LVShape;
    private RelativeLayout rlt_img;
    private ImageView img_save, iv_photo;

    private ImageView img_shape, img_filter, img_done, img_close_text;
    private ListBackgroundAdapter adapter;
    private StickerView mCurrentView;
    private BubbleTextView mCurrentEditTextView;
    private ArrayList<View> mViews;
    private ListShapeAdapter adapterShape;
    /**
     * Backing list of the LVShape adapter, also handed to adapterShape and, while a shape is being
     * edited, to a color adapter. Each mode swaps its contents with clear, addAll and
     * notifyDataSetChanged, so a position from an LVShape click indexes whatever the last mode
     * switch loaded.
     */
    private List<ShapeObject> listShape;

    /**
     * Set only by the pip tab: width is the screen width and height is 16/28 of the screen height,
     * e.g. 1080 and 1920*16/28 = 1097 on a 1080x1920 screen; updateFrame scales the pip paddings
     * with them.
     */
    private int width, height;
    private HListView lv_font;
    private List<FontObject> listFont;

    /**
     * Asset file name of the last font picked in lv_font, loaded from assets/fonts/.
     */
    private String typeFont;

    private RelativeLayout lnl_color;
    private LinearLayout row_lnl_text_color;
    private LinearLayout include_color_layout;
    private RelativeLayout layout_edtiText;
    private LinearLayout lnl_font, layout_fonttext_include;
    private LinearLayout lnl_filter, lnl_bg, lnl_shape, lnl_done_sticker;

    private LinearLayout lnl_removeShape, lnl_rotateLeftShape, lnl_rotateRightShape, lnl_doneShape, lnl_close_text;
    private LinearLayout lnl_collage, lnl_pip, lnl_option;
    private ImageView img_collage, img_pip, img_back_font, img_back_bg;
    private TextView tv_title_fozo;
    private ListFilterAdapter adapterFilter;
    private ListFontTextAdapter adapterFont;
    private List<FilterObject> listFilter;
    private List<ShapeObject> listColorFilter;
    private ListBackgroundAdapter adapterColorShape;
    private GPUImageView mGPUImageView;
    private GPUImageFilter mFilter;
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    private HListView hlistColorShape, LV_filter;
    private SeekBar sbBlur;
    private EditText edt_text;
    private Intent intent;
    /**
     * Current tool, compared ignoring case: "background" at start, then "filter", "shape",
     * "clickShape", "sticker", "clickSticker", "setColorText", "collage", "pip" or "" for the
     * sticker categories. Because it starts as "background", a strip tap before any tool sets
     * rlt_img's background.
     */
    private String strArea = "background";
    /**
     * Nonzero once a shape overlay has been added, which tells the shape branch that imgaddShape
     * holds a view to remove; only zero versus nonzero matters.
     */
    private int count = 0;
    private List<TextView> listTextView;
    private List<ImageView> listImageView;
    /**
     * False until the first press of lnl_done_sticker and not reset afterwards; it decides whether
     * the filter, shape and text tabs edit or act as back and rotate, and whether back asks for
     * confirmation.
     */
    private boolean checkDone = false;
    /**
     * Multipliers for rotating the photo, each starting at 1 and raised by rotateImage after the
     * angle has been computed. Pressing rotate right twice applies 1*90 and then 2*90 to the
     * unrotated ivPhotoStart, so the picture turns a further quarter each time. The two counters
     * are independent, and touching a shape or sticker resets both to 1.
     */
    private int countRight = 1, countLeft = 1;
    /**
     * Last bitmap captured from the GPU view after a filter pick; saveImage puts it back into
     * iv_photo when isFilter is set.
     */
    private Bitmap bitmapFilter = null;
    /**
     * Set by the first filter pick and not cleared afterwards.
     */
    private boolean isFilter;

    private MaskableFrameLayout frameLayout;
    private MyBlur myBlur;

    /**
     * Stays empty in this class, so getUI hides img_back_bg at start.
     */
    private String strBack = "";
    /**
     * Path of the camera image read from the intent; when the photo came from the camera, saving
     * overwrites this file instead of creating a new one.
     */
    private String pathCamera = "";
    /**
     * imgaddShape is the shape overlay now on rlt_img, replaced by each shape pick;
     * imgCollageFrame is the collage frame, removed before a new one is added and when the filter,
     * shape or pip tools take over.
     */
    private ImageView imgaddShape, imgCollageFrame = null;
    /**
     * Photo as first decoded; the rotate buttons start from this bitmap each time instead of from
     * what iv_photo shows.
     */
    public Bitmap ivPhotoStart;
    /**
     * True for a gallery pick and false when the intent carries a camera image; it chooses between
     * the picker and a direct decode, and between a new file and overwriting pathCamera on save.
     */
    private boolean isGallery;

    private TextView tv_selected;
    /**
     * Photo as loaded, used by the pip layout for both the blurred backdrop and the masked centre
     * image.
     */
    private Bitmap bitmapInit = null;
    /**
     * Container holding the inflated pip layout; the filter, shape, collage and pip tabs remove it
     * from rlt_img.
     */
    private RelativeLayout rltPip;
    /**
     * Shape or sticker touched last, and the target of the color strip, the rotate buttons and
     * remove; it stays null until one has been touched.
     */
    private ImageView imgCurrent;
    private List<ShapeObject> listColorInShape;
    private BubbleInputDialog mBubbleInputDialog;
    /**
     * mInterstitialAd is requested on save and by the touch counter of three list strips;
     * mInterstitialAd1 only by the counter on hlistColorShape.
     */
    InterstitialAd mInterstitialAd, mInterstitialAd1;
    /**
     * Copy of the stored "aInterstitial" preference, read in onCreate and tested by the touch
     * counters.
     */
    public static String bInterstitial = "";


    /**
     * Called by the font adapter with a file name; the typeface goes to both tv_selected and the
     * edit field, so what is typed previews in the same font.
     */
    ItemFontCallback callback = new ItemFontCallback() {
        @Override
        public void itemFontClickListenner(String nameFont) {
            typeFont = nameFont;
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + typeFont);
            tv_selected.setTypeface(typeface);
            edt_text.setTypeface(typeface);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_photo);

        // Lifts StrictMode's thread checks, so the bitmap decodes in getUI and the JPEG write in
        // SaveImage, both done on the main thread, are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The interstitial only gets its ad unit here; requests are made later by the save tab and
        // the touch counters.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        final LinearLayout llAds = findViewById(R.id.llAds);

        mAdView = findViewById(R.id.adView);
        // llAds, found above, becomes visible only once a banner has loaded.
        mAdView.loadAd(new AdRequest.Builder().build());

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                llAds.setVisibility(View.VISIBLE);
            }


        });

        // Gallery is the default source; getUI clears this when the intent names a camera image.
        isGallery = true;
        // The stored "aInterstitial" value turns the touch-count interstitial on when it equals
        // "ON", ignoring case.
        sharedPreferences = getSharedPreferences("LOGIN", MODE_PRIVATE);
        bInterstitial = sharedPreferences.getString("aInterstitial", "");
        // getUI must follow setContentView, because it finds every view in this layout.
        getUI();
    }


    /**
     * Builds the screen in a fixed order: read the source from the intent, find views, attach tab
     * listeners, load the lists, then open the gallery picker or decode the camera file, and
     * finally attach the strip listeners and size rlt_img.
     */
    private void getUI() {
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getString(R.string.admob_intertestial));
        listTextView = new ArrayList<>();
        listImageView = new ArrayList<>();

        intent = getIntent();
        // "fromCamera" brings its path in "image_path" and "fromCameraOS9" in "pathImageEdit";
        // with neither flag the photo comes from the gallery.
        if (intent.getBooleanExtra("fromCamera", false)) {
            isGallery = false;
            pathCamera = intent.getStringExtra("image_path");
        } else if (intent.getBooleanExtra("fromCameraOS9", false)) {
            isGallery = false;
            pathCamera = intent.getStringExtra("pathImageEdit");
        }
        findViewById();
        setOnClick();

        // Filter entries and border colors for the filter strip; they reach ListFilterAdapter only
        // when generateBitmap runs.
        listFilter = Ultil.prepareFilter();
        listColorFilter = Ultil.listColorBorderFilter();

        listShape = new ArrayList<>();
        adapterShape = new ListShapeAdapter(listShape, this);

        mViews = new ArrayList<>();
        // The gallery result arrives later in onActivityResult, while a camera image is decoded at
        // once on the main thread and becomes both the rotate source and the pip source.
        if (isGallery) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, REQUEST_PICK_IMAGE);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(pathCamera);
            iv_photo.setImageBitmap(bitmap);
            ivPhotoStart = bitmap;
            bitmapInit = bitmap;
        }

        // Fills listShape with the starting background choices before adapter wraps that same
        // list, so the strip opens on them.
        prepareShape();

        adapter = new ListBackgroundAdapter(listShape, this);
        LVShape.setHeaderDividersEnabled(true);
        LVShape.setFooterDividersEnabled(true);
        LVShape.setAdapter(adapter);

        mBubbleInputDialog = new BubbleInputDialog(this);
        mBubbleInputDialog.setCompleteCallBack(new BubbleInputDialog.CompleteCallBack() {
            @Override
            public void onComplete(View bubbleTextView, String text, String typeFont, int color) {
                ((BubbleTextView) bubbleTextView).setText(text, typeFont, color);
            }
        });
        listFont = Ultil.prepareFont(this, "fonts");
        adapterFont = new ListFontTextAdapter(listFont, this, callback);

        lv_font.setAdapter(adapterFont);
        if (strBack.equalsIgnoreCase("")) {
            img_back_bg.setVisibility(View.GONE);
        }
        // Must come before viewOnItemClick, which puts listeners on hlistColorShape and sbBlur
        // found here; in the other order those fields would still be null.
        getUIColorLayout();
        viewOnItemClick();
        // rlt_img gets its square size from the display width.
        setWeightHeightForRltImag();
    }

    /**
     * Looks up views in the show_photo layout and wires the text panel; every text row except add
     * refuses to act, with a toast, while no text view exists.
     */
    private void findViewById() {
        iv_photo = findViewById(R.id.iv_photo);
        LVShape = findViewById(R.id.hlist_crop_bg);
        LV_filter = findViewById(R.id.hlist_filter);
        rlt_img = findViewById(R.id.rlt_img);
        img_save = findViewById(R.id.img_save);
        layout_edtiText = findViewById(R.id.layout_edtiText);
        lv_font = findViewById(R.id.lv_font);
        lnl_close_text = findViewById(R.id.lnl_close_text);

        lnl_filter = findViewById(R.id.lnl_filter);
        img_back_bg = findViewById(R.id.img_back_bg);
        img_back_font = findViewById(R.id.img_back_font);
        tv_title_fozo = findViewById(R.id.tv_title_fozo);
        edt_text = findViewById(R.id.edt_text);

        lnl_color = findViewById(R.id.lnl_color);
        lnl_done_sticker = findViewById(R.id.lnl_done_sticker);
        layout_fonttext_include = findViewById(R.id.layout_fonttext_include);

        lnl_bg = findViewById(R.id.lnl_bg);
        lnl_font = findViewById(R.id.lnl_font);
        lnl_shape = findViewById(R.id.lnl_shape);
        lnl_filter = findViewById(R.id.lnl_filter);

        row_lnl_text_color = findViewById(R.id.row_lnl_text_color);
        mGPUImageView = findViewById(R.id.gpuimage);
        // Hidden until the done/sticker tab is pressed; GetFilter and the save tab hide it again,
        // leaving the captured result in iv_photo.
        mGPUImageView.setVisibility(View.GONE);
        img_close_text = findViewById(R.id.img_close_text);
        img_done = findViewById(R.id.img_done);
        img_filter = findViewById(R.id.img_filter);
        img_shape = findViewById(R.id.img_shape);
        lnl_option = findViewById(R.id.lnl_option);
        img_collage = findViewById(R.id.img_collage);
        img_pip = findViewById(R.id.img_pip);
        lnl_collage = findViewById(R.id.lnl_collage);
        lnl_pip = findViewById(R.id.lnl_pip);

        findViewById(R.id.row_lnl_fonttext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the font strip in place of the text panel.
                if (listTextView.size() == 0) {
                    Toast.makeText(getApplicationContext(), "Enter text, please!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    lnl_font.setVisibility(View.VISIBLE);
                    layout_fonttext_include.setVisibility(View.GONE);
                }
            }
        });

        findViewById(R.id.row_lnl_delete_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listTextView.size() == 0) {
                    Toast.makeText(getApplicationContext(), "Enter text, please!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // tv_selected is the last text created or touched; the last remaining text
                    // takes its place.
                    rlt_img.removeView(tv_selected);
                    listTextView.remove(tv_selected);
                    // The last text still in the list becomes tv_selected; with none left,
                    // tv_selected is not changed.
                    if (listTextView.size() > 0) {
                        tv_selected = listTextView.get(listTextView.size() - 1);
                    }
                }
            }
        });

        findViewById(R.id.row_lnl_add_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a text view even when others exist, and the new one becomes tv_selected.
                CreateNewTextview();
            }
        });

        findViewById(R.id.row_lnl_edt_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                row_lnl_edt_text();
            }
        });

        findViewById(R.id.img_done_editext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the text box and returns to the text panel; the watcher has already
                // copied each change into tv_selected.
                layout_edtiText.setVisibility(View.GONE);
                layout_fonttext_include.setVisibility(View.VISIBLE);
                Ultil.hideKeyBoard(EditPhotoActivity.this);
            }
        });

        findViewById(R.id.img_back_font).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnl_font.setVisibility(View.GONE);
                layout_fonttext_include.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Attaches the tab listeners. The filter, shape, text and done/sticker tabs test checkDone, so
     * each of these buttons has two jobs depending on whether the photo has been confirmed.
     */
    private void setOnClick() {
        lnl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pip container and collage frame leave rlt_img and any sticker or bubble
                // leaves edit mode; the filter still works on the snapshot taken when done was
                // first pressed.
                if (checkDone) {
                    if (rltPip != null) {
                        rlt_img.removeView(rltPip);
                    }

                    if (imgCollageFrame != null) {
                        rlt_img.removeView(imgCollageFrame);

                    }

                    if (mCurrentEditTextView != null) {
                        mCurrentEditTextView.setInEdit(false);
                    }
                    if (mCurrentView != null) {
                        mCurrentView.setInEdit(false);
                    }
                    strArea = "filter";
                    lnl_font.setVisibility(View.GONE);
                    layout_edtiText.setVisibility(View.GONE);

                    lnl_bg.setVisibility(View.GONE);
                    LV_filter.setVisibility(View.VISIBLE);
                    layout_fonttext_include.setVisibility(View.GONE);
                    filterClicked();
                } else {
                    // Before done this tab returns to MainActivity and closes the editor.
                    startActivity(new Intent(EditPhotoActivity.this, MainActivity.class));
                    finish();
                }
            }
        });

        lnl_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkDone) {
                    if (rltPip != null) {
                        rlt_img.removeView(rltPip);
                    }
                    if (imgCollageFrame != null) {
                        rlt_img.removeView(imgCollageFrame);
                    }
                    lnl_font.setVisibility(View.GONE);
                    layout_fonttext_include.setVisibility(View.GONE);
                    strArea = "shape";
                    lnl_bg.setVisibility(View.VISIBLE);
                    layout_edtiText.setVisibility(View.GONE);
                    LV_filter.setVisibility(View.GONE);

                    // Shape overlays come from Ultil.prepareShape; with strArea "shape" a strip
                    // tap goes to the shape branch.
                    listShape.clear();
                    listShape.addAll(Ultil.prepareShape());
                    adapter.notifyDataSetChanged();

                    shapeClicked();
                    img_back_bg.setVisibility(View.GONE);

                } else {
                    // Before done this rotates right: the first press shows ivPhotoStart at 90
                    // degrees and the second at 180, since the angle grows with countRight while
                    // the source stays the same.
                    iv_photo.setImageBitmap(rotateImage(ivPhotoStart, countRight * 90, true));
                }
            }
        });

        lnl_done_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on every press: iv_photo is disabled, the GL view is shown and any sticker
                // or bubble leaves edit mode.
                iv_photo.setEnabled(false);
                iv_photo.setClickable(false);
                mGPUImageView.setEnabled(false);
                iv_photo.setSelected(false);
                strArea = "";
                mGPUImageView.setVisibility(View.VISIBLE);
                lnl_font.setVisibility(View.GONE);
                layout_edtiText.setVisibility(View.GONE);

                if (mCurrentEditTextView != null) {
                    mCurrentEditTextView.setInEdit(false);
                }
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                layout_fonttext_include.setVisibility(View.INVISIBLE);

                // After done, the tab opens the sticker categories with strArea "", so the next
                // strip tap goes to switchSticker.
                if (checkDone) {
                    layout_fonttext_include.setVisibility(View.GONE);
                    lnl_bg.setVisibility(View.VISIBLE);
                    LV_filter.setVisibility(View.GONE);
                    listShape.clear();
                    listShape.addAll(Ultil.listTypeSticker());
                    adapter.notifyDataSetChanged();
                    img_back_bg.setVisibility(View.GONE);
                    stickerClicked();
                } else {
                    // First press: confirms the photo, swaps the four tabs to their editing icons,
                    // shows save together with the filter and shape tabs, and opens the filter
                    // strip.
                    checkDone = true;
                    img_close_text.setImageResource(R.drawable.custom_menutext);
                    img_close_text.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));

                    img_done.setImageResource(R.drawable.custom_menusticker);
                    img_done.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));

                    img_filter.setImageResource(R.drawable.custom_menufilter);
                    img_filter.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));

                    img_shape.setImageResource(R.drawable.custom_menushape);
                    img_shape.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));

                    img_save.setVisibility(View.VISIBLE);
                    lnl_filter.setVisibility(View.VISIBLE);
                    lnl_shape.setVisibility(View.VISIBLE);
                    lnl_bg.setVisibility(View.GONE);

                    // Six weights instead of the starting four, for the tabs now shown.
                    lnl_option.setWeightSum(6);
                    // Snapshot of rlt_img for the filter, taken now; later edits on rlt_img do not
                    // reach the GL image.
                    generateBitmap();

                    filterClicked();
                    LV_filter.setVisibility(View.VISIBLE);
                    layout_fonttext_include.setVisibility(View.GONE);
                }
            }
        });

        row_lnl_text_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                row_lnl_text_color();
            }
        });

        lnl_close_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After done this opens the text panel; before done it rotates left by
                // -(countLeft*90), which is -90 on the first press and -180 on the second, again
                // from ivPhotoStart.
                if (checkDone) {
                    img_back_bg.setVisibility(View.VISIBLE);
                    lnl_bg.setVisibility(View.GONE);
                    LV_filter.setVisibility(View.GONE);
                    layout_fonttext_include.setVisibility(View.VISIBLE);
                    lnl_font.setVisibility(View.GONE);
                    layout_edtiText.setVisibility(View.GONE);
                    textClicked();
                } else {
                    iv_photo.setImageBitmap(rotateImage(ivPhotoStart, -(countLeft * 90), false));
                }
            }
        });

        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GL view is hidden before rlt_img is drawn. The ad is shown only if it has
                // loaded, and saveImage runs without waiting for it.
                mGPUImageView.setVisibility(View.GONE);
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        showInterstitial();
                    }
                });
                saveImage();
            }
        });

        img_back_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_back_bg();
            }
        });

        img_back_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnl_font.setVisibility(View.GONE);
                layout_fonttext_include.setVisibility(View.VISIBLE);
            }
        });

        lnl_collage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collage frames come from Ultil.listCollage; the pip container is removed first,
                // so the frame is not laid over an old pip layout.
                strArea = "collage";
                iv_photo.setEnabled(true);

                if (rltPip != null) {
                    rlt_img.removeView(rltPip);
                }
                layout_fonttext_include.setVisibility(View.GONE);
                lnl_bg.setVisibility(View.VISIBLE);
                LV_filter.setVisibility(View.GONE);
                listShape.clear();
                listShape.addAll(Ultil.listCollage(getApplicationContext()));
                adapter.notifyDataSetChanged();
                img_back_bg.setVisibility(View.GONE);

                frameClicked();
            }
        });

        lnl_pip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press builds a fresh pip container after dropping the previous one, so only
                // one pip layout sits on rlt_img.
                strArea = "pip";
                if (rltPip != null) {
                    rlt_img.removeView(rltPip);
                }
                layout_fonttext_include.setVisibility(View.GONE);
                lnl_bg.setVisibility(View.VISIBLE);
                LV_filter.setVisibility(View.GONE);
                listShape.clear();
                listShape.addAll(Ultil.listPipCollage());
                adapter.notifyDataSetChanged();
                img_back_bg.setVisibility(View.GONE);

                // Kept in fields because updateFrame, called later from strip taps, scales the
                // paddings with them.
                width = getResources().getDisplayMetrics().widthPixels;
                height = getResources().getDisplayMetrics().heightPixels * 16 / 28;
                // Square of the screen width, the same size setWeightHeightForRltImag gives
                // rlt_img, centred in it.
                RelativeLayout.LayoutParams frameCollageParams = new RelativeLayout.LayoutParams(width, width);

                rltPip = new RelativeLayout(getApplicationContext());
                frameCollageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                rltPip.setLayoutParams(frameCollageParams);

                childPip = getLayoutInflater().inflate(R.layout.layout_pip_include, null);
                rltPip.addView(childPip);
                rlt_img.addView(rltPip);
                // Must follow the inflate and addView, since it looks up views inside childPip and
                // draws rlt_img at its size.
                findViewPipLayout();

                pipClicked();
            }
        });


    }

    /**
     * Shows the ad only if loaded; a request still in flight or one that failed shows nothing.
     */
    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Makes rlt_img a square of the display width below the tab bar, with a top margin from
     * resources, and gives the option bar four weights for the tabs shown before done.
     */
    private void setWeightHeightForRltImag() {
        int width = getWindowManager().getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        params.addRule(RelativeLayout.BELOW, R.id.rlt_tab);
        params.topMargin = getResources().getInteger(R.integer.padding);
        rlt_img.setLayoutParams(params);
        lnl_option.setWeightSum(4f);
    }


    /**
     * touchCount is shared by LVShape, LV_filter and lv_font, touchCount1 belongs to
     * hlistColorShape. Each ACTION_DOWN adds one, and the check runs before the add: from 1, the
     * fourteenth press raises touchCount to 15, so the next event, usually that press's ACTION_UP,
     * requests an interstitial and resets it to 1. touchCount1 triggers at 8, after the seventh
     * press.
     */
    private int touchCount = 1, touchCount1 = 1;

    /**
     * Attaches the strip listeners; each touch listener returns false, so the strips still scroll
     * and fire item clicks.
     */
    private void viewOnItemClick() {

        LVShape.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (touchCount == 15) {
                    // The ad is requested only when the stored switch is "ON", but the counter
                    // resets either way.
                    if (bInterstitial.equalsIgnoreCase("ON")) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                showInterstitial();
                            }
                        });
                    }
                    touchCount = 1;
                }
                final int action = motionEvent.getActionMasked();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchCount++;
                }
                return false;
            }
        });
        // Dispatches a tap by strArea; pos indexes listShape as the last mode switch loaded it.
        LVShape.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (strArea.equalsIgnoreCase("shape")) {
                    final ShapeObject shapeObject = listShape.get(pos);
                    // Position 0 only removes the current overlay; any other pick drops the old
                    // overlay and adds a new one. With count at 0 the first pick makes it 1, and a
                    // second pick makes it 2, removes the old view, then makes it 3.
                    if (pos != 0) {
                        if (count != 0) {
                            count++;
                            rlt_img.removeView(imgaddShape);
                        }
                        count++;
                        addShape(shapeObject);
                    } else {
                        if (count != 0) {
                            rlt_img.removeView(imgaddShape);
                        }
                    }
                } else {
                    if (strArea.equalsIgnoreCase("background")) {
                        // The pattern drawables and the color resources that prepareShape loads
                        // both work as background resources.
                        rlt_img.setBackgroundResource(listShape.get(pos).getShapeDrawable());

                    } else if (strArea.equalsIgnoreCase("sticker") || strArea.equalsIgnoreCase("clickSticker")) {
                        Log.e("sticker ", "0 : " + pos);

                        // Each tap adds another sticker, so stickers pile up until they are
                        // removed one by one.
                        img_back_bg.setVisibility(View.VISIBLE);
                        CreateNewImageView(listShape.get(pos).getShapeDrawable());
                    } else if (strArea.equalsIgnoreCase("setColorText")) {
                        // Resources.getColor turns the color resource id into an ARGB value.
                        tv_selected.setTextColor(getResources()
                                .getColor(listShape.get(pos).getShapeDrawable()));
                    } else if (strArea.equalsIgnoreCase("clickShape")) {
                        // The shape path filled listShape with colors for the touched shape.
                        imgCurrent.setColorFilter(getResources()
                                .getColor(listShape.get(pos).getShapeDrawable()));
                    } else if (strArea.equalsIgnoreCase("collage")) {
                        iv_photo.setEnabled(true);

                        // The previous frame is dropped and a new one is stretched over rlt_img
                        // with FIT_XY; unlike the other branches this reads getShapeView.
                        if (imgCollageFrame != null) {
                            rlt_img.removeView(imgCollageFrame);
                        }
                        imgCollageFrame = new ImageView(EditPhotoActivity.this);
                        imgCollageFrame.setLayoutParams(new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.FILL_PARENT,
                                RelativeLayout.LayoutParams.FILL_PARENT));
                        imgCollageFrame.setScaleType(ImageView.ScaleType.FIT_XY);
                        imgCollageFrame.setBackgroundResource(listShape.get(pos).getShapeView());
                        rlt_img.addView(imgCollageFrame);


                    } else if (strArea.equalsIgnoreCase("pip")) {
                        // The position picks the entry of arrFrameGridView that sets the mask, the
                        // overlay and the paddings.
                        updateFrame(pos);
                    } else {
                        // Reached with strArea "" after the sticker tab, where a position picks a
                        // sticker category.
                        Log.e("Else ", "0 : " + pos);

                        img_back_bg.setVisibility(View.VISIBLE);

                        switchSticker(pos);
                    }
                }
            }
        });

        sbBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Tints imgCurrent with the picked color; it reads the item from the adapter itself, so it
        // works with listShape and with listColorInShape alike.
        hlistColorShape.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                imgCurrent.setColorFilter(getResources()
                        .getColor(((ShapeObject) parent.getItemAtPosition(position)).getShapeDrawable()));
            }
        });

        // Applies the tapped filter to the GL view, sets its strength when the entry's value is
        // 100 or less, and GetFilter then copies the rendered result into iv_photo.
        LV_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                view.setSelected(true);
                FilterObject filterObject = (FilterObject) adapterView.getItemAtPosition(position);
                // switchFilterTo keeps the current filter when the new one has the same class, so
                // picking another entry of that class only changes the strength.
                switchFilterTo(GPUImageFilterTools.createFilterForType(EditPhotoActivity.this, filterObject.getFilter()));
                if (filterObject.getValues() <= 100 && mFilterAdjuster != null) {
                    mFilterAdjuster.adjust(filterObject.getValues());
                }
                mGPUImageView.requestRender();
                isFilter = true;

                new GetFilter().execute();

            }
        });

        LV_filter.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (touchCount == 15) {
                    if (bInterstitial.equalsIgnoreCase("ON")) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                showInterstitial();
                            }
                        });
                    }
                    touchCount = 1;
                }
                final int action = motionEvent.getActionMasked();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchCount++;
                }
                return false;
            }
        });

        lv_font.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (touchCount == 15) {
                    if (bInterstitial.equalsIgnoreCase("ON")) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                showInterstitial();
                            }
                        });
                    }
                    touchCount = 1;
                }
                final int action = motionEvent.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchCount++;
                }
                return false;
            }
        });

    }


    /**
     * Captures the GL view at iv_photo's size off the main thread, since capture waits on the GL
     * thread and can throw InterruptedException; onPostExecute then shows the result on the main
     * thread.
     */
    class GetFilter extends AsyncTask<Void, Void, Bitmap> {
        Bitmap bitmap;

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                bitmap = mGPUImageView.capture(iv_photo.getWidth(), iv_photo.getHeight());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The GL view is hidden once its image is in iv_photo, and the copy is kept for
            // saveImage.
            mGPUImageView.setVisibility(View.GONE);
            iv_photo.setImageBitmap(bitmap);
            bitmapFilter = bitmap;
            super.onPostExecute(bitmap);
        }
    }

    /**
     * Handles the gallery pick. On RESULT_OK it decodes the file behind the returned URI; any
     * other result finishes the editor and falls through to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // First try a full-resolution decode. If it throws or runs out of memory,
                    // retry at 1/8 of each dimension, i.e. 1/64 of the pixels; a 4000x3000 photo
                    // decodes as 500x375.
                    options.inSampleSize = 1;
                    // getRealPathFromURI maps a content URI to a file path, falling back on the
                    // URI's own path.
                    File file = new File(getRealPathFromURI(data.getData()));

                    if (file.exists()) {
                        try {
                            ivPhotoStart = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            // Below Jelly Bean the bitmap is decoded into ivPhotoStart but neither
                            // shown nor stored in bitmapInit.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                iv_photo.setImageBitmap(ivPhotoStart);
                                bitmapInit = ivPhotoStart;
                            }
                        } catch (Exception | OutOfMemoryError e) {
                            options.inSampleSize = 8;
                            ivPhotoStart = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                iv_photo.setImageBitmap(ivPhotoStart);
                                bitmapInit = ivPhotoStart;
                            }
                        }
                    }
                    break;
                }
                // Reached only when the pick did not return RESULT_OK.
                finish();
                // falls through to the default handling when no image was picked
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }


    /**
     * Fills the fresh pip container: loads the layout table, finds its views and drops any collage
     * frame. A blurred copy of bitmapInit goes behind, the plain photo goes in the masked centre,
     * and layout 0 is applied.
     */
    private void findViewPipLayout() {
        arrFrameGridView = Ultil.listPip();
        myBlur = new MyBlur(this);

        llImagePip = childPip.findViewById(R.id.llImagePip);
        imDown = childPip.findViewById(R.id.imDown);
        imUp = childPip.findViewById(R.id.imUp);
        imCenter = childPip.findViewById(R.id.imCenter);
        frameLayout = childPip.findViewById(R.id.frm_mask_animated);

        if (imgCollageFrame != null) {
            rlt_img.removeView(imgCollageFrame);
        }

        Bitmap initImg = Bitmap.createBitmap(rlt_img.getWidth(), rlt_img.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(initImg);
        rlt_img.draw(canvas);
        Bitmap.createScaledBitmap(bitmapInit, 350, 350, false);

        // MyBlur makes the backdrop, while imCenter shows the sharp photo and takes touches
        // through MultiTouchListenerPip.
        imDown.setImageBitmap(myBlur.blurImage(bitmapInit));
        imCenter.setImageBitmap(bitmapInit);
        imCenter.setOnTouchListener(new MultiTouchListenerPip());

        updateFrame(0);
    }

    @Override
    public void callPosPipClickListenner(int pos) {
        updateFrame(pos);
    }

    /**
     * Applies one pip layout: imUp gets the overlay image, the mask frame gets the centre mask,
     * and llImagePip gets scaled paddings. Each value is doubled and multiplied before the
     * division, so with width 1080 a left of 60 gives 60*2*1080/720 = 180, and with height 1097 a
     * top of 50 gives 109700/890 = 123 after integer division.
     */
    private void updateFrame(int pos) {
        int left1 = arrFrameGridView.get(pos).getLeft() * 2 * width / 720;
        int right1 = arrFrameGridView.get(pos).getRight() * 2 * width / 720;
        int top1 = arrFrameGridView.get(pos).getTop() * 2 * height / 890;
        int bottom1 = arrFrameGridView.get(pos).getBottom() * 2 * height / 890;
        imUp.setImageResource(arrFrameGridView.get(pos).getImUp());
        frameLayout.setMask(arrFrameGridView.get(pos).getImCenter());


        // setPadding takes left, top, right, bottom in that order.
        llImagePip.setPadding(left1, top1, right1, bottom1);

    }

    /**
     * Adds a full-size StickerView and makes it the one view in edit mode. mViews lists the added
     * sticker and bubble views, and delete removes a view from both that list and rlt_img.
     */
    private void addStickerView(int drawable) {

        final StickerView stickerView = new StickerView(this);
        stickerView.setImageResource(drawable);

        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                rlt_img.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (mCurrentEditTextView != null) {
                    mCurrentEditTextView.setInEdit(false);
                }
                // mCurrentView is not null here, because setCurrentEdit set it when this sticker
                // was added.
                mCurrentView.setInEdit(false);

                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
                // The sticker also becomes imgCurrent for the color and rotate tools and gets a
                // blue color filter.
                imgCurrent = stickerView;
                imgCurrent.setColorFilter(Color.BLUE);
            }

            @Override
            public void onTop(StickerView stickerView) {

                // Moves the view to the end of mViews, leaving rlt_img's child order as it is; a
                // view already last needs nothing.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.add(mViews.remove(position));
            }
        });
        rlt_img.addView(stickerView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Same as addStickerView for a text bubble; tapping it opens mBubbleInputDialog, whose
     * callback from getUI writes back the text, font and color.
     */
    private void addBubble() {
        final BubbleTextView bubbleTextView = new BubbleTextView(this, Color.WHITE, 0, "Abel-Regular.ttf");
        bubbleTextView.setImageResource(R.drawable.icon_addtext);
        bubbleTextView.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(bubbleTextView);
                rlt_img.removeView(bubbleTextView);
            }

            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                // mCurrentEditTextView is not null here, because setCurrentEdit set it when this
                // bubble was added.
                mCurrentEditTextView.setInEdit(false);
                mCurrentEditTextView = bubbleTextView;
                mCurrentEditTextView.setInEdit(true);
            }

            @Override
            public void onClick(BubbleTextView bubbleTextView) {
                mBubbleInputDialog.setBubbleTextView(bubbleTextView);
                mBubbleInputDialog.show();
            }

            @Override
            public void onTop(BubbleTextView bubbleTextView) {
                int position = mViews.indexOf(bubbleTextView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.add(mViews.remove(position));
            }
        });
        rlt_img.addView(bubbleTextView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mViews.add(bubbleTextView);
        setCurrentEdit(bubbleTextView);
    }

    /**
     * Draws rlt_img into a bitmap sized from iv_photo, after putting the filtered bitmap back when
     * a filter was used. On success the share screen opens with the file path and this activity
     * finishes; on failure a toast shows and editing continues.
     */
    private void saveImage() {
        if (isFilter) {
            iv_photo.setImageBitmap(bitmapFilter);
        }
        Bitmap bitmap = Bitmap.createBitmap(iv_photo.getWidth(), iv_photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rlt_img.draw(canvas);

        if (!SaveImage(bitmap)) {
            Ultil.showToastShort("Picture was not saved.", this);
            return;
        }
        Ultil.showToastShort("Picture was saved in albums.", this);
        Intent intent = new Intent(this, ShareImageActivity.class);
        intent.putExtra("image", file_img_created.getAbsolutePath());
        startActivity(intent);
        finish();
    }

    /**
     * Switches the strip to colors in "setColorText" mode, where a tap recolors tv_selected.
     */
    private void row_lnl_text_color() {
        if (listTextView.size() == 0) {
            Ultil.showToastShort("Enter text, please!", this);
        } else {
            strArea = "setColorText";
            lnl_bg.setVisibility(View.VISIBLE);
            layout_fonttext_include.setVisibility(View.GONE);
            listShape.clear();
            listShape.addAll(Ultil.prepareColor());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Watcher attached by the last call of row_lnl_edt_text, kept so that the next call can detach
     * it.
     */
    private TextWatcher textWatcher;

    private void row_lnl_edt_text() {
        if (listTextView.size() == 0) {
            Ultil.showToastShort("Enter text, please!", this);
        } else {
            // The cursor is placed after the last character of the current text.
            int locationCursor = tv_selected.getText().toString().length();
            edt_text.requestFocus();
            Ultil.showKeyBoard(this);
            layout_edtiText.setVisibility(View.VISIBLE);
            lnl_bg.setVisibility(View.GONE);
            LV_filter.setVisibility(View.GONE);
            layout_fonttext_include.setVisibility(View.GONE);
            edt_text.setText(tv_selected.getText().toString());
            edt_text.setEnabled(true);
            edt_text.setSelection(locationCursor);
            // Every change in the edit field is copied into tv_selected. The watcher of an earlier
            // edit is replaced.
            edt_text.removeTextChangedListener(textWatcher);
            edt_text.addTextChangedListener(textWatcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence text, int start,
                                          int before, int count) {
                    tv_selected.setText(text.toString());
                }

                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Ends shape or sticker editing and returns to the matching list, shapes or sticker categories
     * with strArea ""; in any other mode it does nothing.
     */
    private void lnl_doneShape() {
        if (strArea.equalsIgnoreCase("clickShape")) {
            strArea = "shape";
            lnl_font.setVisibility(View.GONE);
            include_color_layout.setVisibility(View.GONE);
            lnl_color.setVisibility(View.VISIBLE);
            listShape.clear();

            lnl_bg.setVisibility(View.VISIBLE);
            listShape.addAll(Ultil.prepareShape());
            adapter.notifyDataSetChanged();
            img_back_bg.setVisibility(View.GONE);
            layout_fonttext_include.setVisibility(View.GONE);
            shapeClicked();

        } else if (strArea.equalsIgnoreCase("clickSticker")) {
            // With strArea "" the next strip tap chooses a category through switchSticker.
            strArea = "";
            lnl_font.setVisibility(View.GONE);
            include_color_layout.setVisibility(View.GONE);
            lnl_color.setVisibility(View.VISIBLE);
            listShape.clear();

            lnl_bg.setVisibility(View.VISIBLE);
            listShape.addAll(Ultil.listTypeSticker());
            adapter.notifyDataSetChanged();
            img_back_bg.setVisibility(View.GONE);
            layout_fonttext_include.setVisibility(View.GONE);
            stickerClicked();
        }
    }

    /**
     * Removes imgCurrent from rlt_img, then leaves editing exactly as lnl_doneShape does.
     */
    private void lnl_removeShape() {
        rlt_img.removeView(imgCurrent);
        // Only stickers are added to listImageView, so for a shape overlay this remove finds
        // nothing.
        listImageView.remove(imgCurrent);

        if (strArea.equalsIgnoreCase("clickShape")) {
            strArea = "shape";
            lnl_font.setVisibility(View.GONE);
            include_color_layout.setVisibility(View.GONE);
            lnl_color.setVisibility(View.VISIBLE);
            listShape.clear();

            lnl_bg.setVisibility(View.VISIBLE);
            listShape.addAll(Ultil.prepareShape());
            adapter.notifyDataSetChanged();
            img_back_bg.setVisibility(View.GONE);
            layout_fonttext_include.setVisibility(View.GONE);
            shapeClicked();

        } else if (strArea.equalsIgnoreCase("clickSticker")) {
            strArea = "";
            lnl_font.setVisibility(View.GONE);
            include_color_layout.setVisibility(View.GONE);
            lnl_color.setVisibility(View.VISIBLE);
            listShape.clear();

            lnl_bg.setVisibility(View.VISIBLE);
            listShape.addAll(Ultil.listTypeSticker());
            adapter.notifyDataSetChanged();
            img_back_bg.setVisibility(View.GONE);
            layout_fonttext_include.setVisibility(View.GONE);
            stickerClicked();
        }
    }

    /**
     * Back arrow of the strip: from text colors it returns to the text panel, and from a sticker
     * category it returns to the categories with strArea "".
     */
    private void img_back_bg() {
        if (strArea.equalsIgnoreCase("setColorText")) {
            lnl_bg.setVisibility(View.GONE);
            layout_fonttext_include.setVisibility(View.VISIBLE);
        } else if (strArea.equalsIgnoreCase("colorShape")) {
            lnl_font.setVisibility(View.GONE);
            layout_fonttext_include.setVisibility(View.GONE);
            lnl_bg.setVisibility(View.VISIBLE);
            layout_edtiText.setVisibility(View.GONE);
            LV_filter.setVisibility(View.GONE);

            listShape.clear();
            listShape.addAll(Ultil.prepareShape());
            adapter.notifyDataSetChanged();

        } else if (strArea.equalsIgnoreCase("sticker")) {
            strArea = "";
            layout_fonttext_include.setVisibility(View.GONE);
            lnl_bg.setVisibility(View.VISIBLE);
            LV_filter.setVisibility(View.GONE);
            listShape.clear();
            listShape.addAll(Ultil.listTypeSticker());
            adapter.notifyDataSetChanged();
            img_back_bg.setVisibility(View.GONE);
        }
    }

    /**
     * Written by SaveImage and read by saveImage for the share intent, so SaveImage has to run
     * first.
     */
    private File file_img_created;

    /**
     * Gallery images are written as a new JPEG in Pictures/<app_name>/. The name is <app_name>
     * followed by the epoch milliseconds. Camera images overwrite the file at pathCamera. Quality
     * is 90. On a failed write the exception is printed and false is returned.
     */
    private boolean SaveImage(Bitmap bitmap) {
        File myDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString()
                + "/"
                + getResources().getString(R.string.app_name));
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        String fname = getResources().getString(R.string.app_name)
                + Calendar.getInstance().getTime().getTime() + ".jpg";
        if (isGallery) {
            file_img_created = new File(myDir, fname);
        } else {
            file_img_created = new File(pathCamera);
        }

        // An existing file at the target is deleted first; for a camera image this replaces the
        // photo at pathCamera.
        if (file_img_created.exists())
            file_img_created.delete();
        try (FileOutputStream out = new FileOutputStream(file_img_created)) {
            // compress returns false when the bitmap could not be encoded; throwing sends that
            // case to the same catch as an I/O error, so the method returns false.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("The JPEG was not written");
            }
            out.flush();
            out.close();
            // Reached only after a successful write, so the scanner is told only about finished
            // files.
            refreshGallery(file_img_created);

            Log.d("checkPathImage", ""
                    + file_img_created.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Broadcasts the file's URI to the media scanner so gallery apps list the new picture.
     */
    private void refreshGallery(File file) {
        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Falls back to the URI's own path when the resolver returns no cursor, or no DATA value in its
     * first row. Otherwise it reads the DATA column of the first row.
     */
    public String getRealPathFromURI(Uri contentURI) {
        String result;
        Cursor cursor = getContentResolver().query(contentURI, null,
                null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // getColumnIndex gives -1 when the cursor has no DATA column, and an empty cursor
            // fails moveToFirst; both leave result null.
            result = idx >= 0 && cursor.moveToFirst() ? cursor.getString(idx) : null;
            cursor.close();
            if (result == null) {
                result = contentURI.getPath();
            }
        }
        return result;
    }

    /**
     * Starting strip contents: 44 pattern drawables followed by 15 color resources, used as
     * backgrounds while strArea is "background".
     */
    private void prepareShape() {

        listShape.add(new ShapeObject(R.drawable.repeat_shape01));
        listShape.add(new ShapeObject(R.drawable.repeat_shape02));
        listShape.add(new ShapeObject(R.drawable.repeat_shape03));
        listShape.add(new ShapeObject(R.drawable.repeat_shape04));
        listShape.add(new ShapeObject(R.drawable.repeat_shape05));
        listShape.add(new ShapeObject(R.drawable.repeat_shape06));
        listShape.add(new ShapeObject(R.drawable.repeat_shape07));
        listShape.add(new ShapeObject(R.drawable.repeat_shape08));
        listShape.add(new ShapeObject(R.drawable.repeat_shape09));
        listShape.add(new ShapeObject(R.drawable.repeat_shape11));
        listShape.add(new ShapeObject(R.drawable.repeat_shape12));
        listShape.add(new ShapeObject(R.drawable.repeat_shape13));
        listShape.add(new ShapeObject(R.drawable.repeat_shape14));
        listShape.add(new ShapeObject(R.drawable.repeat_shape15));
        listShape.add(new ShapeObject(R.drawable.repeat_shape16));
        listShape.add(new ShapeObject(R.drawable.repeat_shape17));
        listShape.add(new ShapeObject(R.drawable.repeat_shape18));
        listShape.add(new ShapeObject(R.drawable.repeat_shape19));
        listShape.add(new ShapeObject(R.drawable.repeat_shape20));
        listShape.add(new ShapeObject(R.drawable.repeat_shape21));
        listShape.add(new ShapeObject(R.drawable.repeat_shape22));
        listShape.add(new ShapeObject(R.drawable.repeat_shape23));
        listShape.add(new ShapeObject(R.drawable.repeat_shape24));
        listShape.add(new ShapeObject(R.drawable.repeat_shape25));
        listShape.add(new ShapeObject(R.drawable.repeat_shape26));
        listShape.add(new ShapeObject(R.drawable.repeat_shape27));
        listShape.add(new ShapeObject(R.drawable.repeat_shape28));
        listShape.add(new ShapeObject(R.drawable.repeat_shape29));
        listShape.add(new ShapeObject(R.drawable.repeat_shape30));
        listShape.add(new ShapeObject(R.drawable.repeat_shape31));
        listShape.add(new ShapeObject(R.drawable.repeat_shape32));
        listShape.add(new ShapeObject(R.drawable.repeat_shape33));
        listShape.add(new ShapeObject(R.drawable.repeat_shape34));
        listShape.add(new ShapeObject(R.drawable.repeat_shape35));
        listShape.add(new ShapeObject(R.drawable.repeat_shape36));
        listShape.add(new ShapeObject(R.drawable.repeat_shape37));
        listShape.add(new ShapeObject(R.drawable.repeat_shape38));
        listShape.add(new ShapeObject(R.drawable.repeat_shape39));
        listShape.add(new ShapeObject(R.drawable.repeat_shape40));
        listShape.add(new ShapeObject(R.drawable.repeat_shape41));
        listShape.add(new ShapeObject(R.drawable.repeat_shape42));
        listShape.add(new ShapeObject(R.drawable.repeat_shape43));
        listShape.add(new ShapeObject(R.drawable.repeat_shape44));
        listShape.add(new ShapeObject(R.drawable.repeat_shape45));

        listShape.add(new ShapeObject(R.color.colorff2121));
        listShape.add(new ShapeObject(R.color.color2b5ca9));
        listShape.add(new ShapeObject(R.color.colorf073ab));
        listShape.add(new ShapeObject(R.color.colorfdb934));
        listShape.add(new ShapeObject(R.color.color75a454));
        listShape.add(new ShapeObject(R.color.color6f589c));
        listShape.add(new ShapeObject(R.color.color90d7eb));
        listShape.add(new ShapeObject(R.color.coloree5c71));
        listShape.add(new ShapeObject(R.color.colorf48221));
        listShape.add(new ShapeObject(R.color.color9c95c9));
        listShape.add(new ShapeObject(R.color.colordbc4f6));
        listShape.add(new ShapeObject(R.color.coloreec3f6));
        listShape.add(new ShapeObject(R.color.colorf589b5));
        listShape.add(new ShapeObject(R.color.colore46a7c));
        listShape.add(new ShapeObject(R.color.color4b4a4a));

    }

    /**
     * Draws rlt_img at its laid-out size into a new bitmap, which holds whatever background, text,
     * shapes, stickers and frames are shown at that moment. The GL view filters this bitmap and
     * the filter adapter builds previews from it. Bitmap.createBitmap throws if rlt_img has zero
     * width or height.
     */
    private void generateBitmap() {
        Bitmap initImg = Bitmap.createBitmap(rlt_img.getWidth(), rlt_img.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(initImg);
        rlt_img.draw(canvas);

        mGPUImageView.setImage(initImg);

        // A new adapter is made on each call so the previews use the latest snapshot.
        adapterFilter = new ListFilterAdapter(listFilter, this, initImg, listColorFilter);
        LV_filter.setAdapter(adapterFilter);
    }

    @Override
    public void onPictureSaved(Uri uri) {
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the filter only when none is set or the new one has another class. Two entries
     * giving the same filter class keep the first instance and its adjuster, so the caller only
     * changes the strength.
     */
    private void switchFilterTo(final GPUImageFilter filter) {
        if (mFilter == null || (filter != null && !mFilter.getClass().equals(filter.getClass()))) {
            mFilter = filter;
            mGPUImageView.setFilter(mFilter);
            mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        }
    }

    /**
     * Only one StickerView or BubbleTextView is in edit mode: both current views leave it before
     * the new one enters.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    private void setCurrentEdit(BubbleTextView bubbleTextView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }
        mCurrentEditTextView = bubbleTextView;
        mCurrentEditTextView.setInEdit(true);
    }

    /**
     * Replaces every pixel whose ARGB value equals fromColor exactly and returns a new bitmap of
     * the same size and config; null input gives null. Pixels that are only close to fromColor,
     * such as anti-aliased edges, stay as they were.
     */
    public Bitmap replaceColor(Bitmap src, int fromColor, int targetColor) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int x = 0; x < pixels.length; ++x) {
            pixels[x] = (pixels[x] == fromColor) ? targetColor : pixels[x];
        }
        Bitmap result = Bitmap.createBitmap(width, height, src.getConfig());
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Before done, back goes straight to MainActivity; after done, a dialog asks first.
     */
    @Override
    public void onBackPressed() {
        if (checkDone) {
            showDialog();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Yes clears the activities above MainActivity and finishes this one; Cancel only dismisses
     * the dialog.
     */
    private void showDialog() {
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.app_name))
                .setMessage("Picture not saved, Are you sure you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(EditPhotoActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Positions 0 to 7 each load one sticker category and set strArea to "sticker", so the next
     * tap places a sticker; other positions change nothing.
     */
    private void switchSticker(int pos) {
        switch (pos) {
            case 0:
                Log.e("Position ", "0 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerLoveNew());
                adapter.notifyDataSetChanged();
                break;

            case 1:
                Log.e("Position ", "1 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerEmojiNew());
                adapter.notifyDataSetChanged();
                break;
            case 2:
                Log.e("Position ", "2 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerType01());
                adapter.notifyDataSetChanged();
                break;
            case 3:
                Log.e("Position ", "3 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerType02());
                adapter.notifyDataSetChanged();
                break;
            case 4:
                Log.e("Position ", "2 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerType03());
                adapter.notifyDataSetChanged();
                break;
            case 5:
                Log.e("Position ", "3 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerType04());
                adapter.notifyDataSetChanged();
                break;
            case 6:
                Log.e("Position ", "4 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerType05());
                adapter.notifyDataSetChanged();
                break;
            case 7:
                Log.e("Position ", "5 : " + pos);

                strArea = "sticker";
                listShape.clear();
                listShape.addAll(Ultil.listStickerType06());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Turns a shape drawable into a 60% opaque overlay stretched over rlt_img with FIT_XY, where
     * transparent pixels become gray and black ones become transparent. Touching it enters
     * "clickShape", refills listShape with colors and shows them in hlistColorShape for tinting.
     */
    private void addShape(ShapeObject shapeObject) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        imgaddShape = new ImageView(this);
        // The order matters: if black were cleared first, the gray pass would also fill the pixels
        // that had just become transparent.
        Bitmap bitmapNew = replaceColor(BitmapFactory.decodeResource(getResources(), shapeObject.getShapeView()), Color.TRANSPARENT, getResources().getColor(R.color.coloracacac));

        imgaddShape.setImageBitmap(replaceColor(bitmapNew, Color.BLACK, Color.TRANSPARENT));

        imgaddShape.setScaleType(ImageView.ScaleType.FIT_XY);
        imgaddShape.setAlpha(0.6f);
        imgaddShape.setOnTouchListener(new MultiTouchListener(-1, new MultiTouchListener.EditTextView() {

            @Override
            public void doSomeThing() {
                strArea = "clickShape";
                imgCurrent = imgaddShape;
                // The rotation counters restart for the newly touched item.
                countRight = 1;
                countLeft = 1;
                include_color_layout.setVisibility(View.VISIBLE);
                lnl_color.setVisibility(View.GONE);

                listShape.clear();
                listShape.addAll(Ultil.prepareColor());

                // The color adapter shares listShape with the LVShape adapter.
                adapterColorShape = new ListBackgroundAdapter(listShape, EditPhotoActivity.this);

                img_back_bg.setVisibility(View.VISIBLE);
                hlistColorShape.setAdapter(adapterColorShape);
            }
        }));

        rlt_img.addView(imgaddShape, layoutParams);
    }

    /**
     * New text is 30 sp, white, shows the app name and becomes tv_selected at once. Touching it
     * later selects it again and opens the text tools.
     */
    private void CreateNewTextview() {
        final TextView textView = new TextView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f);
        textView.setTypeface(Typeface.createFromAsset(getAssets(),
                "fonts/" + "BerkshireSwash-Regular.ttf"));
        textView.setText(getResources().getString(R.string.app_name));
        textView.setTextColor(Color.WHITE);

        textView.setOnTouchListener(new MultiTouchListener(-1, new MultiTouchListener.EditTextView() {
            @Override
            public void doSomeThing() {
                include_color_layout.setVisibility(View.GONE);
                tv_selected = textView;
                img_back_bg.setVisibility(View.VISIBLE);
                lnl_color.setVisibility(View.VISIBLE);
                lnl_bg.setVisibility(View.GONE);
                LV_filter.setVisibility(View.GONE);
                layout_fonttext_include.setVisibility(View.VISIBLE);
                lnl_font.setVisibility(View.GONE);
                layout_edtiText.setVisibility(View.GONE);
                textClicked();
            }
        }));
        // Becomes tv_selected before it is added, so the text tools act on it at once.
        this.tv_selected = textView;
        rlt_img.addView(textView);
        listTextView.add(textView);
    }

    /**
     * Places a sticker drawable at its own size in rlt_img's top-left corner and records it in
     * listImageView. Touching it enters "clickSticker", makes it imgCurrent and loads a fresh
     * color list into hlistColorShape.
     */
    private void CreateNewImageView(int drawable) {
        final ImageView img = new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        img.setLayoutParams(params);
        img.setImageResource(drawable);
        img.setOnTouchListener(new MultiTouchListener(-2, new MultiTouchListener.EditTextView() {

            @Override
            public void doSomeThing() {
                strArea = "clickSticker";
                imgCurrent = img;
                countRight = 1;
                countLeft = 1;
                include_color_layout.setVisibility(View.VISIBLE);
                lnl_color.setVisibility(View.GONE);
                // Unlike shapes, the colors go into a list of their own, so listShape keeps the
                // stickers on LVShape.
                listColorInShape = Ultil.prepareColor();
                adapterColorShape = new ListBackgroundAdapter(listColorInShape, EditPhotoActivity.this);
                hlistColorShape.setAdapter(adapterColorShape);
            }
        }));
        rlt_img.addView(img);
        listImageView.add(img);
    }

    /**
     * Raises countRight or countLeft, then returns a new rotated copy, drawn with filtering, and
     * leaves the source unchanged. A quarter turn swaps width and height, so 400x300 becomes
     * 300x400.
     */
    public Bitmap rotateImage(Bitmap src, float degree, boolean isRight) {

        if (isRight) {
            countRight++;
        } else {
            countLeft++;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Highlights the filter tab in orange and gives the other five tabs the app color; the five
     * methods below do the same for their own tab.
     */
    private void filterClicked() {
        lnl_filter.setBackgroundColor(getResources().getColor(R.color.orange_light));
        lnl_close_text.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_done_sticker.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_shape.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_pip.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_collage.setBackgroundColor(getResources().getColor(R.color.color_app_new));
    }

    private void textClicked() {
        lnl_filter.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_done_sticker.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_shape.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_close_text.setBackgroundColor(getResources().getColor(R.color.orange_light));
        lnl_pip.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_collage.setBackgroundColor(getResources().getColor(R.color.color_app_new));
    }

    private void shapeClicked() {
        lnl_filter.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_close_text.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_done_sticker.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_shape.setBackgroundColor(getResources().getColor(R.color.orange_light));
        lnl_pip.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_collage.setBackgroundColor(getResources().getColor(R.color.color_app_new));
    }

    private void stickerClicked() {
        lnl_filter.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_close_text.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_shape.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_done_sticker.setBackgroundColor(getResources().getColor(R.color.orange_light));
        lnl_pip.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_collage.setBackgroundColor(getResources().getColor(R.color.color_app_new));
    }

    private void frameClicked() {
        lnl_filter.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_close_text.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_shape.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_done_sticker.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_pip.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_collage.setBackgroundColor(getResources().getColor(R.color.orange_light));
    }

    private void pipClicked() {
        lnl_filter.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_close_text.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_shape.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_done_sticker.setBackgroundColor(getResources().getColor(R.color.color_app_new));
        lnl_pip.setBackgroundColor(getResources().getColor(R.color.orange_light));
        lnl_collage.setBackgroundColor(getResources().getColor(R.color.color_app_new));
    }


    /**
     * Finds the shape and sticker editing controls and attaches their listeners.
     */
    private void getUIColorLayout() {
        hlistColorShape = findViewById(R.id.hlistColorShape);
        sbBlur = findViewById(R.id.sbBlur);
        lnl_removeShape = findViewById(R.id.lnl_removeShape);
        lnl_rotateLeftShape = findViewById(R.id.lnl_rotateLeftShape);
        lnl_rotateRightShape = findViewById(R.id.lnl_rotateRightShape);
        lnl_doneShape = findViewById(R.id.lnl_doneShape);
        include_color_layout = findViewById(R.id.include_color_layout);

        lnl_removeShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lnl_removeShape();
            }
        });
        lnl_rotateLeftShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The drawing cache already shows earlier rotations, so each press turns what is
                // shown by a further 90. imgCurrent is only set after a shape or sticker has been
                // touched.
                imgCurrent.buildDrawingCache();
                imgCurrent.setImageBitmap(rotateImage(imgCurrent.getDrawingCache(), -90, false));
            }
        });
        lnl_rotateRightShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgCurrent.buildDrawingCache();
                imgCurrent.setImageBitmap(rotateImage(imgCurrent.getDrawingCache(), 90, true));
            }
        });
        lnl_doneShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lnl_doneShape();
            }
        });


        hlistColorShape.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Unlike touchCount, this counter ignores bInterstitial and uses mInterstitialAd1.
                if (touchCount1 == 8) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd1.loadAd(adRequest);
                    mInterstitialAd1.setAdListener(new AdListener() {
                        public void onAdLoaded() {
                            if (mInterstitialAd1.isLoaded()) {
                                mInterstitialAd1.show();
                            }
                        }
                    });
                    touchCount1 = 1;
                }
                final int action = motionEvent.getActionMasked();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchCount1++;
                }
                return false;
            }
        });
    }


    /**
     * mAdView is the banner found and loaded in onCreate.
     */
    AdView mAdView, mAdView1;

}
