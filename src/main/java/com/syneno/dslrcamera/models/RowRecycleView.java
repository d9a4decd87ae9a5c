/*
 * Holds seven int values that the constructor fixes and that are exposed only through getters, so
 * they cannot be changed after construction.
 */
package com.syneno.dslrcamera.models;

public class RowRecycleView {
    private int imUp, imCenter, preview, top, right, left, bottom;

    /**
     * The arguments run imUp, imCenter, preview, bottom, left, right, top, which is not the field
     * order, so callers must pass the four edges as bottom, left, right, top.
     */
    public RowRecycleView(int imUp, int imCenter, int preview, int bottom, int left, int right, int top) {
        this.imUp = imUp;
        this.imCenter = imCenter;
        this.preview = preview;
        this.top = top;
        this.right = right;
        this.left = left;
        this.bottom = bottom;

    }

    public int getImCenter() {
        return imCenter;
    }

    public int getImUp() {
        return imUp;
    }

    public int getPreview() {
        return preview;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    public int getLeft() {
        return left;
    }
}
