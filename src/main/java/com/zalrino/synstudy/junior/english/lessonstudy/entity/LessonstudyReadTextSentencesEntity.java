package com.zalrino.synstudy.junior.english.lessonstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a reading report: a weak sentence with its score, or a message for the whole text.
 * The field names are the names in the report's Sentences on the server.
 */
public class LessonstudyReadTextSentencesEntity implements Parcelable {

    public String Text;
    public String Score;
    public String AnswerSoundUrl;

    /** A message for the whole text. */
    public LessonstudyReadTextSentencesEntity(String text) {
        Text = text;
    }

    public LessonstudyReadTextSentencesEntity(String text, String score, String answerSoundUrl) {
        Text = text;
        Score = score;
        AnswerSoundUrl = answerSoundUrl;
    }

    /** The line the report shows. */
    public String getText() {
        return Text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Text);
        dest.writeString(this.Score);
        dest.writeString(this.AnswerSoundUrl);
    }

    protected LessonstudyReadTextSentencesEntity(Parcel in) {
        this.Text = in.readString();
        this.Score = in.readString();
        this.AnswerSoundUrl = in.readString();
    }

    public static final Creator<LessonstudyReadTextSentencesEntity> CREATOR = new Creator<LessonstudyReadTextSentencesEntity>() {
        @Override
        public LessonstudyReadTextSentencesEntity createFromParcel(Parcel source) {
            return new LessonstudyReadTextSentencesEntity(source);
        }

        @Override
        public LessonstudyReadTextSentencesEntity[] newArray(int size) {
            return new LessonstudyReadTextSentencesEntity[size];
        }
    };
}
