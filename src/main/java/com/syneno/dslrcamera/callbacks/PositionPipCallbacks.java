package com.syneno.dslrcamera.callbacks;

/**
 * Told which pip frame position was chosen.
 */
public interface PositionPipCallbacks {
    void callPosPipClickListenner(int pos);
}
