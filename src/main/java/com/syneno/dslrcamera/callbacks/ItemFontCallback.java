package com.syneno.dslrcamera.callbacks;

/**
 * Told which font file of assets/fonts was tapped in the font list.
 */
public interface ItemFontCallback {
    void itemFontClickListenner(String nameFont);
}
