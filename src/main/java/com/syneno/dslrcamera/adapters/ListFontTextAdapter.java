/*
 * Fills rows from row_font with each font file's name, shown without ".ttf" and drawn in the
 * typeface loaded from assets/fonts, and reports taps to an ItemFontCallback. getView both binds a
 * row and installs its click listener, so the callback gets the file name with its extension
 * rather than the label shown.
 */
package com.syneno.dslrcamera.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syneno.dslrcamera.R;
import com.syneno.dslrcamera.callbacks.ItemFontCallback;
import com.syneno.dslrcamera.models.FontObject;

import java.util.List;

/**
 * One item per font file of assets/fonts, its name shown in that font. A tap hands the file name
 * to the callback.
 */
public class ListFontTextAdapter extends BaseAdapter {
    private List<FontObject> listFont;
    private Context context;
    private ItemFontCallback callback;

    public ListFontTextAdapter(List<FontObject> listFont, Context context, ItemFontCallback callback) {
        this.listFont = listFont;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return listFont.size();
    }

    @Override
    public FontObject getItem(int position) {
        return listFont.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_font, parent, false));
        // Final so that the click listener below captures this position's file name.
        final String nameFont = listFont.get(position).getNameFont();
        // Removes every ".ttf" in the name: "Bold.ttf" becomes "Bold".
        textView.setText(nameFont.replace(".ttf", ""));
        // A new Typeface is loaded from assets on each bind, including when a recycled row is
        // rebound.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + nameFont));
        // Replaced on each bind, so a recycled row reports the font it shows now rather than the
        // one it showed before.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.itemFontClickListenner(nameFont);
            }
        });
        return textView;
    }
}
