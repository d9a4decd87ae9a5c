/*
 * Mutable holder that pairs an int imgFilter and a display name with a
 * GPUImageFilterTools.FilterType and an int values field, each set by the constructor and given a
 * plain getter and setter.
 */
package com.syneno.dslrcamera.models;

import com.syneno.dslrcamera.ultils.GPUImageFilterTools;

public class FilterObject {
    private int imgFilter;
    private String nameFilter;
    private GPUImageFilterTools.FilterType filter;
    private int values;

    /**
     * Stores each argument as given without checks, so a null nameFilter or filter stays null
     * until a setter replaces it.
     */
    public FilterObject(int imgFilter, String nameFilter, GPUImageFilterTools.FilterType filter, int values) {
        this.imgFilter = imgFilter;
        this.nameFilter = nameFilter;
        this.filter = filter;
        this.values = values;
    }

    public int getImgFilter() {
        return imgFilter;
    }

    public void setImgFilter(int imgFilter) {
        this.imgFilter = imgFilter;
    }

    public String getNameFilter() {
        return nameFilter;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    public GPUImageFilterTools.FilterType getFilter() {
        return filter;
    }

    public void setFilter(GPUImageFilterTools.FilterType filter) {
        this.filter = filter;
    }

    public int getValues() {
        return values;
    }

    public void setValues(int values) {
        this.values = values;
    }
}
