/*
 * Turns a FilterType into a newly built GPUImage filter, and maps a 0..100 slider value onto one
 * parameter of a filter through FilterAdjuster. createFilterForType builds plain filters directly
 * and two-input blends through withBitmap. It assembles the I_ looks as groups from list, curves,
 * pts and vignette. FilterAdjuster keeps the exact filter object it was given and chooses the
 * parameter by that object's class, so it only affects that one instance.
 */
package com.syneno.dslrcamera.ultils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.syneno.dslrcamera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMixBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Builds the GPUImage filters behind the filter list and adjusts their main parameter.
 */
public class GPUImageFilterTools {

    /**
     * The thirteen I_ constants become filter groups, and each of the others maps to a single
     * GPUImage filter.
     */
    public enum FilterType {
        TONE_CURVE, LOOKUP_AMATORKA,
        BLEND_COLOR_DODGE, BLEND_DISSOLVE, BLEND_DIVIDE, BLEND_EXCLUSION, BLEND_LIGHTEN,
        GRAYSCALE, SATURATION, MONOCHROME, SHARPEN, BRIGHTNESS, HAZE, VIGNETTE, RGB,
        EXPOSURE, GAMMA, EMBOSS,
        I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LORDKELVIN,
        I_NASHVILLE, I_SUTRO, I_VALENCIA, I_WALDEN, I_XPROII
    }

