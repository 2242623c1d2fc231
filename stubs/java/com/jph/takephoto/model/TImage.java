package com.jph.takephoto.model;

/**
 * Stand-in for the TakePhoto library's picture (not served): the picked picture's file and, when
 * compression is on, the compressed copy's file (else null).
 */
public class TImage {
    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
