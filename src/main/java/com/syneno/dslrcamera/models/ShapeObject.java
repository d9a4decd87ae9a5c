/*
 * Mutable pair of int values, shapeDrawable and shapeView, with a getter and a setter for each.
 */
package com.syneno.dslrcamera.models;

public class ShapeObject {
    private int shapeDrawable;
    private int shapeView;

    /**
     * Leaves shapeView at Java's default of 0 until setShapeView is called.
     */
    public ShapeObject(int shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
    }

    public int getShapeDrawable() {
        return shapeDrawable;
    }

    public ShapeObject(int shapeDrawable, int shapeView) {
        this.shapeDrawable = shapeDrawable;
        this.shapeView = shapeView;
    }

    public int getShapeView() {
        return shapeView;

    }

    public void setShapeView(int shapeView) {
        this.shapeView = shapeView;
    }

    public void setShapeDrawable(int shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
    }
}
