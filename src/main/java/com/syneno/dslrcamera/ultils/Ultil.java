/*
 * Builds the fixed catalogues an image-editing screen draws from, and performs a few one-shot
 * platform actions. The catalogues cover colors, icons, shapes, filters, stickers, frames and
 * picture-in-picture rows, and each one is a fresh list of model objects holding drawable or color
 * resource ids. The actions cover sharing, feedback mail and listing saved pictures. No method
 * keeps state between calls: every list method allocates a new ArrayList and fills it in a fixed
 * order, so the position of an entry is what ties it to the resource it carries. Nothing here must
 * be called before anything else. The catalogue methods need no Context; the action methods need
 * one and start activities or show toasts through it.
 */
package com.syneno.dslrcamera.ultils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.syneno.dslrcamera.R;
import com.syneno.dslrcamera.models.FilterObject;
import com.syneno.dslrcamera.models.FontObject;
import com.syneno.dslrcamera.models.ImageShow;
import com.syneno.dslrcamera.models.RowRecycleView;
import com.syneno.dslrcamera.models.ShapeObject;
import com.syneno.dslrcamera.ultils.GPUImageFilterTools.FilterType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A holder of static methods only, with no fields, so nothing can leak between callers. Because
 * every list-building method returns a newly allocated list, a caller may add, remove or reorder
 * entries in what it receives without changing what the next caller gets.
 */
public class Ultil {
	
