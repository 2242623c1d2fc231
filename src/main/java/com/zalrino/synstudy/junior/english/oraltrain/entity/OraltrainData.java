/*
 * Serializable record of one student's oral-training attempt. It holds audio paths and durations
 * for each stage, overall and student scores, and one nested bean per section: information
 * acquisition, repost-and-query, and imitation reading.
 */
package com.zalrino.synstudy.junior.english.oraltrain.entity;

import java.io.Serializable;

public class OraltrainData implements Serializable{

    public int id;
    public String year;
    public String studentId;
    public String name;
    public String doDate;
    public int type;
    public String testAudio;
    public String startAudio;
    public String endAudio;
    public int testDuration;
    public int startDuration;
    public int endDuration;
    public String score;
    public String stuScore;
    public String totalSpendTime;
    public String createTime;
    public OraltrainInfoAcqBean infoAcq;
    public OraltrainInfoRepostAndQueryBean infoRepostAndQuery;
    public OraltrainImitationReadingBean imitationReading;

}
