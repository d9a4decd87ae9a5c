/*
 * Displays the picture read from the file path in the "image" extra and hands that same path to
 * one Ultil method per share button. onCreate stores the path in pathImage before any click can
 * arrive, and onClick picks the method by the clicked view's id.
 */
package com.syneno.dslrcamera;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syneno.dslrcamera.ultils.Ultil;

/**
 * Shows the picture whose path comes in the "image" extra and shares it through Ultil.
 */
public class ShareImageActivity extends Activity implements View.OnClickListener {
    private String pathImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Null when the extra is absent; that same value then goes to the decode below and to
        // every share call.
        pathImage = getIntent().getStringExtra("image");
        ((ImageView) findViewById(R.id.img_share)).setImageBitmap(BitmapFactory.decodeFile(pathImage));
        findViewById(R.id.btn_instagram).setOnClickListener(this);
        findViewById(R.id.btn_facebook).setOnClickListener(this);
        findViewById(R.id.btn_whatsapp).setOnClickListener(this);
        findViewById(R.id.btn_email).setOnClickListener(this);
        findViewById(R.id.btn_share_more).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The ids compared here are the five buttons that onCreate gave this listener.
        int id = v.getId();
        if (id == R.id.btn_instagram) {
            Ultil.shareImageInstagram(this, pathImage);
        } else if (id == R.id.btn_facebook) {
            Ultil.shareImageFacebook(this, pathImage);
        } else if (id == R.id.btn_whatsapp) {
            Ultil.shareImageWhatsApp(this, pathImage);
        } else if (id == R.id.btn_email) {
            Ultil.shareImagetoEmail(pathImage, this);
        } else {
            // Reached by btn_share_more, and by any other view this listener might be set on.
            Ultil.shareImageFunction(pathImage, this);
        }
    }
}
