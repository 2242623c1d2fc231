/*
 * Serializable imitation-reading item holding prompt and sub-prompt text, their audio and
 * durations, the reference answer and evaluation standard, and the student's answer, recording
 * path and timings. Every value except the play flag is a string, including durations and scores.
 */
package com.zalrino.synstudy.junior.english.oraltrain.entity;

import java.io.Serializable;

public class OraltrainImitationReadingBean implements Serializable {
    /**
     * Mutable playback flag kept next to the data; it starts false.
     */
    public boolean isPlay = false;
    public String title;
    public String id;
    public String subContent;
    public String subContentAudio;
    public String subContentDuration;
    public String answer;
    public String content;
    public String contentAudio;
    public String contentDuration;
    public String stuAnswer;
    public String stuRecordPath;
    public String recordingTime;
    public String readyTime;
    public String score;
    public String stuScore;
    public String evaluateStd;

}
