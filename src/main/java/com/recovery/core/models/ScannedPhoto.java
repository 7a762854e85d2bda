package com.recovery.core.models;

/**
 * A photo file found by a scan, and whether the user has selected it in the grid.
 */
public class ScannedPhoto {

    /**
     * Absolute path, as ScanTask records it.
     */
    public String path;
    /**
     * Starts false. The grid's cell clicks toggle it.
     */
    public boolean selected;

    public ScannedPhoto(String path) {
        this.path = path;
    }
}
