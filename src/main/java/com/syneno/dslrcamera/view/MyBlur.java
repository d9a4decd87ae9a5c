package com.syneno.dslrcamera.view;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs bitmaps in plain Java. The photo is scaled down to at most about 512 px on its long
 * side, blurred there by three passes of a box blur (radius 3% of the small size, together close
 * to a Gaussian) and scaled back up to the source size.
 */
public class MyBlur {
    private static final int WORK_SIZE = 512;
    private static final float RADIUS = 0.03f;
    private static final int PASSES = 3;

    public MyBlur(Context context) {
    }

    /** Returns a blurred ARGB_8888 copy of src, which is left unchanged. A null src returns null. */
    public Bitmap blurImage(Bitmap src) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        float step = Math.max(1f, Math.max(w, h) / (float) WORK_SIZE);
        int sw = Math.max(1, Math.round(w / step));
        int sh = Math.max(1, Math.round(h / step));
        Bitmap small = Bitmap.createScaledBitmap(src, sw, sh, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] a = new int[sw * sh];
        small.getPixels(a, 0, sw, 0, 0, sw, sh);

        // Each call blurs rows and writes them transposed, so two calls blur both directions.
        int r = Math.max(1, Math.round(Math.max(sw, sh) * RADIUS));
        int[] b = new int[a.length];
        for (int pass = 0; pass < PASSES; pass++) {
            blurRowsTransposed(a, b, sw, sh, r);
            blurRowsTransposed(b, a, sh, sw, r);
        }
        small.setPixels(a, 0, sw, 0, 0, sw, sh);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }

    /** Box-blurs each row of in (w x h) with a running sum, edges clamped, into out as h x w. */
    private static void blurRowsTransposed(int[] in, int[] out, int w, int h, int r) {
        int d = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int sa = 0;
            int sr = 0;
            int sg = 0;
            int sb = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[row + Math.max(0, Math.min(w - 1, i))];
                sa += c >>> 24;
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (sa / d) << 24 | (sr / d) << 16 | (sg / d) << 8 | sb / d;
                int c = in[row + Math.min(w - 1, x + r + 1)];
                int o = in[row + Math.max(0, x - r)];
                sa += (c >>> 24) - (o >>> 24);
                sr += ((c >> 16) & 0xff) - ((o >> 16) & 0xff);
                sg += ((c >> 8) & 0xff) - ((o >> 8) & 0xff);
                sb += (c & 0xff) - (o & 0xff);
            }
        }
    }
}
