/*
 * Parcelable record of one follow-read word: text, answer, score, a remote sound URL, a sound time
 * and a local path, all kept as strings. The six-argument constructor is the only public way to
 * build one, and CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.zalrino.synstudy.junior.english.wordstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WordstudyFollowResultDataWordEntity implements Parcelable {

    public String Text;
    public String Answer;
    public String Score;
    public String AnswerSoundUrl;
    public String soundTime;
    public String localAddress;

    public WordstudyFollowResultDataWordEntity(String text, String answer, String score, String answerSoundUrl, String soundTime, String localAddress) {
        Text = text;
        Answer = answer;
        Score = score;
        AnswerSoundUrl = answerSoundUrl;
        this.soundTime = soundTime;
        this.localAddress = localAddress;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six writeString calls in a fixed order; because every field is a String, reordering them
        // would not fail on read but would silently swap values.
        dest.writeString(this.Text);
        dest.writeString(this.Answer);
        dest.writeString(this.Score);
        dest.writeString(this.AnswerSoundUrl);
        dest.writeString(this.soundTime);
        dest.writeString(this.localAddress);
    }


    /**
     * Mirrors writeToParcel field for field, so any new field must be added to both at the same
     * position.
     */
    protected WordstudyFollowResultDataWordEntity(Parcel in) {
        this.Text = in.readString();
        this.Answer = in.readString();
        this.Score = in.readString();
        this.AnswerSoundUrl = in.readString();
        this.soundTime = in.readString();
        this.localAddress = in.readString();
    }

    public static final Creator<WordstudyFollowResultDataWordEntity> CREATOR = new Creator<WordstudyFollowResultDataWordEntity>() {
        @Override
        public WordstudyFollowResultDataWordEntity createFromParcel(Parcel source) {
            return new WordstudyFollowResultDataWordEntity(source);
        }

        @Override
        public WordstudyFollowResultDataWordEntity[] newArray(int size) {
            return new WordstudyFollowResultDataWordEntity[size];
        }
    };
}
