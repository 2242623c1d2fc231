/*
 * Parcelable pair of a word text and an answer with an int IsRight flag. The public constructor
 * sets all three, and the Parcel constructor, reached through CREATOR, reads them back in write
 * order.
 */
package com.zalrino.synstudy.junior.english.wordstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WordstudyDictationResultDataWordEntity implements Parcelable {
    public String Text;
    public String Answer;
    /**
     * Stored as an int, not a boolean, and written with writeInt; the meaning of its values is
     * left to callers.
     */
    public int IsRight;

    public WordstudyDictationResultDataWordEntity(String text, String answer, int isRight) {
        Text = text;
        Answer = answer;
        IsRight = isRight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Text);
        dest.writeString(this.Answer);
        dest.writeInt(this.IsRight);
    }

    /**
     * Reads Text, Answer and IsRight in exactly the order writeToParcel writes them.
     */
    protected WordstudyDictationResultDataWordEntity(Parcel in) {
        this.Text = in.readString();
        this.Answer = in.readString();
        this.IsRight = in.readInt();
    }

    public static final Creator<WordstudyDictationResultDataWordEntity> CREATOR = new Creator<WordstudyDictationResultDataWordEntity>() {
        @Override
        public WordstudyDictationResultDataWordEntity createFromParcel(Parcel source) {
            return new WordstudyDictationResultDataWordEntity(source);
        }

        @Override
        public WordstudyDictationResultDataWordEntity[] newArray(int size) {
            return new WordstudyDictationResultDataWordEntity[size];
        }
    };
}
