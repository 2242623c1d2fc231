package com.jph.takephoto.compress;

import java.io.Serializable;

/**
 * Stand-in for the TakePhoto library's compression settings (not served): the largest file size
 * in bytes and the longest side in pixels.
 */
public class CompressConfig implements Serializable {
    private int maxSize = Integer.MAX_VALUE;
    private int maxPixel;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
