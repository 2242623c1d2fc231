/*
 * Callback for a read item being checked or unchecked at a list position.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.logic.listener;

public interface OnReadItemClickListener {
    void onReadItemClick(boolean isCheck, int position);
}
