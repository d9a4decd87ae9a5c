package com.syneno.dslrcamera.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Edits a bubble's text: an EditText showing the bubble's current text and a Done button that
 * hands the bubble, the new text and the bubble's font and colour to the callback, then closes.
 */
public class BubbleInputDialog extends Dialog {
    private final EditText editText;
    private CompleteCallBack completeCallBack;
    private BubbleTextView bubbleTextView;

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String text, String typeFont, int color);
    }

    public BubbleInputDialog(Context context) {
        super(context);
        editText = new EditText(context);
        Button done = new Button(context);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeCallBack != null && bubbleTextView != null) {
                    completeCallBack.onComplete(bubbleTextView, editText.getText().toString(),
                            bubbleTextView.getTypeFont(), bubbleTextView.getColor());
                }
                dismiss();
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(done, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }

    /** Shows bubbleTextView's current text, with the cursor at its end. */
    public void setBubbleTextView(BubbleTextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
        editText.setText(bubbleTextView.getText());
        editText.setSelection(editText.getText().length());
    }
}