	/**
	 * Concatenating with the empty string turns a null message into the four-character text null
	 * instead of passing null to Toast, and the toast is shown for Toast.LENGTH_LONG.
	 */
	public static void showToastShort(String message, Context context) {
		Toast.makeText(context, "" + message, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * @return listColor
	 */
	public static List<ShapeObject> prepareColor() {

		// Holds 32 single-color entries. Positions 0 to 2 are white, tra and black; positions 3 to
		// 20 are the same eighteen colors, in the same order, that listColorBorderFilter repeats;
		// positions 21 to 31 occur only here. A caller that stores a chosen index depends on this
		// order staying fixed.
		List<ShapeObject> listColor = new ArrayList<ShapeObject>();
		listColor.add(new ShapeObject(R.color.white));
		listColor.add(new ShapeObject(R.color.tra));
		listColor.add(new ShapeObject(R.color.black));
		// The block from here to the colorf6e5c2 entry is index 3 through index 20, matching
		// listColorBorderFilter index 0 through 17 one for one.
		listColor.add(new ShapeObject(R.color.colorf3705c));
		listColor.add(new ShapeObject(R.color.colorf4ee64));
		listColor.add(new ShapeObject(R.color.colorff2121));
		listColor.add(new ShapeObject(R.color.color2b5ca9));
		listColor.add(new ShapeObject(R.color.colorf073ab));
		listColor.add(new ShapeObject(R.color.colorfdb934));
		listColor.add(new ShapeObject(R.color.color75a454));
		listColor.add(new ShapeObject(R.color.color6f589c));
		listColor.add(new ShapeObject(R.color.color90d7eb));
		listColor.add(new ShapeObject(R.color.coloree5c71));
		listColor.add(new ShapeObject(R.color.colorf48221));
		listColor.add(new ShapeObject(R.color.color9c95c9));
		listColor.add(new ShapeObject(R.color.colorffc20f));
		listColor.add(new ShapeObject(R.color.colorbfd743));
		listColor.add(new ShapeObject(R.color.color65c295));
		listColor.add(new ShapeObject(R.color.colorf8aaa6));
		listColor.add(new ShapeObject(R.color.colorfff1f1));
		listColor.add(new ShapeObject(R.color.colorf6e5c2));
		// The last eleven entries, index 21 to 31, appear in no other list built in this class.
		listColor.add(new ShapeObject(R.color.colorf7f4c2));
		listColor.add(new ShapeObject(R.color.colordbc4f6));
		listColor.add(new ShapeObject(R.color.coloreec3f6));
		listColor.add(new ShapeObject(R.color.colorf589b5));
		listColor.add(new ShapeObject(R.color.colore46a7c));
		listColor.add(new ShapeObject(R.color.color4b4a4a));
		listColor.add(new ShapeObject(R.color.color777777));
		listColor.add(new ShapeObject(R.color.coloracacac));
		listColor.add(new ShapeObject(R.color.color6d3938));
		listColor.add(new ShapeObject(R.color.color53402d));
		listColor.add(new ShapeObject(R.color.color6e5844));
		return listColor;
	}

	
	/**
	 * Returns four icon entries: close, done, back and done again. Index 1 and index 3 carry the
	 * same drawable, so a caller can tell those two apart only by their position in the list.
	 */
	public static List<ShapeObject> prepareText() {

		List<ShapeObject> listText = new ArrayList<ShapeObject>();
		listText.add(new ShapeObject(R.drawable.icon_close));
		listText.add(new ShapeObject(R.drawable.icon_done));
		listText.add(new ShapeObject(R.drawable.icon_back));
		listText.add(new ShapeObject(R.drawable.icon_done));
		return listText;
	}
	/**
	 * Holds 36 entries: the eighteen colors from prepareColor index 3 to 20, then the same
	 * eighteen again in the same order. So border index i shows the color at prepareColor index (i
	 * mod 18) + 3. For example, border index 20 gives 20 mod 18 = 2, then 2 + 3 = 5, which is
	 * colorff2121 in both lists.
	 */
	public static List<ShapeObject> listColorBorderFilter() {
		List<ShapeObject> listColorBorderFilter = new ArrayList<ShapeObject>();
		listColorBorderFilter.add(new ShapeObject(R.color.colorf3705c));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf4ee64));
		listColorBorderFilter.add(new ShapeObject(R.color.colorff2121));
		listColorBorderFilter.add(new ShapeObject(R.color.color2b5ca9));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf073ab));
		listColorBorderFilter.add(new ShapeObject(R.color.colorfdb934));
		listColorBorderFilter.add(new ShapeObject(R.color.color75a454));
		listColorBorderFilter.add(new ShapeObject(R.color.color6f589c));
		listColorBorderFilter.add(new ShapeObject(R.color.color90d7eb));
		listColorBorderFilter.add(new ShapeObject(R.color.coloree5c71));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf48221));
		listColorBorderFilter.add(new ShapeObject(R.color.color9c95c9));
		listColorBorderFilter.add(new ShapeObject(R.color.colorffc20f));
		listColorBorderFilter.add(new ShapeObject(R.color.colorbfd743));
		listColorBorderFilter.add(new ShapeObject(R.color.color65c295));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf8aaa6));
		listColorBorderFilter.add(new ShapeObject(R.color.colorfff1f1));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf6e5c2));
		
		// The second run starts at index 18 and repeats index 0, so index 18 and index 0 both hold
		// colorf3705c, and so on pairwise up to index 35 and index 17.
		listColorBorderFilter.add(new ShapeObject(R.color.colorf3705c));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf4ee64));
		listColorBorderFilter.add(new ShapeObject(R.color.colorff2121));
		listColorBorderFilter.add(new ShapeObject(R.color.color2b5ca9));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf073ab));
		listColorBorderFilter.add(new ShapeObject(R.color.colorfdb934));
		listColorBorderFilter.add(new ShapeObject(R.color.color75a454));
		listColorBorderFilter.add(new ShapeObject(R.color.color6f589c));
		listColorBorderFilter.add(new ShapeObject(R.color.color90d7eb));
		listColorBorderFilter.add(new ShapeObject(R.color.coloree5c71));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf48221));
		listColorBorderFilter.add(new ShapeObject(R.color.color9c95c9));
		listColorBorderFilter.add(new ShapeObject(R.color.colorffc20f));
		listColorBorderFilter.add(new ShapeObject(R.color.colorbfd743));
		listColorBorderFilter.add(new ShapeObject(R.color.color65c295));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf8aaa6));
		listColorBorderFilter.add(new ShapeObject(R.color.colorfff1f1));
		listColorBorderFilter.add(new ShapeObject(R.color.colorf6e5c2));
		return listColorBorderFilter;
	}
	/*
	 * 
	 * Prepare Filter
	 */
	public static List<FilterObject> prepareFilter() {
		// Builds 32 FilterObject entries, and every one uses ic_launcher as its first argument.
		// The label string and the FilterType are set independently of each other. The fourth
		// argument carries a drawable id for each I_ type and for each BLEND_ type except
		// BLEND_LIGHTEN. Every other entry, BLEND_LIGHTEN included, carries 0 or a plain number
		// from 2 to 86.
		List<FilterObject> listFilter = new ArrayList<FilterObject>();

		// Index 0. It passes 0 as its fourth argument, as do LOOKUP_AMATORKA, BLEND_LIGHTEN and
		// GRAYSCALE further down.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Light",
				FilterType.TONE_CURVE, 0));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Fasion",
				FilterType.LOOKUP_AMATORKA, 0));
		// This is the first entry whose fourth argument is a drawable id, shadow_new_92. The
		// Crystal entry below uses shadow_new_93 instead, so these two blend entries differ in
		// their drawable as well as their type.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Start",
				FilterType.BLEND_COLOR_DODGE, R.drawable.com_rcplatform_opengl_filter_shadow_new_92));
		// Starts the I_ entries. All of them, and the BLEND_EXCLUSION entry, pass the same
		// drawable, mengceng_8_2, so they differ only by label and FilterType.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"1977",
				FilterType.I_1977, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Amaro",
				FilterType.I_AMARO, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Brannan",
				FilterType.I_BRANNAN, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Earlybird", FilterType.I_EARLYBIRD,  R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Hefe", FilterType.I_HEFE,  R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		// The label here is ToneCurve but the type is I_HUDSON. The TONE_CURVE type is used only
		// by the Light entry at index 0, which shows that code must not derive the filter from the
		// label text.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"ToneCurve",FilterType.I_HUDSON,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		// Index 9 carries I_INKWELL under the label Miss. The entry labelled Inkwell near the end
		// carries I_WALDEN, so label and type still do not line up.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Miss",
				FilterType.I_INKWELL,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		// BLEND_LIGHTEN is the only blend type here that passes 0 instead of a drawable id.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Dream",
				FilterType.BLEND_LIGHTEN, 0));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"History", FilterType.GRAYSCALE,0));
		// From here on, most non-blend entries pass a plain number rather than a resource id. Here
		// it is 86, the largest such number in the list.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Sunset", FilterType.SATURATION,86));
		
		// MONOCHROME appears twice: here with 57 and again as Tomorow with 42. A search by
		// FilterType alone therefore cannot tell these two entries apart; their index or label
		// must be used.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"1992",
				FilterType.MONOCHROME,57));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Fresh",
				FilterType.SHARPEN, 49));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Light 2", FilterType.BRIGHTNESS,56));
		// BLEND_DISSOLVE passes shadow_new_93, which is the only use of that drawable in this
		// list.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Crystal", FilterType.BLEND_DISSOLVE,R.drawable.com_rcplatform_opengl_filter_shadow_new_93));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Classic",
				FilterType.HAZE, 75));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Film",
				FilterType.VIGNETTE, 14));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Hope", FilterType.RGB,80));
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Tomorow", FilterType.MONOCHROME, 42));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher, "Dark",
				FilterType.EXPOSURE, 46));
		
		// BLEND_DIVIDE is paired with its own drawable, mengceng_secai_heibai, which no other
		// entry in this list uses.
		listFilter.add(new FilterObject(R.drawable.ic_launcher, 
				"Light 3",
				FilterType.BLEND_DIVIDE, R.drawable.com_rcplatform_opengl_filter_mengceng_secai_heibai));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				 "Warm", FilterType.GAMMA,79));
		
		// Emboss carries 2, the smallest plain number in the list.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Sweet", FilterType.EMBOSS,2));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Cute", FilterType.BLEND_EXCLUSION,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"LordKelvin", FilterType.I_LORDKELVIN,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Nashville", FilterType.I_NASHVILLE,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Sutro", FilterType.I_SUTRO,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Valencia", FilterType.I_VALENCIA,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		// The label Inkwell is paired with I_WALDEN here, while I_INKWELL sits at index 9 under
		// the label Miss.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Inkwell", FilterType.I_WALDEN,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		// The last entry, index 31, is labelled Sepia but carries I_XPROII.
		listFilter.add(new FilterObject(R.drawable.ic_launcher,
				"Sepia", FilterType.I_XPROII,R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
		
		// Types repeat but labels do not, so either the label or the index identifies an entry
		// uniquely.
		return listFilter;
	}
	
	/**
	 * Each entry pairs a _thum drawable with the shape_ drawable of the same number, except index
	 * 0, which uses shape_done for both. The numbers skip 13, 33 and 38, so for 37 entries the
	 * index no longer matches the number in the name after index 12.
	 */
	public static List<ShapeObject> prepareShape() {

		List<ShapeObject> listShape = new ArrayList<ShapeObject>();
		listShape.add(new ShapeObject(R.drawable.shape_done,R.drawable.shape_done));
		listShape.add(new ShapeObject(R.drawable.shape01_thum, R.drawable.shape_01));
		listShape.add(new ShapeObject(R.drawable.shape02_thum, R.drawable.shape_02));
		listShape.add(new ShapeObject(R.drawable.shape03_thum, R.drawable.shape_03));
		listShape.add(new ShapeObject(R.drawable.shape04_thum, R.drawable.shape_04));
		listShape.add(new ShapeObject(R.drawable.shape05_thum, R.drawable.shape_05));
		listShape.add(new ShapeObject(R.drawable.shape06_thum, R.drawable.shape_06));
		listShape.add(new ShapeObject(R.drawable.shape07_thum, R.drawable.shape_07));
		listShape.add(new ShapeObject(R.drawable.shape08_thum, R.drawable.shape_08));
		listShape.add(new ShapeObject(R.drawable.shape09_thum, R.drawable.shape_09));
		listShape.add(new ShapeObject(R.drawable.shape10_thum, R.drawable.shape_10));
		listShape.add(new ShapeObject(R.drawable.shape11_thum, R.drawable.shape_11));
		listShape.add(new ShapeObject(R.drawable.shape12_thum, R.drawable.shape_12));
		
		// Number 13 is skipped, so index 13 holds shape14, and from here through shape24 the index
		// is the number minus one.
		listShape.add(new ShapeObject(R.drawable.shape14_thum, R.drawable.shape_14));
		listShape.add(new ShapeObject(R.drawable.shape15_thum, R.drawable.shape_15));
		listShape.add(new ShapeObject(R.drawable.shape16_thum, R.drawable.shape_16));
		listShape.add(new ShapeObject(R.drawable.shape17_thum, R.drawable.shape_17));
		listShape.add(new ShapeObject(R.drawable.shape18_thum, R.drawable.shape_18));
		listShape.add(new ShapeObject(R.drawable.shape19_thum, R.drawable.shape_19));
		listShape.add(new ShapeObject(R.drawable.shape20_thum, R.drawable.shape_20));
		listShape.add(new ShapeObject(R.drawable.shape21_thum, R.drawable.shape_21));
		listShape.add(new ShapeObject(R.drawable.shape22_thum, R.drawable.shape_22));
		listShape.add(new ShapeObject(R.drawable.shape23_thum, R.drawable.shape_23));
		listShape.add(new ShapeObject(R.drawable.shape24_thum, R.drawable.shape_24));
		
		listShape.add(new ShapeObject(R.drawable.shape25_thum, R.drawable.shape_25));
		listShape.add(new ShapeObject(R.drawable.shape26_thum, R.drawable.shape_26));
		listShape.add(new ShapeObject(R.drawable.shape27_thum, R.drawable.shape_27));
		listShape.add(new ShapeObject(R.drawable.shape28_thum, R.drawable.shape_28));
		listShape.add(new ShapeObject(R.drawable.shape29_thum, R.drawable.shape_29));
		listShape.add(new ShapeObject(R.drawable.shape30_thum, R.drawable.shape_30));
		listShape.add(new ShapeObject(R.drawable.shape31_thum, R.drawable.shape_31));
		listShape.add(new ShapeObject(R.drawable.shape32_thum, R.drawable.shape_32));
		// Number 33 is skipped, so from here the index is the number minus two; index 32 holds
		// shape34.
		listShape.add(new ShapeObject(R.drawable.shape34_thum, R.drawable.shape_34));
		listShape.add(new ShapeObject(R.drawable.shape35_thum, R.drawable.shape_35));
		listShape.add(new ShapeObject(R.drawable.shape36_thum, R.drawable.shape_36));
		listShape.add(new ShapeObject(R.drawable.shape37_thum, R.drawable.shape_37));
		// Number 38 is skipped as well. This last entry, shape39, sits at index 36, giving 37
		// entries in all.
		listShape.add(new ShapeObject(R.drawable.shape39_thum, R.drawable.shape_39));
 
		return listShape;
	}
	
	/**
	 * @param context
	 * @param pathFont
	 * @return listFont
	 */
	public static List<FontObject> prepareFont(Context context, String pathFont) {
		// The list starts empty rather than null, so an asset folder with no files yields an empty
		// list. Only the IOException path below yields null.
		List<FontObject> listFont = new ArrayList<>();

		try {
			// AssetManager.list gives the names of the entries directly under pathFont, without
			// the folder prefix. They are used in the order it returns them, because no sort is
			// applied.
			String[] fontNames = context.getAssets().list(pathFont);
			// The length check only skips the loop; when it is false, listFont stays the empty
			// list created above.
			if (fontNames.length > 0) {
				for (String fontName : fontNames) {
					// Each FontObject receives only the bare file name. The pathFont prefix is not
					// stored in it, so whatever opens the font has to combine the two.
					listFont.add(new FontObject(fontName));
				}
			}
		} catch (IOException e) {
			// On IOException the partly filled list is dropped and null is returned, so a caller
			// has three outcomes to handle: a filled list, an empty list, or null.
			listFont = null;
		}

		// The same reference is returned whether the list was filled, left empty or set to null in
		// the catch block.
		return listFont;
	}
	/**
	 * @return listSticker
	 */
	public static List<ShapeObject> listTypeSticker() {

		// Holds 8 entries. Four of them also appear inside the per-type lists: love_21 at index 20
		// of listStickerLoveNew, emoji_001 at index 0 of listStickerEmojiNew, candy_21 at index 20
		// of listStickerType05, and love_bird_01 at index 0 of listStickerType06. The
		// sticker_type_01 to _04 names, with an underscore, differ from the sticker_type01 names
		// in listStickerType01.
		List<ShapeObject> listSticker = new ArrayList<ShapeObject>();
		listSticker.add(new ShapeObject(R.drawable.love_21));
		listSticker.add(new ShapeObject(R.drawable.emoji_001));
		listSticker.add(new ShapeObject(R.drawable.sticker_type_01));
		
		listSticker.add(new ShapeObject(R.drawable.sticker_type_02));
		listSticker.add(new ShapeObject(R.drawable.sticker_type_03));
		listSticker.add(new ShapeObject(R.drawable.sticker_type_04));
		listSticker.add(new ShapeObject(R.drawable.candy_21));
		
		listSticker.add(new ShapeObject(R.drawable.love_bird_01));
		return listSticker;
	}
	
	
	public static List<ShapeObject> listStickerEmojiNew() {

		// Holds 126 entries, emoji_001 to emoji_126 in unbroken order, so index i holds emoji
		// number i + 1. For example, index 99 holds emoji_100, and the last index, 125, holds
		// emoji_126.
		List<ShapeObject> listTypeEmoji = new ArrayList<ShapeObject>();
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_001));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_002));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_003));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_004));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_005));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_006));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_007));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_008));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_009));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_010));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_011));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_012));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_013));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_014));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_015));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_016));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_017));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_018));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_019));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_020));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_021));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_022));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_023));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_024));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_025));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_026));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_027));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_028));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_029));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_030));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_031));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_032));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_033));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_034));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_035));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_036));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_037));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_038));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_039));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_040));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_041));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_042));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_043));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_044));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_045));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_046));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_047));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_048));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_049));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_050));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_051));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_052));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_053));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_054));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_055));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_056));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_057));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_058));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_059));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_060));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_061));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_062));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_063));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_064));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_065));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_066));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_067));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_068));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_069));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_070));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_071));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_072));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_073));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_074));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_075));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_076));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_077));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_078));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_079));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_080));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_081));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_082));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_083));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_084));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_085));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_086));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_087));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_088));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_089));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_090));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_091));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_092));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_093));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_094));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_095));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_096));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_097));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_098));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_099));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_100));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_101));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_102));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_103));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_104));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_105));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_106));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_107));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_108));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_109));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_110));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_111));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_112));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_113));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_114));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_115));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_116));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_117));
		
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_118));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_119));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_120));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_121));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_122));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_123));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_124));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_125));
		listTypeEmoji.add(new ShapeObject(R.drawable.emoji_126));
		
		return listTypeEmoji;
	}
	
	public static List<ShapeObject> listStickerLoveNew() {

		// Holds 27 entries, love_1 to love_27 in order, so index i holds love number i + 1. For
		// example, index 20 holds love_21, the same drawable listTypeSticker puts at its index 0.
		List<ShapeObject> listTypeLove = new ArrayList<ShapeObject>();
		listTypeLove.add(new ShapeObject(R.drawable.love_1));
		listTypeLove.add(new ShapeObject(R.drawable.love_2));
		listTypeLove.add(new ShapeObject(R.drawable.love_3));
		listTypeLove.add(new ShapeObject(R.drawable.love_4));
		listTypeLove.add(new ShapeObject(R.drawable.love_5));
		listTypeLove.add(new ShapeObject(R.drawable.love_6));
		listTypeLove.add(new ShapeObject(R.drawable.love_7));
		listTypeLove.add(new ShapeObject(R.drawable.love_8));
		listTypeLove.add(new ShapeObject(R.drawable.love_9));
		
		listTypeLove.add(new ShapeObject(R.drawable.love_10));
		listTypeLove.add(new ShapeObject(R.drawable.love_11));
		listTypeLove.add(new ShapeObject(R.drawable.love_12));
		listTypeLove.add(new ShapeObject(R.drawable.love_13));
		listTypeLove.add(new ShapeObject(R.drawable.love_14));
		listTypeLove.add(new ShapeObject(R.drawable.love_15));
		listTypeLove.add(new ShapeObject(R.drawable.love_16));
		listTypeLove.add(new ShapeObject(R.drawable.love_17));
		listTypeLove.add(new ShapeObject(R.drawable.love_18));
		
		listTypeLove.add(new ShapeObject(R.drawable.love_19));
		listTypeLove.add(new ShapeObject(R.drawable.love_20));
		listTypeLove.add(new ShapeObject(R.drawable.love_21));
		listTypeLove.add(new ShapeObject(R.drawable.love_22));
		listTypeLove.add(new ShapeObject(R.drawable.love_23));
		listTypeLove.add(new ShapeObject(R.drawable.love_24));
		listTypeLove.add(new ShapeObject(R.drawable.love_25));
		listTypeLove.add(new ShapeObject(R.drawable.love_26));
		listTypeLove.add(new ShapeObject(R.drawable.love_27));
		
		return listTypeLove;
	}
	
	/**
	 * @return listType01
	 */
	public static List<ShapeObject> listStickerType01() {

		// Holds 37 entries, sticker_type01 to sticker_type37 in order with no gaps, so index i
		// holds sticker number i + 1.
		List<ShapeObject> listType01 = new ArrayList<ShapeObject>();
		
		listType01.add(new ShapeObject(R.drawable.sticker_type01));
		listType01.add(new ShapeObject(R.drawable.sticker_type02));
		listType01.add(new ShapeObject(R.drawable.sticker_type03));
		listType01.add(new ShapeObject(R.drawable.sticker_type04));
		listType01.add(new ShapeObject(R.drawable.sticker_type05));
		listType01.add(new ShapeObject(R.drawable.sticker_type06));
		listType01.add(new ShapeObject(R.drawable.sticker_type07));
		listType01.add(new ShapeObject(R.drawable.sticker_type08));
		listType01.add(new ShapeObject(R.drawable.sticker_type09));
		listType01.add(new ShapeObject(R.drawable.sticker_type10));
		listType01.add(new ShapeObject(R.drawable.sticker_type11));
		listType01.add(new ShapeObject(R.drawable.sticker_type12));
		listType01.add(new ShapeObject(R.drawable.sticker_type13));
		listType01.add(new ShapeObject(R.drawable.sticker_type14));
		listType01.add(new ShapeObject(R.drawable.sticker_type15));
		listType01.add(new ShapeObject(R.drawable.sticker_type16));
		listType01.add(new ShapeObject(R.drawable.sticker_type17));
		listType01.add(new ShapeObject(R.drawable.sticker_type18));
		listType01.add(new ShapeObject(R.drawable.sticker_type19));
		listType01.add(new ShapeObject(R.drawable.sticker_type20));
		listType01.add(new ShapeObject(R.drawable.sticker_type21));
		listType01.add(new ShapeObject(R.drawable.sticker_type22));
		listType01.add(new ShapeObject(R.drawable.sticker_type23));
		listType01.add(new ShapeObject(R.drawable.sticker_type24));
		listType01.add(new ShapeObject(R.drawable.sticker_type25));
		listType01.add(new ShapeObject(R.drawable.sticker_type26));
		listType01.add(new ShapeObject(R.drawable.sticker_type27));
		listType01.add(new ShapeObject(R.drawable.sticker_type28));
		listType01.add(new ShapeObject(R.drawable.sticker_type29));
		listType01.add(new ShapeObject(R.drawable.sticker_type30));
		listType01.add(new ShapeObject(R.drawable.sticker_type31));
		listType01.add(new ShapeObject(R.drawable.sticker_type32));
		listType01.add(new ShapeObject(R.drawable.sticker_type33));
		listType01.add(new ShapeObject(R.drawable.sticker_type34));
		listType01.add(new ShapeObject(R.drawable.sticker_type35));
		listType01.add(new ShapeObject(R.drawable.sticker_type36));
		listType01.add(new ShapeObject(R.drawable.sticker_type37));
		return listType01;
	}
	/**
	 * @return listType02
	 */
	public static List<ShapeObject> listStickerType02() {

		// Holds 20 entries, but the numbering is not sequential. Index 0 to 4 hold 0201 to 0205,
		// index 5 holds 0208, index 6 holds 0209, and index 7 holds 0211. Index 8 to 16 hold 0212
		// to 0220, and 0206, 0207 and 0210 come last. Code that maps an index to a file number
		// must follow this order, not the names.
		List<ShapeObject> listType02 = new ArrayList<ShapeObject>();

		listType02.add(new ShapeObject(R.drawable.sticker_type0201));
		listType02.add(new ShapeObject(R.drawable.sticker_type0202));
		listType02.add(new ShapeObject(R.drawable.sticker_type0203));
		listType02.add(new ShapeObject(R.drawable.sticker_type0204));
		listType02.add(new ShapeObject(R.drawable.sticker_type0205));
		listType02.add(new ShapeObject(R.drawable.sticker_type0208));
		listType02.add(new ShapeObject(R.drawable.sticker_type0209));
		listType02.add(new ShapeObject(R.drawable.sticker_type0211));
		
		listType02.add(new ShapeObject(R.drawable.sticker_type0212));
		listType02.add(new ShapeObject(R.drawable.sticker_type0213));
		listType02.add(new ShapeObject(R.drawable.sticker_type0214));
		listType02.add(new ShapeObject(R.drawable.sticker_type0215));
		listType02.add(new ShapeObject(R.drawable.sticker_type0216));
		listType02.add(new ShapeObject(R.drawable.sticker_type0217));
		
		listType02.add(new ShapeObject(R.drawable.sticker_type0218));
		listType02.add(new ShapeObject(R.drawable.sticker_type0219));
		listType02.add(new ShapeObject(R.drawable.sticker_type0220));
		
		
		// These three fill index 17, 18 and 19. Moving them would shift every index a caller may
		// have stored.
		listType02.add(new ShapeObject(R.drawable.sticker_type0206));
		listType02.add(new ShapeObject(R.drawable.sticker_type0207));
		listType02.add(new ShapeObject(R.drawable.sticker_type0210));
		return listType02;
	}
	/**
	 * @return listType03
	 */
	public static List<ShapeObject> listStickerType03() {

		// Holds 22 entries, sticker_type0301 to sticker_type0322 in order, so index i holds number
		// 0301 + i. For example, index 21 holds 0322.
		List<ShapeObject> listType03 = new ArrayList<ShapeObject>();
		listType03.add(new ShapeObject(R.drawable.sticker_type0301));
		listType03.add(new ShapeObject(R.drawable.sticker_type0302));
		listType03.add(new ShapeObject(R.drawable.sticker_type0303));
		listType03.add(new ShapeObject(R.drawable.sticker_type0304));
		
		listType03.add(new ShapeObject(R.drawable.sticker_type0305));
		listType03.add(new ShapeObject(R.drawable.sticker_type0306));
		listType03.add(new ShapeObject(R.drawable.sticker_type0307));
		listType03.add(new ShapeObject(R.drawable.sticker_type0308));
		
		listType03.add(new ShapeObject(R.drawable.sticker_type0309));
		listType03.add(new ShapeObject(R.drawable.sticker_type0310));
		listType03.add(new ShapeObject(R.drawable.sticker_type0311));
		listType03.add(new ShapeObject(R.drawable.sticker_type0312));
		
		listType03.add(new ShapeObject(R.drawable.sticker_type0313));
		listType03.add(new ShapeObject(R.drawable.sticker_type0314));
		listType03.add(new ShapeObject(R.drawable.sticker_type0315));
		listType03.add(new ShapeObject(R.drawable.sticker_type0316));
		listType03.add(new ShapeObject(R.drawable.sticker_type0317));
		
		listType03.add(new ShapeObject(R.drawable.sticker_type0318));
		listType03.add(new ShapeObject(R.drawable.sticker_type0319));
		listType03.add(new ShapeObject(R.drawable.sticker_type0320));
		listType03.add(new ShapeObject(R.drawable.sticker_type0321));
		listType03.add(new ShapeObject(R.drawable.sticker_type0322));
		return listType03;
	}
	/**
	 * @return listType04
	 */
	public static List<ShapeObject> listStickerType04() {

		// Holds 24 entries. 0407 does not appear, and 0409 comes before 0408, so index 6 holds
		// 0409 and index 7 holds 0408. From index 8 onward, index i holds number 0402 + i; for
		// example, index 23 holds 0425.
		List<ShapeObject> listType04 = new ArrayList<ShapeObject>();
		listType04.add(new ShapeObject(R.drawable.sticker_type0401));
		listType04.add(new ShapeObject(R.drawable.sticker_type0402));
		listType04.add(new ShapeObject(R.drawable.sticker_type0403));
		listType04.add(new ShapeObject(R.drawable.sticker_type0404));
		
		listType04.add(new ShapeObject(R.drawable.sticker_type0405));
		listType04.add(new ShapeObject(R.drawable.sticker_type0406));
		// This pair is in reverse order compared with the file numbers around it.
		listType04.add(new ShapeObject(R.drawable.sticker_type0409));
		listType04.add(new ShapeObject(R.drawable.sticker_type0408));
		
		listType04.add(new ShapeObject(R.drawable.sticker_type0410));
		listType04.add(new ShapeObject(R.drawable.sticker_type0411));
		listType04.add(new ShapeObject(R.drawable.sticker_type0412));
		listType04.add(new ShapeObject(R.drawable.sticker_type0413));
		listType04.add(new ShapeObject(R.drawable.sticker_type0414));
		listType04.add(new ShapeObject(R.drawable.sticker_type0415));
		listType04.add(new ShapeObject(R.drawable.sticker_type0416));
		listType04.add(new ShapeObject(R.drawable.sticker_type0417));
		listType04.add(new ShapeObject(R.drawable.sticker_type0418));
		listType04.add(new ShapeObject(R.drawable.sticker_type0419));
		listType04.add(new ShapeObject(R.drawable.sticker_type0420));
		listType04.add(new ShapeObject(R.drawable.sticker_type0421));
		listType04.add(new ShapeObject(R.drawable.sticker_type0422));
		listType04.add(new ShapeObject(R.drawable.sticker_type0423));
		listType04.add(new ShapeObject(R.drawable.sticker_type0424));
		listType04.add(new ShapeObject(R.drawable.sticker_type0425));
		return listType04;
	}
	
	/**
	 * @return listType05
	 */
	public static List<ShapeObject> listStickerType05() {

		// Holds 37 entries, candy_01 to candy_37 in order, so index i holds candy number i + 1.
		// Index 20 is candy_21, also used by listTypeSticker.
		List<ShapeObject> listType05 = new ArrayList<ShapeObject>();
		listType05.add(new ShapeObject(R.drawable.candy_01));
		listType05.add(new ShapeObject(R.drawable.candy_02));
		listType05.add(new ShapeObject(R.drawable.candy_03));
		listType05.add(new ShapeObject(R.drawable.candy_04));
		
		listType05.add(new ShapeObject(R.drawable.candy_05));
		listType05.add(new ShapeObject(R.drawable.candy_06));
		listType05.add(new ShapeObject(R.drawable.candy_07));
		listType05.add(new ShapeObject(R.drawable.candy_08));
		
		listType05.add(new ShapeObject(R.drawable.candy_09));
		listType05.add(new ShapeObject(R.drawable.candy_10));
		listType05.add(new ShapeObject(R.drawable.candy_11));
		listType05.add(new ShapeObject(R.drawable.candy_12));
		listType05.add(new ShapeObject(R.drawable.candy_13));
		listType05.add(new ShapeObject(R.drawable.candy_14));
		listType05.add(new ShapeObject(R.drawable.candy_15));
		listType05.add(new ShapeObject(R.drawable.candy_16));
		listType05.add(new ShapeObject(R.drawable.candy_17));
		
		listType05.add(new ShapeObject(R.drawable.candy_18));
		listType05.add(new ShapeObject(R.drawable.candy_19));
		listType05.add(new ShapeObject(R.drawable.candy_20));
		listType05.add(new ShapeObject(R.drawable.candy_21));
		listType05.add(new ShapeObject(R.drawable.candy_22));
		listType05.add(new ShapeObject(R.drawable.candy_23));
		listType05.add(new ShapeObject(R.drawable.candy_24));
		listType05.add(new ShapeObject(R.drawable.candy_25));
		listType05.add(new ShapeObject(R.drawable.candy_26));
		
		listType05.add(new ShapeObject(R.drawable.candy_27));
		listType05.add(new ShapeObject(R.drawable.candy_28));
		listType05.add(new ShapeObject(R.drawable.candy_29));
		listType05.add(new ShapeObject(R.drawable.candy_30));
		listType05.add(new ShapeObject(R.drawable.candy_31));
		listType05.add(new ShapeObject(R.drawable.candy_32));
		listType05.add(new ShapeObject(R.drawable.candy_33));
		listType05.add(new ShapeObject(R.drawable.candy_34));
		listType05.add(new ShapeObject(R.drawable.candy_35));
		
		listType05.add(new ShapeObject(R.drawable.candy_36));
		listType05.add(new ShapeObject(R.drawable.candy_37));
		return listType05;
	}
	
	/**
	 * @return listType06
	 */
	public static List<ShapeObject> listStickerType06() {

		// Holds 37 entries: love_bird_01 to love_bird_09 at index 0 to 8, then monster_01 to
		// monster_28 at index 9 to 36.
		List<ShapeObject> listType06 = new ArrayList<ShapeObject>();
		listType06.add(new ShapeObject(R.drawable.love_bird_01));
		listType06.add(new ShapeObject(R.drawable.love_bird_02));
		listType06.add(new ShapeObject(R.drawable.love_bird_03));
		listType06.add(new ShapeObject(R.drawable.love_bird_04));
		
		listType06.add(new ShapeObject(R.drawable.love_bird_05));
		listType06.add(new ShapeObject(R.drawable.love_bird_06));
		listType06.add(new ShapeObject(R.drawable.love_bird_07));
		listType06.add(new ShapeObject(R.drawable.love_bird_08));
		listType06.add(new ShapeObject(R.drawable.love_bird_09));
		
		// The monster run starts at index 9, so monster number N sits at index N + 8. For example,
		// monster_28 sits at index 36.
		listType06.add(new ShapeObject(R.drawable.monster_01));
		listType06.add(new ShapeObject(R.drawable.monster_02));
		listType06.add(new ShapeObject(R.drawable.monster_03));
		listType06.add(new ShapeObject(R.drawable.monster_04));
		
		listType06.add(new ShapeObject(R.drawable.monster_05));
		listType06.add(new ShapeObject(R.drawable.monster_06));
		listType06.add(new ShapeObject(R.drawable.monster_07));
		listType06.add(new ShapeObject(R.drawable.monster_08));
		listType06.add(new ShapeObject(R.drawable.monster_09));
		listType06.add(new ShapeObject(R.drawable.monster_10));
		listType06.add(new ShapeObject(R.drawable.monster_11));
		listType06.add(new ShapeObject(R.drawable.monster_12));
		listType06.add(new ShapeObject(R.drawable.monster_13));
		listType06.add(new ShapeObject(R.drawable.monster_14));
		listType06.add(new ShapeObject(R.drawable.monster_15));
		listType06.add(new ShapeObject(R.drawable.monster_16));
		listType06.add(new ShapeObject(R.drawable.monster_17));
		listType06.add(new ShapeObject(R.drawable.monster_18));
		listType06.add(new ShapeObject(R.drawable.monster_19));
		listType06.add(new ShapeObject(R.drawable.monster_20));
		listType06.add(new ShapeObject(R.drawable.monster_21));
		listType06.add(new ShapeObject(R.drawable.monster_22));
		listType06.add(new ShapeObject(R.drawable.monster_23));
		listType06.add(new ShapeObject(R.drawable.monster_24));
		listType06.add(new ShapeObject(R.drawable.monster_25));
		listType06.add(new ShapeObject(R.drawable.monster_26));
		listType06.add(new ShapeObject(R.drawable.monster_27));
		listType06.add(new ShapeObject(R.drawable.monster_28));
		return listType06;
	}
	/**
	 * @return listCollage
	 */
	public static List<ShapeObject> listCollage(Context c) {
		
		// Holds 25 two-drawable entries, each pairing framN with nature_frame_N for the same N.
		// Index i therefore holds N = i + 1; for example, index 24 pairs fram25 with
		// nature_frame_25.
		List<ShapeObject> listCollage=new ArrayList<ShapeObject>();
		listCollage.add(new ShapeObject(R.drawable.fram1, R.drawable.nature_frame_1));
		listCollage.add(new ShapeObject(R.drawable.fram2, R.drawable.nature_frame_2));
		listCollage.add(new ShapeObject(R.drawable.fram3, R.drawable.nature_frame_3));
		listCollage.add(new ShapeObject(R.drawable.fram4, R.drawable.nature_frame_4));
		listCollage.add(new ShapeObject(R.drawable.fram5, R.drawable.nature_frame_5));
		listCollage.add(new ShapeObject(R.drawable.fram6, R.drawable.nature_frame_6));
		listCollage.add(new ShapeObject(R.drawable.fram7, R.drawable.nature_frame_7));
		listCollage.add(new ShapeObject(R.drawable.fram8, R.drawable.nature_frame_8));
		listCollage.add(new ShapeObject(R.drawable.fram9, R.drawable.nature_frame_9));
		listCollage.add(new ShapeObject(R.drawable.fram10, R.drawable.nature_frame_10));
		listCollage.add(new ShapeObject(R.drawable.fram11, R.drawable.nature_frame_11));
		listCollage.add(new ShapeObject(R.drawable.fram12, R.drawable.nature_frame_12));
		listCollage.add(new ShapeObject(R.drawable.fram13, R.drawable.nature_frame_13));
		listCollage.add(new ShapeObject(R.drawable.fram14, R.drawable.nature_frame_14));
		listCollage.add(new ShapeObject(R.drawable.fram15, R.drawable.nature_frame_15));
		listCollage.add(new ShapeObject(R.drawable.fram16, R.drawable.nature_frame_16));
		listCollage.add(new ShapeObject(R.drawable.fram17, R.drawable.nature_frame_17));
		listCollage.add(new ShapeObject(R.drawable.fram18, R.drawable.nature_frame_18));
		listCollage.add(new ShapeObject(R.drawable.fram19, R.drawable.nature_frame_19));
		listCollage.add(new ShapeObject(R.drawable.fram20, R.drawable.nature_frame_20));
		listCollage.add(new ShapeObject(R.drawable.fram21, R.drawable.nature_frame_21));
		listCollage.add(new ShapeObject(R.drawable.fram22, R.drawable.nature_frame_22));
		listCollage.add(new ShapeObject(R.drawable.fram23, R.drawable.nature_frame_23));
		listCollage.add(new ShapeObject(R.drawable.fram24, R.drawable.nature_frame_24));
		listCollage.add(new ShapeObject(R.drawable.fram25, R.drawable.nature_frame_25));
		
		
		
		return listCollage;
	}

	
	/**
	 * @return listPipCollage
	 */
	public static List<ShapeObject> listPipCollage() {
		
		
		// Holds 43 entries, c1 to c43 in order. Index i holds the same c drawable that listPip
		// passes as the third argument of its row at index i, so the two lists line up by
		// position.
		List<ShapeObject> rowRecycleViews = new ArrayList<ShapeObject>();
		
		rowRecycleViews.add(new ShapeObject(R.drawable.c1));
		rowRecycleViews.add(new ShapeObject(R.drawable.c2));
		rowRecycleViews.add(new ShapeObject(R.drawable.c3));
		rowRecycleViews.add(new ShapeObject(R.drawable.c4));
		rowRecycleViews.add(new ShapeObject(R.drawable.c5));
		rowRecycleViews.add(new ShapeObject(R.drawable.c6));
		rowRecycleViews.add(new ShapeObject(R.drawable.c7));
		rowRecycleViews.add(new ShapeObject(R.drawable.c8));
		rowRecycleViews.add(new ShapeObject(R.drawable.c9));
		rowRecycleViews.add(new ShapeObject(R.drawable.c10));
		rowRecycleViews.add(new ShapeObject(R.drawable.c11));
		rowRecycleViews.add(new ShapeObject(R.drawable.c12));
		rowRecycleViews.add(new ShapeObject(R.drawable.c13));
		rowRecycleViews.add(new ShapeObject(R.drawable.c14));
		rowRecycleViews.add(new ShapeObject(R.drawable.c15));
		rowRecycleViews.add(new ShapeObject(R.drawable.c16));
		rowRecycleViews.add(new ShapeObject(R.drawable.c17));
		rowRecycleViews.add(new ShapeObject(R.drawable.c18));
		rowRecycleViews.add(new ShapeObject(R.drawable.c19));
		rowRecycleViews.add(new ShapeObject(R.drawable.c20));
		rowRecycleViews.add(new ShapeObject(R.drawable.c21));
		rowRecycleViews.add(new ShapeObject(R.drawable.c22));
		rowRecycleViews.add(new ShapeObject(R.drawable.c23));
		rowRecycleViews.add(new ShapeObject(R.drawable.c24));
		rowRecycleViews.add(new ShapeObject(R.drawable.c25));
		rowRecycleViews.add(new ShapeObject(R.drawable.c26));
		rowRecycleViews.add(new ShapeObject(R.drawable.c27));
		rowRecycleViews.add(new ShapeObject(R.drawable.c28));
		rowRecycleViews.add(new ShapeObject(R.drawable.c29));
		rowRecycleViews.add(new ShapeObject(R.drawable.c30));
		rowRecycleViews.add(new ShapeObject(R.drawable.c31));
		rowRecycleViews.add(new ShapeObject(R.drawable.c32));
		rowRecycleViews.add(new ShapeObject(R.drawable.c33));
		rowRecycleViews.add(new ShapeObject(R.drawable.c34));
		rowRecycleViews.add(new ShapeObject(R.drawable.c35));
		rowRecycleViews.add(new ShapeObject(R.drawable.c36));
		rowRecycleViews.add(new ShapeObject(R.drawable.c37));
		
		// The entries from c38 to c43 fill index 37 to 42. Any row added to listPip needs a
		// matching entry here at the same index to keep the two lists aligned.
		rowRecycleViews.add(new ShapeObject(R.drawable.c38));
		rowRecycleViews.add(new ShapeObject(R.drawable.c39));
		rowRecycleViews.add(new ShapeObject(R.drawable.c40));
		rowRecycleViews.add(new ShapeObject(R.drawable.c41));
		rowRecycleViews.add(new ShapeObject(R.drawable.c42));
		rowRecycleViews.add(new ShapeObject(R.drawable.c43));
		
		return rowRecycleViews;
	}
	/**
	 * Builds 43 RowRecycleView rows. Row i passes bN, aN and cN with N = i + 1, followed by four
	 * integers that are handed to the constructor unchanged. The ArrayList return type, rather
	 * than List, lets callers use ArrayList methods directly.
	 */
	public static ArrayList<RowRecycleView> listPip() {
		ArrayList<RowRecycleView> rowRecycleViews = new ArrayList<RowRecycleView>();
		
		
		// Index 0 passes b1, a1, c1, then 65, 45, 82 and 138 in that constructor order. Every row
		// below follows the same layout of three drawables and then four integers.
		rowRecycleViews.add(new RowRecycleView(R.drawable.b1, R.drawable.a1, R.drawable.c1, 65, 45, 82, 138));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b2, R.drawable.a2, R.drawable.c2, 39, 52, 95, 148));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b3, R.drawable.a3, R.drawable.c3, 69, 77, 75, 80));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b4, R.drawable.a4, R.drawable.c4, 69, 57, 45, 50));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b5, R.drawable.a5, R.drawable.c5, 32, 50, 45, 150));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b6, R.drawable.a6, R.drawable.c6, 20, 170, 30, 15));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b7, R.drawable.a7, R.drawable.c7, 80, 32, 110, 95));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b8, R.drawable.a8, R.drawable.c8, 120, 111, 83, 110));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b9, R.drawable.a9, R.drawable.c9, 36,46,60, 68));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b10, R.drawable.a10, R.drawable.c10, 10, 146, 13, 8));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b11, R.drawable.a11, R.drawable.c11, 43, 130, 26,1));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b12, R.drawable.a12, R.drawable.c12, 56, 33, 33, 100));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b13, R.drawable.a13, R.drawable.c13, 3, 3, 3, 130));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b14, R.drawable.a14, R.drawable.c14, 30, 53, 50, 20));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b15, R.drawable.a15, R.drawable.c15, 55, 40, 40, 180));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b16, R.drawable.a16, R.drawable.c16, 80, 75, 75, 45));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b17, R.drawable.a17, R.drawable.c17, 1,92, 82, 150));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b18, R.drawable.a18, R.drawable.c18, 1,65, 78, 147));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b19, R.drawable.a19, R.drawable.c19, 115,25,88,34));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b20, R.drawable.a20, R.drawable.c20, 35,110,18,134));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b21, R.drawable.a21, R.drawable.c21, 135, 110, 42, 84));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b22, R.drawable.a22, R.drawable.c22, 55, 1, 12,75));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b23, R.drawable.a23, R.drawable.c23, 1, 134, 1, 165));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b24, R.drawable.a24, R.drawable.c24, 255, 89, 125, 20));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b25, R.drawable.a25, R.drawable.c25, 5, 19, 173, 20));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b26, R.drawable.a26, R.drawable.c26, 125, 90, 153, 160));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b27, R.drawable.a27, R.drawable.c27, 95, 70, 1, 70));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b28, R.drawable.a28, R.drawable.c28, 72, 5, 1, 1));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b29, R.drawable.a29, R.drawable.c29, 43, 20, 45, 100));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b30, R.drawable.a30, R.drawable.c30, 88, 50, 52, 80));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b31, R.drawable.a31, R.drawable.c31, 68, 10, 18, 85));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b32, R.drawable.a32, R.drawable.c32, 132, 40,40, 55));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b33, R.drawable.a33, R.drawable.c33, 2, 50, 50, 45));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b34, R.drawable.a34, R.drawable.c34, 15, 30, 12, 218));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b35, R.drawable.a35, R.drawable.c35, 145, 65, 75, 112));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b36, R.drawable.a36, R.drawable.c36, 1, 30, 1, 1));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b37, R.drawable.a37, R.drawable.c37, 100, 72, 72, 135));
		
		// The rows from b38 to b43 fill index 37 to 42, matching the c38 to c43 entries of
		// listPipCollage.
		rowRecycleViews.add(new RowRecycleView(R.drawable.b38, R.drawable.a38, R.drawable.c38, 160, 210, 54, 75));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b39, R.drawable.a39, R.drawable.c39, 165, 75, 182, 60));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b40, R.drawable.a40, R.drawable.c40, 88, 58, 58, 95));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b41, R.drawable.a41, R.drawable.c41, 1, 20, 27, 173));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b42, R.drawable.a42, R.drawable.c42, 1, 190, 1, 1));
		rowRecycleViews.add(new RowRecycleView(R.drawable.b43, R.drawable.a43, R.drawable.c43, 125, 1, 1, 1));

		return rowRecycleViews;
	}

	/**
	 * Sends the pathImage string itself as plain text, not the file it may name, so the receiving
	 * app gets only the characters of the argument.
	 */
	public static void shareTextFunction(String pathImage, Context mContext) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Great app!");
		sendIntent.putExtra(Intent.EXTRA_TEXT,
				pathImage);
		// Wrapping the intent in Intent.createChooser makes the system show its picker on every
		// call, instead of going straight to a default app the user may have set.
		mContext.startActivity(Intent.createChooser(sendIntent, "Share to..."));
	}

	/**
	 * Builds an image share from a filesystem path. The subject text is the only thing that
	 * distinguishes it from shareImagetoEmail below.
	 */
	public static void shareImageFunction(String path, Context mContext) {

		Intent sendIntent = new Intent();
		Uri imageUri;
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("image/*");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My picture");
		// Uri.fromFile only wraps the path in a file-scheme URI. The path is not checked for
		// existence here, so a wrong path still opens the picker.
		imageUri = Uri.fromFile(new File(path));
		sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		mContext.startActivity(Intent.createChooser(sendIntent, "Share to..."));
	}

	/**
	 * Opens a mail composer directly, without a chooser. If no installed app handles the mailto
	 * scheme, startActivity throws ActivityNotFoundException back to the caller.
	 */
	public static void sendFeedbackToEmail(Context context) {
		Intent emailIntent = new Intent(
				Intent.ACTION_SENDTO);
		emailIntent.setType("text/html");
		emailIntent.putExtra(Intent.EXTRA_EMAIL,
				"feedback@support.example");

		emailIntent.putExtra(Intent.EXTRA_SUBJECT,
				"My feedback about your Font Studio app!");
		// The mailto data is what limits ACTION_SENDTO to apps that handle mail addresses.
		emailIntent.setData(Uri.parse("mailto:feedback@support.example"));

		// The platform throws ActivityNotFoundException from this call when no activity matches
		// the intent.
		context.startActivity(emailIntent);

	}

	/**
	 * Nothing here restricts the targets to mail apps. It is the same ACTION_SEND image intent as
	 * shareImageFunction, with a different subject text, shown through the same chooser.
	 */
	public static void shareImagetoEmail(String pathImage, Context mContext) {
		Intent sendIntent = new Intent();
		Uri imageUri;
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("image/*");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Great app!");
		imageUri = Uri.fromFile(new File(pathImage));
		sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

		mContext.startActivity(Intent.createChooser(sendIntent, "Share to..."));

	}
	/**
	 * Restricts the image share to one named app package. resolveActivity checks beforehand that
	 * an activity in that package accepts the intent, so when the package is not installed the
	 * user sees a toast instead of startActivity throwing ActivityNotFoundException. The next two
	 * methods follow the same steps.
	 */
	public static  void shareImageInstagram(Context context, String path ) {
		
		File file = new File(path);
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		shareIntent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT TO SHARE IN INSTAGRAM");
	    // setPackage has to come before resolveActivity, because the check must look only inside
	    // that package. Without it, any image-sharing app would pass the check.
	    shareIntent.setPackage("com.instagram.android");
	    if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
	    	context.startActivity(Intent.createChooser(shareIntent, "Share to INSTAGRAM"));
	    }
	    else
	    {
	    	// The toast text is the dont_install string resource followed by a space and the app
	    	// label, so the resource string is written to be completed by that label.
	    	Toast.makeText(context, context.getResources().getString(R.string.dont_install)+" Instagram.", Toast.LENGTH_SHORT).show();
	    }

	}
	/**
	 * Same steps as the method above; only the extra text, the package name, the chooser title and
	 * the toast suffix differ.
	 */
	public static  void shareImageFacebook(Context context , String path)
	{
		File file = new File(path);
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		shareIntent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT TO SHARE IN FACEBOOK");
	    // The package set here is the only filter on the target, and resolveActivity below checks
	    // it.
	    shareIntent.setPackage("com.facebook.katana");
	    if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
	    	context.startActivity(Intent.createChooser(shareIntent, "Share to Facebook"));
	    }
	    else
	    {
	    	Toast.makeText(context, context.getResources().getString(R.string.dont_install)+" Facebook.", Toast.LENGTH_SHORT).show();
	    }
	}
	
	/**
	 * Same steps again, with a different package, extra text, chooser title and toast suffix. A
	 * change to how these app-specific shares work has to be made in all three methods.
	 */
	public static  void shareImageWhatsApp(Context context , String path)
	{
		File file = new File(path);
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		shareIntent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT TO SHARE IN WhatsApp");
	    // If this package is missing, resolveActivity returns null and the else branch shows the
	    // toast instead of starting anything.
	    shareIntent.setPackage("com.whatsapp");
	    if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
	    	context.startActivity(Intent.createChooser(shareIntent, "Share to WhatsApp"));
	    }
	    else
	    {
	    	Toast.makeText(context, context.getResources().getString(R.string.dont_install)+" WhatsApp.", Toast.LENGTH_SHORT).show();
	    }
	}
	/**
	 * Show Keyboard 
	 * @param context the activity whose focused field takes the typing
	 */
	public static void showKeyBoard(Context context) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
				((Activity) context).getCurrentFocus(), InputMethodManager.SHOW_FORCED);
	}
	/**
	 * Hide KeyBoard
	 * @param context the activity whose window has the keyboard
	 */
	public static void hideKeyBoard(Context context) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
				((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
	}
	
	/**
	 * Returns null when the folder cannot be listed. It returns an empty list when the folder
	 * exists but holds no matching files, so callers have to check for both cases.
	 */
	public static List<ImageShow> loadfileSD() {
		List<ImageShow> arrfile = new ArrayList<>();
		// The folder is the public Pictures directory with the app's own subfolder name appended,
		// read directly from external storage.
		String path = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES).toString()
				+ "/DSLR Camera Editor";
		// File.listFiles returns null when the path is not a directory or cannot be read, and the
		// next check turns that into a null result.
		File listFile[] = new File(path).listFiles();
		if (listFile == null) {
			return null;
		} else {
			// Used with contains below, not endsWith, so a name only has to include this text
			// somewhere.
			String END = ".jpg";
			// newest files end up first: oldest first here, then each match is inserted at index 0
			Arrays.sort(listFile, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
			for(File file : listFile) {
			      // Lowercasing first lets names such as IMG.JPG match. Because contains is used,
			      // a.jpg.tmp also matches, while b.jpeg does not; directories are skipped even if
			      // their names include the text.
			      if(!file.isDirectory() && file.getName().toLowerCase().contains(END)) {
			    	  // Inserting at index 0 reverses the oldest-first order sorted above. For
			    	  // example, [a.jpg, b.JPG, c.png] from oldest to newest becomes [b.JPG, a.jpg].
			    	  arrfile.add(0, new ImageShow(file.getPath(),file.getName()));  
			      }
			}
			// The list holds only matching files, ordered newest first by last-modified time.
			return arrfile;

		}
	}
}
