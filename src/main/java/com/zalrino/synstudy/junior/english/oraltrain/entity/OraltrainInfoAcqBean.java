/*
 * Serializable tree for the information-acquisition section. The top bean holds a list of
 * sections, each section holds a list of main entries, and each main entry holds an ArrayList of
 * question items. Score and student score appear as strings at every level, so no totals are
 * computed here. Items also carry a play flag that defaults to false, alongside the student's
 * recording path, answer and evaluation standard.
 */
package com.zalrino.synstudy.junior.english.oraltrain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OraltrainInfoAcqBean implements Serializable {
    public int id;
    public String title;
    public String score;
    public String stuScore;
    public List<InfoAcqMainBean> infoAcqSections;

    /**
     * One section of the task, keyed by the int sectionId, which owns its main entries.
     */
    public static class InfoAcqMainBean implements Serializable {

        public int sectionId;
        public String sectionName;
        public String score;
        public String stuScore;
        public List<InfoAcqSubBean> infoAcqSectionMains;

        /**
         * A main entry holds shared content and sub-content audio with a readyTime, plus its
         * items; infoAcqItems is declared as an ArrayList rather than a List.
         */
        public static class InfoAcqSubBean implements Serializable {
            public int sectionMainId;
            public String content;
            public String contentAudio;
            public String contentDuration;
            public String subContent;
            public String subContentAudio;
            public String subContentDuration;
            public String readyTime;
            public String score;
            public String stuScore;
            public ArrayList<InfoAcqItemsBean> infoAcqItems;

            public static class InfoAcqItemsBean implements Serializable {
                /**
                 * item : When did the woman go back home?
                 * itemAudio :
                 * itemDuration : 0
                 * stuRecordPath :
                 * recordingTime :
                 * evaluateStd :
                 * answer :
                 * score : 0
                 * stuScore : 0
                 * stuAnswer :
                 * isPlay : false
                 */
                public boolean isPlay = false;//播放状态
                /**
                 * This int is the item's only numeric field; durations and scores are kept as
                 * strings.
                 */
                public int sectionItemId;
                public String item;
                public String itemAudio;
                public String itemDuration;
                public String stuRecordPath;
                public String recordingTime;
                public String evaluateStd;
                public String answer;
                public String score;
                public String stuScore;
                public String stuAnswer;

            }
        }
    }
}
