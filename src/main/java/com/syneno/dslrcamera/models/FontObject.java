package com.syneno.dslrcamera.models;

/**
 * One font file name from an assets folder. The constructor and setter accept null unchanged.
 */
public class FontObject {
    private String nameFont;

    public FontObject(String nameFont) {
        this.nameFont = nameFont;
    }

    public String getNameFont() {
        return nameFont;
    }

    public void setNameFont(String nameFont) {
        this.nameFont = nameFont;
    }
}
