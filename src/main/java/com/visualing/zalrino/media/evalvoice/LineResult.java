package com.visualing.zalrino.media.evalvoice;

import java.util.List;

/** The evaluation of one line of reference text; scores are 0–100. */
public class LineResult {
    private final String sample;
    private final String usertext;
    private final double fluency, integrity, pronunciation;
    private double score;
    private final List<WordResult> words;

    LineResult(String sample, String usertext, double fluency, double integrity, double pronunciation,
               double score, List<WordResult> words) {
        this.sample = sample;
        this.usertext = usertext;
        this.fluency = fluency;
        this.integrity = integrity;
        this.pronunciation = pronunciation;
        this.score = score;
        this.words = words;
    }

    public double getScore() {
        return score;
    }

    /** Replaces the score with a formatted number, e.g. "87.3". */
    public void setScore(String score) {
        this.score = Double.parseDouble(score);
    }

    public double getFluency() {
        return fluency;
    }

    public double getIntegrity() {
        return integrity;
    }

    public double getPronunciation() {
        return pronunciation;
    }

    /** The reference text of the line. */
    public String getSample() {
        return sample;
    }

    /** What was heard of the line. */
    public String getUsertext() {
        return usertext;
    }

    public List<WordResult> getWords() {
        return words;
    }
}
