package com.syneno.dslrcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

/**
 * A speech bubble image with text drawn centred on it. While in edit a white frame is drawn
 * around the image. A click calls onEdit and then onClick on the listener.
 */
public class BubbleTextView extends ImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final float textSize;
    private OperationListener listener;
    private boolean inEdit;
    private String text = "";
    private String typeFont;
    private int color;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(BubbleTextView bubbleTextView);

        void onClick(BubbleTextView bubbleTextView);

        void onTop(BubbleTextView bubbleTextView);
    }

    /**
     * Starts with no text; color and fontFile (a file under assets/fonts) apply once text is
     * set. id is not used.
     */
    public BubbleTextView(Context context, int color, long id, String fontFile) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEdit(BubbleTextView.this);
                    listener.onClick(BubbleTextView.this);
                }
            }
        });
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        setText("", fontFile, color);
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** Stores the text, its font file under assets/fonts and its colour, and redraws. */
    public void setText(String text, String typeFont, int color) {
        this.text = text == null ? "" : text;
        this.typeFont = typeFont;
        this.color = color;
        textPaint.setColor(color);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + typeFont));
        invalidate();
    }

    public String getText() {
        return text;
    }

    public String getTypeFont() {
        return typeFont;
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StickerView.imageFrame(this, frame, framePaint.getStrokeWidth());
        if (text.length() > 0) {
            // Shrinks the text to fit 80% of the image's width.
            textPaint.setTextSize(textSize);
            float width = textPaint.measureText(text);
            if (width > frame.width() * 0.8f) {
                textPaint.setTextSize(textSize * frame.width() * 0.8f / width);
            }
            float baseline = frame.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(text, frame.centerX(), baseline, textPaint);
        }
        if (inEdit) {
            canvas.drawRect(frame, framePaint);
        }
    }

}
