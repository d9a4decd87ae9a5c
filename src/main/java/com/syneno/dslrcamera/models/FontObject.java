package com.syneno.dslrcamera.models;

/**
 * Wraps a single string. The constructor and setter accept null unchanged.
 */
public class FontObject {
    private String nameTypeLeft;

    public FontObject(String nameTypeLeft) {
        this.nameTypeLeft = nameTypeLeft;
    }

    public String getNameTypeLeft() {
        return nameTypeLeft;
    }

    public void setNameTypeLeft(String nameTypeLeft) {
        this.nameTypeLeft = nameTypeLeft;
    }
}
