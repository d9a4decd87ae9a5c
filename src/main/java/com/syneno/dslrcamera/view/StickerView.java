package com.syneno.dslrcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

/**
 * An image sticker. While in edit a white frame is drawn around its image. A click calls onEdit and
 * then onTop on the listener.
 */
public class StickerView extends ImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private OperationListener listener;
    private boolean inEdit;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEdit(StickerView.this);
                    listener.onTop(StickerView.this);
                }
            }
        });
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit) {
            imageFrame(this, frame, framePaint.getStrokeWidth());
            canvas.drawRect(frame, framePaint);
        }
    }

    /**
     * Sets out to where view's image is drawn (the whole view when it has none), pulled in by
     * half of inset so a frame stroked with width inset stays inside.
     */
    static void imageFrame(ImageView view, RectF out, float inset) {
        if (view.getDrawable() == null) {
            out.set(0, 0, view.getWidth(), view.getHeight());
        } else {
            out.set(view.getDrawable().getBounds());
            view.getImageMatrix().mapRect(out);
            out.offset(view.getPaddingLeft(), view.getPaddingTop());
        }
        out.inset(inset / 2, inset / 2);
    }
}
