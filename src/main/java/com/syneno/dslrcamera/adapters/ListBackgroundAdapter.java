package com.syneno.dslrcamera.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syneno.dslrcamera.R;
import com.syneno.dslrcamera.models.ShapeObject;

import java.util.List;

/**
 * One image per entry, showing getShapeDrawable(), which is a drawable or a colour resource. The
 * list is the caller's own, so a refill followed by notifyDataSetChanged shows the new entries.
 */
public class ListBackgroundAdapter extends BaseAdapter {
    private List<ShapeObject> listShape;
    private Context context;

    public ListBackgroundAdapter(List<ShapeObject> listShape, Context context) {
        this.listShape = listShape;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listShape.size();
    }

    @Override
    public ShapeObject getItem(int position) {
        return listShape.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_background, parent, false));
        imageView.setImageResource(listShape.get(position).getShapeDrawable());
        return imageView;
    }
}
