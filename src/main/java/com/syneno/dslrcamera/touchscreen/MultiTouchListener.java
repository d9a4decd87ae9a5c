package com.syneno.dslrcamera.touchscreen;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves, scales and rotates the touched view. One finger drags it; two fingers scale it by the
 * change of their distance (kept within 0.3..5) and rotate it by the change of their angle.
 * Fingers are tracked in the parent's coordinates: the event's view-local points are mapped
 * through the view's current matrix, so the maths stays right once the view is moved or turned.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 5f;

    private final EditTextView callback;
    private final boolean rotate;
    private final float[] point = new float[2];
    // Pointer count, then x, y of a single finger or distance and angle (degrees) of two.
    private int lastCount;
    private float[] last = new float[2];
    private float[] now = new float[2];

    /** Called once as each touch starts, to select the touched view. */
    public interface EditTextView {
        void doSomeThing();
    }

    /** The int argument is not used. */
    public MultiTouchListener(int unused, EditTextView callback) {
        this(callback, true);
    }

    /** callback may be null; with rotate false two fingers only scale. */
    protected MultiTouchListener(EditTextView callback, boolean rotate) {
        this.callback = callback;
        this.rotate = rotate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && callback != null) {
            callback.doSomeThing();
        }
        // A lifting finger is left out, so the remaining ones carry on from where they are.
        boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP;
        int count = read(view, event, up ? event.getActionIndex() : -1);
        if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
            if (count == 1) {
                view.setTranslationX(view.getTranslationX() + now[0] - last[0]);
                view.setTranslationY(view.getTranslationY() + now[1] - last[1]);
            } else if (count == 2 && last[0] > 0 && now[0] > 0) {
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * now[0] / last[0]));
                view.setScaleX(scale);
                view.setScaleY(scale);
                if (rotate) {
                    // The angle jumps by 360 when the fingers cross the +-180 degree line.
                    float turn = now[1] - last[1];
                    turn += turn > 180 ? -360 : turn < -180 ? 360 : 0;
                    view.setRotation(view.getRotation() + turn);
                }
            }
        }
        float[] swap = last;
        last = now;
        now = swap;
        lastCount = count;
        return true;
    }

    /** Fills now from the first two pointers other than skip and returns how many were used. */
    private int read(View view, MotionEvent event, int skip) {
        int count = 0;
        float x0 = 0;
        float y0 = 0;
        for (int i = 0; i < event.getPointerCount() && count < 2; i++) {
            if (i == skip) {
                continue;
            }
            point[0] = event.getX(i);
            point[1] = event.getY(i);
            view.getMatrix().mapPoints(point);
            float x = point[0] + view.getLeft();
            float y = point[1] + view.getTop();
            if (count == 0) {
                x0 = x;
                y0 = y;
                now[0] = x;
                now[1] = y;
            } else {
                now[0] = (float) Math.hypot(x - x0, y - y0);
                now[1] = (float) Math.toDegrees(Math.atan2(y - y0, x - x0));
            }
            count++;
        }
        return count;
    }
}
