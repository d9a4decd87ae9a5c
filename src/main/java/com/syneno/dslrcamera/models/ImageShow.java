package com.syneno.dslrcamera.models;

/**
 * One saved picture: its full path and its bare file name.
 */
public class ImageShow {
    private String path;
    private String name;

    public ImageShow(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
