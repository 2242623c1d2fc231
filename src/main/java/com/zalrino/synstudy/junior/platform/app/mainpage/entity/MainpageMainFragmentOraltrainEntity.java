/*
 * Gson-mapped page of topic sets. hasMore marks whether more results follow, and topicSets holds
 * the entries. Each TopicSetsBean keeps names, types, durations and audio fields through getter
 * and setter pairs. The shape matches TopicSetEntity, except that the JSON key id is bound to the
 * field idX through SerializedName.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainpageMainFragmentOraltrainEntity {

    /**
     * Defaults to false when the key is absent.
     */
    private boolean hasMore;
    /**
     * Null if the key is missing. Callers iterating it must check for null.
     */
    private List<TopicSetsBean> topicSets;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<TopicSetsBean> getTopicSets() {
        return topicSets;
    }

    public void setTopicSets(List<TopicSetsBean> topicSets) {
        this.topicSets = topicSets;
    }

    /**
     * One topic set. Every member is private and reached only through the getter and setter pairs
     * below.
     */
    public static class TopicSetsBean {

        /**
         * Held as int, so a JSON number outside the int range fails to parse rather than being
         * truncated.
         */
        private int createTime;
        /**
         * Fields typed Object take whatever Gson builds for the JSON value: a String, a Double for
         * numbers, a List or a Map, or null.
         */
        private Object endAudio;
        private int endDuration;
        /**
         * Gson reads and writes this field under the key id. The Java name idX is used only in
         * code, so renaming the field does not change the JSON key while the annotation stays.
         */
        @SerializedName("id")
        private int idX;
        private Object imitationReading;
        private Object infoAcq;
        private Object infoRepostAndQuery;
        private String name;
        private Object startAudio;
        private int startDuration;
        private Object testAudio;
        private int testDuration;
        private int type;
        /**
         * Typed Object, so a numeric year arrives from Gson as a Double rather than an int.
         */
        private Object year;

        /**
         * Returns the value that came from the JSON key id.
         */
        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getStartAudio() {
            return startAudio;
        }

        public void setStartAudio(Object startAudio) {
            this.startAudio = startAudio;
        }

        /**
         * The duration fields are ints that default to 0 when their keys are absent.
         */
        public int getStartDuration() {
            return startDuration;
        }

        public void setStartDuration(int startDuration) {
            this.startDuration = startDuration;
        }

        public Object getEndAudio() {
            return endAudio;
        }

        public void setEndAudio(Object endAudio) {
            this.endAudio = endAudio;
        }

        public int getEndDuration() {
            return endDuration;
        }

        public void setEndDuration(int endDuration) {
            this.endDuration = endDuration;
        }

        public Object getTestAudio() {
            return testAudio;
        }

        public void setTestAudio(Object testAudio) {
            this.testAudio = testAudio;
        }

        public int getTestDuration() {
            return testDuration;
        }

        public void setTestDuration(int testDuration) {
            this.testDuration = testDuration;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public Object getImitationReading() {
            return imitationReading;
        }

        public void setImitationReading(Object imitationReading) {
            this.imitationReading = imitationReading;
        }

        public Object getInfoAcq() {
            return infoAcq;
        }

        public void setInfoAcq(Object infoAcq) {
            this.infoAcq = infoAcq;
        }

        public Object getInfoRepostAndQuery() {
            return infoRepostAndQuery;
        }

        public void setInfoRepostAndQuery(Object infoRepostAndQuery) {
            this.infoRepostAndQuery = infoRepostAndQuery;
        }
    }
}
