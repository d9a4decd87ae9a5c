package com.syneno.dslrcamera.touchscreen;

/**
 * Drags (one finger) and pinch-scales (two fingers) the pip's centre photo, without rotation and
 * without a selection callback.
 */
public class MultiTouchListenerPip extends MultiTouchListener {

    public MultiTouchListenerPip() {
        super(null, false);
    }
}
