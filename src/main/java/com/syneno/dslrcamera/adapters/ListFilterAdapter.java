/*
 * Binds filters to rows inflated from row_filter. Each row shows one shared, down-scaled copy of
 * the given bitmap, the filter's name, and a background taken from the colour list at the same
 * index. The constructor does the scaling once, and getView reuses that bitmap and recycles
 * convertView whenever the list supplies one.
 */
package com.syneno.dslrcamera.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.dslrcamera.R;
import com.syneno.dslrcamera.models.FilterObject;
import com.syneno.dslrcamera.models.ShapeObject;

import java.util.List;

/**
 * One item per filter: the canvas snapshot as its thumbnail and the filter's name, framed in the
 * colour at the same position of the colour list.
 */
public class ListFilterAdapter extends BaseAdapter {
    private List<FilterObject> listFilter;
    private Context context;
    private Bitmap thumbnail;
    private List<ShapeObject> listColor;

    public ListFilterAdapter(List<FilterObject> listFilter, Context context, Bitmap bitmap, List<ShapeObject> listColor) {
        this.listFilter = listFilter;
        this.context = context;
        // One small copy serves every item.
        this.thumbnail = Bitmap.createScaledBitmap(bitmap, 120, 120 * bitmap.getHeight() / bitmap.getWidth(), true);
        this.listColor = listColor;
    }

    @Override
    public int getCount() {
        return listFilter.size();
    }

    @Override
    public FilterObject getItem(int position) {
        return listFilter.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds both child views, so only their content is replaced below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_filter, parent, false);
        ((ImageView) view.findViewById(R.id.img_filter_item)).setImageBitmap(thumbnail);
        ((TextView) view.findViewById(R.id.tv_filter_name)).setText(listFilter.get(position).getNameFilter());
        // listColor needs at least as many entries as listFilter, because a shorter list makes
        // get(position) throw for the later rows.
        view.setBackgroundResource(listColor.get(position).getShapeDrawable());
        return view;
    }
}
