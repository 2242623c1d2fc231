/*
 * Serializable model for the combined repost-and-query section. One bean with its own score and
 * student score holds a single InfoRepostBean and a single InfoQueryBean. The repost part carries
 * an image with its read time, content and sub-content audio, and the student's answer, recording
 * and timings. The query part has shared content audio and an ArrayList of question items, each
 * with its own answer, recording and scores. Each of the play flags starts as false.
 */
package com.zalrino.synstudy.junior.english.oraltrain.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class OraltrainInfoRepostAndQueryBean implements Serializable {

    public int id;
    public String title;
    public String score;
    public String stuScore;
    public InfoRepostBean infoRepost;
    public InfoQueryBean infoQuery;

    /**
     * Repost part: unlike the query part, it holds one answer and one recording rather than a list
     * of items.
     */
    public static class InfoRepostBean implements Serializable {

        public boolean isPlay = false;//播放状态

        public int repostId;
        public String name;
        public String image;
        public String imageReadTime;
        public String contentAudio;
        public String contentDuration;
        public String content;
        public String subContent;
        public String subContentAudio;
        public String subContentDuration;
        public String evaluateStd;
        public String answer;
        public String score;
        public String stuScore;
        public String stuAnswer;
        public String stuRecordPath;
        public String recordingTime;
        public String readyTime;

    }

    /**
     * Query part: its id is a String, while each of its items uses an int id.
     */
    public static class InfoQueryBean implements Serializable {

        public String id;
        public String name;
        public String contentAudio;
        public String contentDuration;
        public String content;
        public String score;
        public String stuScore;
        public ArrayList<InfoQueryItemsBean> infoQueryItems;

        public static class InfoQueryItemsBean implements Serializable {

            /**
             * id : 648357
             * item :
             * answer : null?
             * stuAnswer :
             * score : 2
             * stuScore : 0
             * evaluateStd :
             * recordingTime :
             * stuRecordPath :
             * readyTime :
             */
            public boolean isPlay = false;
            public int id;
            public String item;
            public String answer;
            public String stuAnswer;
            public String score;
            public String stuScore;
            public String evaluateStd;
            public String recordingTime;
            public String stuRecordPath;
            public String readyTime;

        }
    }
}
