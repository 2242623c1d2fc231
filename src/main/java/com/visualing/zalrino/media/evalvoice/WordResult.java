package com.visualing.zalrino.media.evalvoice;

/** One word of an evaluated reading (kept with Gson, so plain fields). */
public class WordResult {
    /** The word as written in the reference text. */
    public String word;
    /** 0–100. */
    public double score;
}
