/*
 * A parcelable book entry from a classify packet, so it can be passed between Android components.
 * writeToParcel writes the ten fields in a fixed order, and the Parcel constructor reads them back
 * in that same order with matching int and string calls. CREATOR rebuilds instances through that
 * constructor. A field added to one side must be added to the other at the same position and with
 * the same type, or every later value is read shifted.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.entity;

import android.os.Parcel;
import android.os.Parcelable;

//我的扩展包中的 bookClassify中的 packet中的数据
public class MainpagePersonClassifyBookEntity implements Parcelable {

    public int MarketBookID;
    public int MarketClassifyId;
    public String MarketBookName;
    public int Stage;
    public String MarketBookCover;
    public int MODBookID;
    public String MODBookName;
    public String MODBookCover;
    public String CreateDate;
    public int CreateUser;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the read order in the Parcel constructor, field for
        // field.
        dest.writeInt(this.MarketBookID);
        dest.writeInt(this.MarketClassifyId);
        // writeString accepts null, and readString gives null back for it.
        dest.writeString(this.MarketBookName);
        dest.writeInt(this.Stage);
        dest.writeString(this.MarketBookCover);
        dest.writeInt(this.MODBookID);
        dest.writeString(this.MODBookName);
        dest.writeString(this.MODBookCover);
        dest.writeString(this.CreateDate);
        dest.writeInt(this.CreateUser);
    }

    /**
     * No-argument constructor, needed to create an instance outside of parcel reading.
     */
    public MainpagePersonClassifyBookEntity() {
    }

    protected MainpagePersonClassifyBookEntity(Parcel in) {
        this.MarketBookID = in.readInt();
        this.MarketClassifyId = in.readInt();
        this.MarketBookName = in.readString();
        this.Stage = in.readInt();
        this.MarketBookCover = in.readString();
        this.MODBookID = in.readInt();
        this.MODBookName = in.readString();
        this.MODBookCover = in.readString();
        this.CreateDate = in.readString();
        this.CreateUser = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the type. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MainpagePersonClassifyBookEntity> CREATOR = new Parcelable.Creator<MainpagePersonClassifyBookEntity>() {
        @Override
        public MainpagePersonClassifyBookEntity createFromParcel(Parcel source) {
            return new MainpagePersonClassifyBookEntity(source);
        }

        @Override
        public MainpagePersonClassifyBookEntity[] newArray(int size) {
            return new MainpagePersonClassifyBookEntity[size];
        }
    };
}
