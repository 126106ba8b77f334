/*
 * Blurs a bitmap with a separable box filter: blur runs blurLines over every row, then over every
 * column of the same pixel array, and wraps the result in a new ARGB_8888 bitmap.
 */
package com.renvora;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BlurUtils {

    // Box blur of the given radius, first along the rows, then along the columns.
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurLines(pixels, w, h, 1, w, radius);
        blurLines(pixels, h, w, w, 1, radius);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    // Each of the `lines` lines holds `len` pixels `step` apart and starts `lineStep` after the last.
    private static void blurLines(int[] pixels, int len, int lines, int step, int lineStep, int radius) {
        // A copy of each line keeps the original values, because the window still reads pixels
        // that have already been overwritten in place.
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < len; i++) line[i] = pixels[start + i * step];
            int a = 0, r = 0, g = 0, b = 0, n = 0;
            // Sliding window: each step adds the pixel radius ahead and drops the one radius+1
            // behind, with n counting the pixels inside; with radius 1 over 4 pixels the outputs
            // average pixels 0–1, 0–2, 1–3 and 2–3.
            for (int i = -radius; i < len; i++) {
                if (i + radius < len) {
                    int c = line[i + radius];
                    // Alpha uses an unsigned shift so that a high alpha byte does not turn
                    // negative.
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                if (i - radius - 1 >= 0) {
                    int c = line[i - radius - 1];
                    a -= c >>> 24; r -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff; n--;
                }
                if (i >= 0) pixels[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }
}
