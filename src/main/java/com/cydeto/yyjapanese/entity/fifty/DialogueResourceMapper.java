/*
 * Bundles a DialogueInfo with its sentence list and role list and parcels all three, handing each
 * element to its own Parcelable code.
 */
package com.cydeto.yyjapanese.entity.fifty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DialogueResourceMapper implements Parcelable {
    private DialogueInfo dialogueInfo;
    private List<Sentence> roleDialogueList;
    private List<Role> roleList;

    public DialogueInfo getDialogueInfo() {
        return dialogueInfo;
    }

    public List<Sentence> getRoleDialogueList() {
        return roleDialogueList;
    }

    public List<Role> getRoleList() {
        return roleList;
    }

    public void setDialogueInfo(DialogueInfo dialogueInfo) {
        this.dialogueInfo = dialogueInfo;
    }

    public void setRoleDialogueList(List<Sentence> roleDialogueList) {
        this.roleDialogueList = roleDialogueList;
    }

    public void setRoleList(List<Role> roleList) {
        this.roleList = roleList;
    }

    public DialogueResourceMapper() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object, which is why both readers pass
        // DialogueInfo's class loader; the two typed lists follow, sentences first, then roles.
        dest.writeParcelable(this.dialogueInfo, flags);
        // writeTypedList writes no class names, so readers must supply each element type's
        // CREATOR; a null list is written as -1 and read back as null.
        dest.writeTypedList(this.roleDialogueList);
        dest.writeTypedList(this.roleList);
    }

    public void readFromParcel(Parcel source) {
        // Must read in the write order: dialogue info, sentences, roles; readFromParcel and the
        // protected constructor repeat the same three steps and must change together.
        this.dialogueInfo = source.readParcelable(DialogueInfo.class.getClassLoader());
        this.roleDialogueList = source.createTypedArrayList(Sentence.CREATOR);
        this.roleList = source.createTypedArrayList(Role.CREATOR);
    }

    protected DialogueResourceMapper(Parcel in) {
        this.dialogueInfo = in.readParcelable(DialogueInfo.class.getClassLoader());
        this.roleDialogueList = in.createTypedArrayList(Sentence.CREATOR);
        this.roleList = in.createTypedArrayList(Role.CREATOR);
    }

    public static final Creator<DialogueResourceMapper> CREATOR = new Creator<DialogueResourceMapper>() {
        @Override
        public DialogueResourceMapper createFromParcel(Parcel source) {
            return new DialogueResourceMapper(source);
        }

        @Override
        public DialogueResourceMapper[] newArray(int size) {
            return new DialogueResourceMapper[size];
        }
    };
}
