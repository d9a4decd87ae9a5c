package com.syneno.dslrcamera.view;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs bitmaps in plain Java. The photo is averaged down to at most about 512 px on its long
 * side, blurred there by three passes of a box blur (radius 3% of the small size, together close
 * to a Gaussian) and scaled back up bilinearly to the source size.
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
        int step = Math.max(1, (Math.max(w, h) + WORK_SIZE - 1) / WORK_SIZE);
        int sw = Math.max(1, w / step);
        int sh = Math.max(1, h / step);

        // Average step x step blocks; the few edge pixels left over join the last block.
        int[] sum = new int[sw * sh * 5];
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            src.getPixels(row, 0, w, 0, y, w, 1);
            int base = Math.min(y / step, sh - 1) * sw;
            for (int x = 0; x < w; x++) {
                int i = (base + Math.min(x / step, sw - 1)) * 5;
                int c = row[x];
                sum[i] += c >>> 24;
                sum[i + 1] += (c >> 16) & 0xff;
                sum[i + 2] += (c >> 8) & 0xff;
                sum[i + 3] += c & 0xff;
                sum[i + 4]++;
            }
        }
        int[] a = new int[sw * sh];
        for (int i = 0; i < a.length; i++) {
            int n = sum[i * 5 + 4];
            a[i] = (sum[i * 5] / n) << 24 | (sum[i * 5 + 1] / n) << 16
                    | (sum[i * 5 + 2] / n) << 8 | sum[i * 5 + 3] / n;
        }

        // Each call blurs rows and writes them transposed, so two calls blur both directions.
        int r = Math.max(1, Math.round(Math.max(sw, sh) * RADIUS));
        int[] b = new int[a.length];
        for (int pass = 0; pass < PASSES; pass++) {
            blurRowsTransposed(a, b, sw, sh, r);
            blurRowsTransposed(b, a, sh, sw, r);
        }

        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            float fy = Math.max(0, Math.min(sh - 1, (y + 0.5f) / step - 0.5f));
            int y0 = (int) fy;
            int y1 = Math.min(y0 + 1, sh - 1);
            float ty = fy - y0;
            for (int x = 0; x < w; x++) {
                float fx = Math.max(0, Math.min(sw - 1, (x + 0.5f) / step - 0.5f));
                int x0 = (int) fx;
                int x1 = Math.min(x0 + 1, sw - 1);
                float tx = fx - x0;
                int c = 0;
                for (int shift = 0; shift < 32; shift += 8) {
                    float top = lerp(a[y0 * sw + x0] >>> shift & 0xff, a[y0 * sw + x1] >>> shift & 0xff, tx);
                    float bottom = lerp(a[y1 * sw + x0] >>> shift & 0xff, a[y1 * sw + x1] >>> shift & 0xff, tx);
                    c |= Math.round(lerp(top, bottom, ty)) << shift;
                }
                row[x] = c;
            }
            out.setPixels(row, 0, w, 0, y, w, 1);
        }
        return out;
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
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
