/*
 * Parcelable carrier for one follow-read result: ids, an average score string, a date, an array of
 * per-word results and an array of words flagged for more practice. It can be built whole through
 * the seven-argument constructor, or built empty and filled field by field. writeToParcel and the
 * Parcel constructor share one fixed order, which CREATOR relies on when it rebuilds an instance.
 */
package com.zalrino.synstudy.junior.english.wordstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WordstudyFollowResultDataEntity implements Parcelable {

    public String UserID;
    public String CatalogID;
    public String ModuleID;
    public String AvgScore;
    public String DoDate;
    public WordstudyFollowResultDataWordEntity[] Words;
    public String[] needExerciseWords;

    public WordstudyFollowResultDataEntity(String userID, String catalogID, String moduleID, String avgScore, String doDate, WordstudyFollowResultDataWordEntity[] words, String[] needExerciseWords) {
        UserID = userID;
        CatalogID = catalogID;
        ModuleID = moduleID;
        AvgScore = avgScore;
        DoDate = doDate;
        Words = words;
        this.needExerciseWords = needExerciseWords;
    }

    public WordstudyFollowResultDataEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.CatalogID);
        dest.writeString(this.ModuleID);
        dest.writeString(this.AvgScore);
        dest.writeString(this.DoDate);
        // Writes a count and then each element through its own writeToParcel, passing the same
        // flags; a null array is written as a marker and read back as null.
        dest.writeTypedArray(this.Words, flags);
        dest.writeStringArray(this.needExerciseWords);
    }

    protected WordstudyFollowResultDataEntity(Parcel in) {
        this.UserID = in.readString();
        this.CatalogID = in.readString();
        this.ModuleID = in.readString();
        this.AvgScore = in.readString();
        this.DoDate = in.readString();
        this.Words = in.createTypedArray(WordstudyFollowResultDataWordEntity.CREATOR);
        // Must stay last to match writeStringArray above; a null array round-trips as null.
        this.needExerciseWords = in.createStringArray();
    }

    public static final Creator<WordstudyFollowResultDataEntity> CREATOR = new Creator<WordstudyFollowResultDataEntity>() {
        @Override
        public WordstudyFollowResultDataEntity createFromParcel(Parcel source) {
            return new WordstudyFollowResultDataEntity(source);
        }

        @Override
        public WordstudyFollowResultDataEntity[] newArray(int size) {
            return new WordstudyFollowResultDataEntity[size];
        }
    };
}
