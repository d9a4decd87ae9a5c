package com.syneno.dslrcamera.adapters;

import android.content.Context;

import com.syneno.dslrcamera.models.ShapeObject;

import java.util.List;

/**
 * Shows shapes the way ListBackgroundAdapter shows any drawable list.
 */
public class ListShapeAdapter extends ListBackgroundAdapter {
    public ListShapeAdapter(List<ShapeObject> listShape, Context context) {
        super(listShape, context);
    }
}
