/*
 * Pairs a speaker role and sample text with an optional per-word WordResult list for one line of a
 * text.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.entity;

import com.visualing.zalrino.media.evalvoice.WordResult;

import java.util.List;

public class LessonstudyReadTextEntity {
    public String role;
    public String sampleString;
    public List<WordResult> lineResults;

    public LessonstudyReadTextEntity(String role, String sampleString, List<WordResult> lineResults) {
        this.role = role;
        this.sampleString = sampleString;
        this.lineResults = lineResults;
    }

    /**
     * lineResults stays null with this constructor, so callers must check it before iterating.
     */
    public LessonstudyReadTextEntity(String role, String sampleString) {
        this.role = role;
        this.sampleString = sampleString;
    }
}
