/*
 * Parcelable carrier for one dictation result: ids, score, date, counts and the per-word list,
 * held in public fields that the caller fills after the no-arg constructor. writeToParcel and the
 * Parcel constructor must keep the same field order, because Parcel data carries no field names.
 * The CREATOR routes unparceling through that constructor.
 */
package com.zalrino.synstudy.junior.english.wordstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WordstudyDictationResultDataEntity implements Parcelable {
    public String UserID;//用户ID
    public String CatalogID;//目录ID
    public String ModuleID;//模块ID
    public String Score;//听写正确率
    public String DoDate;//听写时间
    public String WordsCount;//听写总个数
    public String RightCount;//听写正确个数
    public ArrayList<WordstudyDictationResultDataWordEntity> Words;//单词数组


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.CatalogID);
        dest.writeString(this.ModuleID);
        dest.writeString(this.Score);
        dest.writeString(this.DoDate);
        // Words sits between DoDate and WordsCount in the parcel, and the Parcel constructor reads
        // it at the same spot; moving it on only one side shifts every later field.
        dest.writeTypedList(this.Words);
        dest.writeString(this.WordsCount);
        dest.writeString(this.RightCount);

    }

    public WordstudyDictationResultDataEntity() {
    }


    protected WordstudyDictationResultDataEntity(Parcel in) {
        this.UserID = in.readString();
        this.CatalogID = in.readString();
        this.ModuleID = in.readString();
        this.Score = in.readString();
        this.DoDate = in.readString();
        // A null Words written by writeTypedList comes back here as null, not as an empty list.
        this.Words = in.createTypedArrayList(WordstudyDictationResultDataWordEntity.CREATOR);
        this.WordsCount = in.readString();
        this.RightCount = in.readString();

    }

    public static final Creator<WordstudyDictationResultDataEntity> CREATOR = new Creator<WordstudyDictationResultDataEntity>() {
        @Override
        public WordstudyDictationResultDataEntity createFromParcel(Parcel source) {
            return new WordstudyDictationResultDataEntity(source);
        }

        @Override
        public WordstudyDictationResultDataEntity[] newArray(int size) {
            return new WordstudyDictationResultDataEntity[size];
        }
    };
}
