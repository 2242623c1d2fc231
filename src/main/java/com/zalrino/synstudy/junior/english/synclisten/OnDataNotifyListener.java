/*
 * Callback interface that hands a listener an ArrayList of items of type T.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import java.util.ArrayList;

public interface OnDataNotifyListener<T> {
    void onNotify(ArrayList<T> list);
}
