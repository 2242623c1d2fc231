/*
 * View model for a result screen. showType selects one of the four section constants and defaults
 * to imitation reading. mSubUiEntities starts as an empty list, so callers can add rows without
 * checking for null.
 */
package com.zalrino.synstudy.junior.english.oraltrain.entity;

import java.util.ArrayList;

public class OraltrainResultUiEntity {

    public static final int IMITATIONtEADING = 0;//模仿朗读
    public static final int ASKINGINFORMATION = 1;//收集信息
    public static final int OBTAINREPOST = 2;//信息转述
    public static final int OBTAINQUERY = 3;//在线询问

    public boolean isSubmit;
    public int showType=IMITATIONtEADING;
    public String content;
    public String title;
    public String subTitle;
    public String score;
    public String stuScore;
    public ArrayList<OraltrainResultSubUiEntity> mSubUiEntities=
            new ArrayList<OraltrainResultSubUiEntity>();

    /**
     * One row of the result list, pairing a title and text with a remote titleURL, subAnswer,
     * subContentAudio and the student's local recording file path.
     */
    public static class OraltrainResultSubUiEntity{

        public String title;//标题
        public String context;//显示内容
        public boolean isSubmit;
        public boolean isPlay;
        public String contentDuration;
        public String titleURL;//网络资源
        public String subAnswer;
        public String subContentAudio;
        public String stuLocalRecordFile;

    }
}
