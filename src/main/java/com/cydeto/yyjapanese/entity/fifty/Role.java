/*
 * Character data that can be passed between Android components as a Parcelable. writeToParcel
 * flattens the six fields, and the protected constructor, reached through CREATOR, reads them back
 * in the same order. Only headImg and select can be changed after construction.
 */
package com.cydeto.yyjapanese.entity.fifty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对话资源包（resources.json）里的角色；side 为旁白等配角，select 为本地选中状态。
 */
public class Role implements Parcelable {
    private String id;
    private String name;
    private String introduce;
    private String headImg;
    private boolean side;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isSide() {
        return side;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The fields are read in exactly the order writeToParcel writes them. Reordering one side
     * without the other would shift every later value into the wrong field.
     */
    protected Role(Parcel in) {
        id = in.readString();
        name = in.readString();
        introduce = in.readString();
        headImg = in.readString();
        // Each boolean travels as one byte: true is written as 1 and false as 0, and any nonzero
        // byte reads back as true.
        side = in.readByte() != 0;
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(introduce);
        dest.writeString(headImg);
        dest.writeByte((byte) (side ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR, which the platform uses to rebuild
     * single Role objects and Role arrays from a Parcel.
     */
    public static final Creator<Role> CREATOR = new Creator<Role>() {
        @Override
        public Role createFromParcel(Parcel in) {
            return new Role(in);
        }

        @Override
        public Role[] newArray(int size) {
            return new Role[size];
        }
    };
}
