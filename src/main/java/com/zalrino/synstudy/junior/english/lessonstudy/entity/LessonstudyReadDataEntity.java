/*
 * Parcelable tree describing a lesson's text: a catalogue entry holds modules, and each module
 * holds content items with text, cover, two sound URLs, sort order, role and duration. Each level
 * writes its fields and child list into a Parcel, and its protected Parcel constructor reads them
 * back in the same order. Nested lists are rebuilt through the child's CREATOR, so the whole tree
 * can travel in an Intent or Bundle. A new field must be added at the same position in both
 * writeToParcel and the Parcel constructor.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 本地课文数据MODAL
 */
public class LessonstudyReadDataEntity implements Parcelable {

    public int catalogueId;
    public String title;
    public List<ModulesBean> modules;

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.catalogueId);
        dest.writeString(this.title);
        // writeTypedList writes each module through its own writeToParcel; a null list is recorded
        // as -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.modules);
    }

    /**
     * Leaves catalogueId at 0 and title and modules null until they are assigned.
     */
    public LessonstudyReadDataEntity() {
    }

    protected LessonstudyReadDataEntity(Parcel in) {
        this.catalogueId = in.readInt();
        this.title = in.readString();
        // Reads int, string, then typed list, exactly mirroring writeToParcel; any mismatch would
        // shift every later value.
        this.modules = in.createTypedArrayList(ModulesBean.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must stay public
     * static final.
     */
    public static final Creator<LessonstudyReadDataEntity> CREATOR = new Creator<LessonstudyReadDataEntity>() {
        @Override
        public LessonstudyReadDataEntity createFromParcel(Parcel source) {
            return new LessonstudyReadDataEntity(source);
        }

        @Override
        public LessonstudyReadDataEntity[] newArray(int size) {
            return new LessonstudyReadDataEntity[size];
        }
    };

    public static class ModulesBean implements Parcelable {
        public int moduleType;
        public String moduleName;
        public int moduleId;
        public List<ContentsBean> contents;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order id, name, type, which is not the declaration order; the
            // constructor below reads in this same order, so reorder both together.
            dest.writeInt(this.moduleId);
            dest.writeString(this.moduleName);
            dest.writeInt(this.moduleType);
            dest.writeTypedList(this.contents);
        }

        public ModulesBean() {
        }

        /**
         * Reads id, name, type, then contents, matching writeToParcel above.
         */
        protected ModulesBean(Parcel in) {
            this.moduleId = in.readInt();
            this.moduleName = in.readString();
            this.moduleType = in.readInt();
            this.contents = in.createTypedArrayList(ContentsBean.CREATOR);
        }

        public static final Creator<ModulesBean> CREATOR = new Creator<ModulesBean>() {
            @Override
            public ModulesBean createFromParcel(Parcel source) {
                return new ModulesBean(source);
            }

            @Override
            public ModulesBean[] newArray(int size) {
                return new ModulesBean[size];
            }
        };

        public static class ContentsBean implements Parcelable {
            public String content;
            public String coverUrl;
            public String originSoundUrl;
            public String encryptSoundUrl;
            public int sort;
            public String role;
            public int duration;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Seven values in a fixed sequence, five strings interleaved with two ints:
                // content, coverUrl, originSoundUrl, encryptSoundUrl, sort, role, duration; the
                // Parcel constructor reads the same sequence.
                dest.writeString(this.content);
                dest.writeString(this.coverUrl);
                dest.writeString(this.originSoundUrl);
                dest.writeString(this.encryptSoundUrl);
                dest.writeInt(this.sort);
                dest.writeString(this.role);
                dest.writeInt(this.duration);
            }

            public ContentsBean() {
            }

            protected ContentsBean(Parcel in) {
                this.content = in.readString();
                this.coverUrl = in.readString();
                this.originSoundUrl = in.readString();
                this.encryptSoundUrl = in.readString();
                this.sort = in.readInt();
                this.role = in.readString();
                this.duration = in.readInt();
            }

            /**
             * Leaf-level creator, used by ModulesBean when it rebuilds its contents list with
             * createTypedArrayList.
             */
            public static final Creator<ContentsBean> CREATOR = new Creator<ContentsBean>() {
                @Override
                public ContentsBean createFromParcel(Parcel source) {
                    return new ContentsBean(source);
                }

                @Override
                public ContentsBean[] newArray(int size) {
                    return new ContentsBean[size];
                }
            };
        }
    }
}
