/*
 * Parcelable tree for a set of study words: a list of WordsBean, each carrying ids, text,
 * translation, sound and image URLs, and nested lists of PhrasesBean and SentencesBean. Every
 * level pairs writeToParcel with a protected Parcel constructor that reads the same fields in the
 * same order, and its CREATOR calls that constructor. The outer list goes through writeList, which
 * tags each element with its class, while the nested lists use writeTypedList, which stores no
 * class and needs the matching CREATOR on read. All fields are public and are set directly after
 * the no-arg constructors.
 */
package com.zalrino.synstudy.junior.english.wordstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WordstudyPublicEntity implements Parcelable {

    public List<WordsBean> words;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each WordsBean as a generic value together with its class name, so
        // reading it back must resolve that class through a class loader.
        dest.writeList(this.words);
    }

    public WordstudyPublicEntity() {
    }

    protected WordstudyPublicEntity(Parcel in) {
        // The list is created before readList fills it, so after unparceling words is never null,
        // whatever the writer held.
        this.words = new ArrayList<WordsBean>();
        // Passing WordsBean's class loader lets the class name stored by writeList be resolved
        // back to WordsBean.
        in.readList(this.words, WordsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WordstudyPublicEntity> CREATOR = new Parcelable.Creator<WordstudyPublicEntity>() {
        @Override
        public WordstudyPublicEntity createFromParcel(Parcel source) {
            return new WordstudyPublicEntity(source);
        }

        @Override
        public WordstudyPublicEntity[] newArray(int size) {
            return new WordstudyPublicEntity[size];
        }
    };

    /**
     * One word entry whose fifteen fields are written and read in declaration order: ints with
     * writeInt, strings with writeString, and the phrase and sentence lists last.
     */
    public static class WordsBean implements Parcelable {
        public int wordId;
        public String original;
        public int duration;
        public String encryptSoundUrl;
        public String translation;
        public String originSoundUrl;
        public String originImgUrl;
        public String encryptImgUrl;
        public String encryptSentenceImgUrl;
        public String enMeaning;
        public String structure;
        public String phoneticSymbol;
        public String similarWords;
        public List<PhrasesBean> phrases;
        public List<SentencesBean> sentences;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.wordId);
            dest.writeString(this.original);
            dest.writeInt(this.duration);
            dest.writeString(this.encryptSoundUrl);
            dest.writeString(this.translation);
            dest.writeString(this.originSoundUrl);
            dest.writeString(this.originImgUrl);
            dest.writeString(this.encryptImgUrl);
            dest.writeString(this.encryptSentenceImgUrl);
            dest.writeString(this.enMeaning);
            dest.writeString(this.structure);
            dest.writeString(this.phoneticSymbol);
            dest.writeString(this.similarWords);
            // Typed lists store only a count and the element bodies; a null list is written as a
            // marker and read back as null by createTypedArrayList.
            dest.writeTypedList(this.phrases);
            dest.writeTypedList(this.sentences);
        }

        public WordsBean() {
        }

        protected WordsBean(Parcel in) {
            // Each read must match the type written at that position; for example, swapping
            // wordId's readInt for readString would misalign every field after it.
            this.wordId = in.readInt();
            this.original = in.readString();
            this.duration = in.readInt();
            this.encryptSoundUrl = in.readString();
            this.translation = in.readString();
            this.originSoundUrl = in.readString();
            this.originImgUrl = in.readString();
            this.encryptImgUrl = in.readString();
            this.encryptSentenceImgUrl = in.readString();
            this.enMeaning = in.readString();
            this.structure = in.readString();
            this.phoneticSymbol = in.readString();
            this.similarWords = in.readString();
            // Phrases are read before sentences to mirror the write order, and each list is
            // rebuilt with its element class's CREATOR.
            this.phrases = in.createTypedArrayList(PhrasesBean.CREATOR);
            this.sentences = in.createTypedArrayList(SentencesBean.CREATOR);
        }

        public static final Parcelable.Creator<WordsBean> CREATOR = new Parcelable.Creator<WordsBean>() {
            @Override
            public WordsBean createFromParcel(Parcel source) {
                return new WordsBean(source);
            }

            @Override
            public WordsBean[] newArray(int size) {
                return new WordsBean[size];
            }
        };

        /**
         * One example sentence tied to a word; sentenceId is a String while wordId and duration
         * are ints, and the parcel interleaves them in declaration order.
         */
        public static class SentencesBean implements Parcelable {
            public String sentenceId;
            public int wordId;
            public String sentence;
            public String translation;
            public String originSoundUrl;
            public String encryptSoundUrl;
            public int duration;
            public String originImgUrl;
            public String encryptImgUrl;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.sentenceId);
                dest.writeInt(this.wordId);
                dest.writeString(this.sentence);
                dest.writeString(this.translation);
                dest.writeString(this.originSoundUrl);
                dest.writeString(this.encryptSoundUrl);
                dest.writeInt(this.duration);
                dest.writeString(this.originImgUrl);
                dest.writeString(this.encryptImgUrl);
            }

            public SentencesBean() {
            }

            /**
             * The two ints are read second and seventh; they must line up with the writeInt calls
             * in writeToParcel, or the strings after them are read from the wrong bytes.
             */
            protected SentencesBean(Parcel in) {
                this.sentenceId = in.readString();
                this.wordId = in.readInt();
                this.sentence = in.readString();
                this.translation = in.readString();
                this.originSoundUrl = in.readString();
                this.encryptSoundUrl = in.readString();
                this.duration = in.readInt();
                this.originImgUrl = in.readString();
                this.encryptImgUrl = in.readString();
            }

            public static final Parcelable.Creator<SentencesBean> CREATOR = new Parcelable.Creator<SentencesBean>() {
                @Override
                public SentencesBean createFromParcel(Parcel source) {
                    return new SentencesBean(source);
                }

                @Override
                public SentencesBean[] newArray(int size) {
                    return new SentencesBean[size];
                }
            };
        }

        /**
         * One phrase tied to a word, with two int ids followed by the phrase text and its
         * translation.
         */
        public static class PhrasesBean implements Parcelable {
            public int phraseId;
            public int wordId;
            public String phrase;
            public String translation;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.phraseId);
                dest.writeInt(this.wordId);
                dest.writeString(this.phrase);
                dest.writeString(this.translation);
            }

            public PhrasesBean() {
            }

            /**
             * phraseId is read before wordId; both are ints, so swapping them would go unnoticed
             * on read and silently exchange the two ids.
             */
            protected PhrasesBean(Parcel in) {
                this.phraseId = in.readInt();
                this.wordId = in.readInt();
                this.phrase = in.readString();
                this.translation = in.readString();
            }

            public static final Parcelable.Creator<PhrasesBean> CREATOR = new Parcelable.Creator<PhrasesBean>() {
                @Override
                public PhrasesBean createFromParcel(Parcel source) {
                    return new PhrasesBean(source);
                }

                @Override
                public PhrasesBean[] newArray(int size) {
                    return new PhrasesBean[size];
                }
            };
        }
    }
}
