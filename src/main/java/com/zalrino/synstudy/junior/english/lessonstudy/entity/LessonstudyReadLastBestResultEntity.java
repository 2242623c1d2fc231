/*
 * Parcelable snapshot of one recorded reading of a text. It holds the record, user, catalogue and
 * module ids, an average score with fluency, completeness and correct-rate figures, a date, an
 * answer recording URL and per-sentence results. Fields are written to a Parcel in declaration
 * order and read back in that same order by the protected constructor. Sentences is rebuilt
 * through LessonstudyReadTextSentencesEntity.CREATOR.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LessonstudyReadLastBestResultEntity implements Parcelable {


    /**
     * Sets every field except Sort, which stays 0 unless it is assigned afterwards.
     */
    public LessonstudyReadLastBestResultEntity(String UserArticleReadRecordID, int UserID, int CatalogID, int ModuleID, double AvgScore, double Fluency, double Completeness, double CorrectRate, String DoDate, String AnswerSoundUrl, List<LessonstudyReadTextSentencesEntity> Sentences) {
        this.UserArticleReadRecordID = UserArticleReadRecordID;
        this.UserID = UserID;
        this.CatalogID = CatalogID;
        this.ModuleID = ModuleID;
        this.AvgScore = AvgScore;
        this.Fluency = Fluency;
        this.Completeness = Completeness;
        this.CorrectRate = CorrectRate;
        this.DoDate = DoDate;
        this.AnswerSoundUrl = AnswerSoundUrl;
        this.Sentences = Sentences;
    }

    /**
     * Leaves the ids, scores and Sort at 0 and the strings and Sentences null.
     */
    public LessonstudyReadLastBestResultEntity() {

    }

    public String UserArticleReadRecordID;
    public int UserID;
    public int CatalogID;
    public int ModuleID;
    public double AvgScore;
    public double Fluency;
    public double Completeness;
    public double CorrectRate;
    public String DoDate;
    /**
     * Parcelled between DoDate and AnswerSoundUrl even though the full constructor never sets it.
     */
    public int Sort;
    public String AnswerSoundUrl;
    public List<LessonstudyReadTextSentencesEntity> Sentences;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserArticleReadRecordID);
        dest.writeInt(this.UserID);
        dest.writeInt(this.CatalogID);
        dest.writeInt(this.ModuleID);
        // Four doubles written back to back; reading any of them as another type or in another
        // order would misalign every later field.
        dest.writeDouble(this.AvgScore);
        dest.writeDouble(this.Fluency);
        dest.writeDouble(this.Completeness);
        dest.writeDouble(this.CorrectRate);
        dest.writeString(this.DoDate);
        dest.writeInt(this.Sort);
        dest.writeString(this.AnswerSoundUrl);
        dest.writeTypedList(this.Sentences);
    }

    protected LessonstudyReadLastBestResultEntity(Parcel in) {
        this.UserArticleReadRecordID = in.readString();
        this.UserID = in.readInt();
        this.CatalogID = in.readInt();
        this.ModuleID = in.readInt();
        this.AvgScore = in.readDouble();
        this.Fluency = in.readDouble();
        this.Completeness = in.readDouble();
        this.CorrectRate = in.readDouble();
        this.DoDate = in.readString();
        this.Sort = in.readInt();
        this.AnswerSoundUrl = in.readString();
        // A null Sentences list is written as -1 by writeTypedList and comes back as null here,
        // not as an empty list.
        this.Sentences = in.createTypedArrayList(LessonstudyReadTextSentencesEntity.CREATOR);
    }

    public static final Creator<LessonstudyReadLastBestResultEntity> CREATOR = new Creator<LessonstudyReadLastBestResultEntity>() {
        @Override
        public LessonstudyReadLastBestResultEntity createFromParcel(Parcel source) {
            return new LessonstudyReadLastBestResultEntity(source);
        }

        @Override
        public LessonstudyReadLastBestResultEntity[] newArray(int size) {
            return new LessonstudyReadLastBestResultEntity[size];
        }
    };
}