    /**
     * Returns a new, configured filter for the type. Each I_ look is an anonymous
     * GPUImageFilterGroup subclass, so every look has its own class: the editor only swaps
     * filters whose classes differ.
     */
    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        // Every call builds new objects and reads its curve file or decodes its overlay drawable
        // again; nothing is cached between calls.
        switch (type) {
            case TONE_CURVE:
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                toneCurve.setFromCurveFileInputStream(
                        context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return toneCurve;
            case LOOKUP_AMATORKA:
                // The lookup filter takes the drawable lookup_amatorka as its second input.
                return withBitmap(context, new GPUImageLookupFilter(), R.drawable.lookup_amatorka);
            case BLEND_COLOR_DODGE:
                return withBitmap(context, new GPUImageColorDodgeBlendFilter(),
                        R.drawable.com_rcplatform_opengl_filter_shadow_new_92);
            case BLEND_DISSOLVE:
                return withBitmap(context, new GPUImageDissolveBlendFilter(),
                        R.drawable.com_rcplatform_opengl_filter_shadow_new_93);
            case BLEND_DIVIDE:
                return withBitmap(context, new GPUImageDivideBlendFilter(),
                        R.drawable.com_rcplatform_opengl_filter_mengceng_secai_heibai);
            case BLEND_EXCLUSION:
                return withBitmap(context, new GPUImageExclusionBlendFilter(),
                        R.drawable.com_rcplatform_opengl_filter_mengceng_8_2);
            // Uses the same overlay drawable as BLEND_EXCLUSION, so the two differ only in how
            // they blend.
            case BLEND_LIGHTEN:
                return withBitmap(context, new GPUImageLightenBlendFilter(),
                        R.drawable.com_rcplatform_opengl_filter_mengceng_8_2);
            // From here to EMBOSS no bitmap is needed, and the constructor values are the starting
            // points that FilterAdjuster later overwrites.
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SATURATION:
                // Saturation 1.0 is what the adjuster gives at 50% of its 0..2 range: 2.0*50/100 =
                // 1.0.
                return new GPUImageSaturationFilter(1.0f);
            case MONOCHROME:
                return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case SHARPEN:
                // A sharpness of 0.0 equals the adjuster's value at 50%: 8*50/100 - 4 = 0;
                // brightness and exposure likewise sit at their midpoint of 0.
                return new GPUImageSharpenFilter(0.0f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.0f);
            case HAZE:
                // The adjuster later changes only the distance, over -0.3..0.3, and leaves the
                // other value as it was built.
                return new GPUImageHazeFilter(0.2f, 0.0f);
            case VIGNETTE:
                // The adjuster moves only the start value, 0.3 here, over 0..1; it does not change
                // the centre, the colour or the end.
                return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f},
                        0.3f, 0.75f);
            case RGB:
                // The adjuster sets red alone over 0..1, so any value below 100% can only take red
                // away from these unit gains.
                return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
            case EXPOSURE:
                return new GPUImageExposureFilter(0.0f);
            case GAMMA:
                // Gamma 1.2 matches 40% on the adjuster's 0..3 range: 3*40/100 = 1.2.
                return new GPUImageGammaFilter(1.2f);
            case EMBOSS:
                // Intensity 1.0 matches 25% on the adjuster's 0..4 range.
                return new GPUImageEmbossFilter(1.0f);
            // The trailing { } makes each look its own anonymous subclass, and none of
            // FilterAdjuster's instanceof checks names a group, so the slider leaves every look
            // unchanged. As an example of pts here, (0, 60, 128, 180, 255, 255) gives the points
            // (0, 0.235), (0.502, 0.706) and (1, 1), which lifts red black to about 24%.
            case I_1977:
                // Pink, faded, lifted blacks.
                return new GPUImageFilterGroup(list(
                        curves(null, pts(0, 60, 128, 180, 255, 255), pts(0, 20, 128, 130, 255, 240),
                                pts(0, 40, 128, 140, 255, 235)),
                        new GPUImageContrastFilter(0.9f))) { };
            case I_AMARO:
                // Bright, airy, slightly cool shadows, soft vignette.
                return new GPUImageFilterGroup(list(
                        curves(pts(0, 20, 128, 155, 255, 255), null, null, pts(0, 40, 255, 235)),
                        new GPUImageSaturationFilter(1.1f), vignette(0.4f, 0.9f))) { };
            // The group runs its filters in list order, so the curves act on an image that has
            // already had its contrast raised and its saturation lowered.
            case I_BRANNAN:
                // Metallic: high contrast, low saturation, yellow cast.
                return new GPUImageFilterGroup(list(
                        new GPUImageContrastFilter(1.4f), new GPUImageSaturationFilter(0.7f),
                        curves(null, pts(0, 35, 255, 255), pts(0, 20, 255, 245), pts(0, 10, 255, 220)))) { };
            case I_EARLYBIRD:
                // Faded warm sepia with a vignette.
                return new GPUImageFilterGroup(list(
                        new GPUImageSepiaFilter(0.4f), new GPUImageContrastFilter(0.9f),
                        vignette(0.3f, 0.8f))) { };
            case I_HEFE:
                // Punchy and warm: more contrast and saturation, less blue, strong vignette.
                return new GPUImageFilterGroup(list(
                        new GPUImageContrastFilter(1.3f), new GPUImageSaturationFilter(1.3f),
                        new GPUImageRGBFilter(1.1f, 1.0f, 0.85f), vignette(0.3f, 0.75f))) { };
            case I_HUDSON:
                // Cool and bright with a blue lift.
                return new GPUImageFilterGroup(list(
                        curves(pts(0, 10, 128, 150, 255, 255), pts(0, 0, 255, 220), null,
                                pts(0, 30, 255, 255)),
                        new GPUImageContrastFilter(1.1f))) { };
            // The curve comes after the grayscale pass and is the composite one, applied to all
            // channels alike, so the result stays grey.
            case I_INKWELL:
                // Black and white with a soft S-curve.
                return new GPUImageFilterGroup(list(
                        new GPUImageGrayscaleFilter(),
                        curves(pts(0, 20, 64, 55, 192, 210, 255, 240), null, null, null))) { };
            case I_LORDKELVIN:
                // Strong orange-red warmth, faded blues.
                return new GPUImageFilterGroup(list(
                        curves(null, pts(0, 40, 128, 210, 255, 255), pts(0, 20, 128, 150, 255, 220),
                                pts(0, 30, 128, 90, 255, 150)))) { };
            case I_NASHVILLE:
                // Peach and cream: lifted blacks, pink highlights, muted blue.
                return new GPUImageFilterGroup(list(
                        curves(pts(0, 40, 255, 235), pts(0, 20, 255, 255), null, pts(0, 70, 255, 215)),
                        new GPUImageContrastFilter(1.15f))) { };
            case I_SUTRO:
                // Dark, desaturated, purple-brown with a heavy vignette.
                return new GPUImageFilterGroup(list(
                        new GPUImageSaturationFilter(0.6f),
                        curves(pts(0, 0, 128, 110, 255, 230), pts(0, 10, 255, 255), pts(0, 0, 255, 220), null),
                        vignette(0.2f, 0.7f))) { };
            // The 16 floats form the colour matrix, which is applied at the full intensity of 1.0.
            case I_VALENCIA:
                // Warm, faded colour matrix with lower contrast.
                return new GPUImageFilterGroup(list(
                        new GPUImageColorMatrixFilter(1.0f, new float[]{
                                1.1f, 0.05f, 0.0f, 0.03f,
                                0.02f, 1.0f, 0.02f, 0.03f,
                                0.0f, 0.05f, 0.85f, 0.03f,
                                0.0f, 0.0f, 0.0f, 1.0f}),
                        new GPUImageContrastFilter(0.9f))) { };
            case I_WALDEN:
                // Washed-out yellow: brighter, less saturated, blue pulled down.
                return new GPUImageFilterGroup(list(
                        new GPUImageBrightnessFilter(0.1f), new GPUImageSaturationFilter(0.8f),
                        curves(null, null, null, pts(0, 60, 255, 210)))) { };
            case I_XPROII:
                // Cross-processed: S-curves on red and green, flat yellowed blue, vignette.
                return new GPUImageFilterGroup(list(
                        curves(null, pts(0, 0, 64, 40, 192, 220, 255, 255),
                                pts(0, 0, 64, 50, 192, 210, 255, 255), pts(0, 40, 255, 200)),
                        vignette(0.3f, 0.75f))) { };
            default:
                // Reached only by a FilterType constant that has no case above.
                throw new IllegalStateException("No filter of that type!");
        }
    }

    /**
     * Sets the second image of a two-input filter from a drawable resource.
     */
    private static GPUImageFilter withBitmap(Context context, GPUImageTwoInputFilter filter, int drawableId) {
        // Decodes the drawable afresh on every call, so each new blend filter carries its own
        // bitmap.
        filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), drawableId));
        return filter;
    }

    private static List<GPUImageFilter> list(GPUImageFilter... filters) {
        // Copied out of Arrays.asList, whose list is fixed-size, so the group receives a resizable
        // ArrayList.
        return new ArrayList<GPUImageFilter>(Arrays.asList(filters));
    }

    /**
     * Tone curve from (input, output) points in 0..255; a null channel keeps the identity curve.
     */
    private static GPUImageToneCurveFilter curves(PointF[] rgb, PointF[] red, PointF[] green, PointF[] blue) {
        // A new tone curve filter starts with identity curves on every channel.
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        if (rgb != null) {
            filter.setRgbCompositeControlPoints(rgb);
        }
        if (red != null) {
            filter.setRedControlPoints(red);
        }
        if (green != null) {
            filter.setGreenControlPoints(green);
        }
        if (blue != null) {
            filter.setBlueControlPoints(blue);
        }
        return filter;
    }

    /**
     * Control points from (input, output) pairs in 0..255.
     */
    private static PointF[] pts(float... inOut) {
        // Integer division pairs up the values, so an odd count drops the last one.
        PointF[] points = new PointF[inOut.length / 2];
        for (int i = 0; i < points.length; i++) {
            // Dividing by 255 maps to 0..1: pts(0, 20, 128, 155, 255, 255) gives (0, 0.078),
            // (0.502, 0.608) and (1, 1).
            points[i] = new PointF(inOut[2 * i] / 255.0f, inOut[2 * i + 1] / 255.0f);
        }
        return points;
    }

    private static GPUImageVignetteFilter vignette(float start, float end) {
        // Centred at (0.5, 0.5) with black as the colour; a lower start makes the darkening begin
        // nearer the centre.
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, start, end);
    }

    /**
     * Maps a percentage (0..100) onto the main parameter of the filter it was made for. Filters
     * without such a parameter are left unchanged.
     */
    public static class FilterAdjuster {
        /**
         * The same object the caller holds, so adjust changes it in place.
         */
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        /**
         * Only the first matching branch runs. A filter of an unlisted class, such as a tone
         * curve, lookup, grayscale or look group, or a blend that is not a GPUImageMixBlendFilter,
         * is left untouched.
         */
        public void adjust(int percentage) {
            // Values outside 0..100 are not clamped but extrapolate: 150 gives a saturation of
            // 2.0*150/100 = 3.0.
            if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageMonochromeFilter) {
                ((GPUImageMonochromeFilter) filter).setIntensity(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4.0f, 4.0f));
            } else if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
            } else if (filter instanceof GPUImageHazeFilter) {
                ((GPUImageHazeFilter) filter).setDistance(range(percentage, -0.3f, 0.3f));
            } else if (filter instanceof GPUImageVignetteFilter) {
                ((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageRGBFilter) {
                ((GPUImageRGBFilter) filter).setRed(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(range(percentage, -10.0f, 10.0f));
            } else if (filter instanceof GPUImageGammaFilter) {
                ((GPUImageGammaFilter) filter).setGamma(range(percentage, 0.0f, 3.0f));
            } else if (filter instanceof GPUImageEmbossFilter) {
                ((GPUImageEmbossFilter) filter).setIntensity(range(percentage, 0.0f, 4.0f));
            } else if (filter instanceof GPUImageMixBlendFilter) {
                ((GPUImageMixBlendFilter) filter).setMix(range(percentage, 0.0f, 1.0f));
            }
        }

        private static float range(int percentage, float start, float end) {
            // Linear from 0..100 onto start..end: haze at 25 gives 0.6*25/100 - 0.3 = -0.15, and
            // at 50 every range centred on zero gives 0.
            return (end - start) * percentage / 100.0f + start;
        }
    }
}
