package com.zalrino.synstudy.junior.english.elecbook.entity;

/**
 * 片段按钮坐标: fractions (0..1) of the page's width and height; x is the button's right edge.
 */
public class ElecbookCoordinate {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "ElecbookCoordinate{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
