/*
 * Media resource attached to a subject or comment: a numeric id, subject and comment ids, a
 * resource string, a type, an order and a cover. It implements Parcelable, for passing through
 * Android parcels, and Serializable, for Java object streams. Mutable setters let callers build or
 * edit it.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or removing fields changes that value, and copies serialized before the change no longer load.
 */
public class Resource implements Parcelable,Serializable{

    private int resourceId;

    private String subjectId;

    private String commentId;

    private String subjectResource;

    private int resourceType;

    private int resourceOrder;

    private String cover;



    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setSubjectResource(String subjectResource) {
        this.subjectResource = subjectResource;
    }

    public String getSubjectResource() {
        return subjectResource;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceOrder(int resourceOrder) {
        this.resourceOrder = resourceOrder;
    }

    public int getResourceOrder() {
        return resourceOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is resourceId, subjectId, commentId, subjectResource, resourceType,
        // resourceOrder, cover. The Parcel constructor reads in the same order, since ints and
        // strings share one unnamed stream.
        dest.writeInt(this.resourceId);
        dest.writeString(this.subjectId);
        dest.writeString(this.commentId);
        dest.writeString(this.subjectResource);
        dest.writeInt(this.resourceType);
        dest.writeInt(this.resourceOrder);
        dest.writeString(this.cover);
    }

    protected Resource(Parcel in) {
        this.resourceId = in.readInt();
        this.subjectId = in.readString();
        this.commentId = in.readString();
        this.subjectResource = in.readString();
        this.resourceType = in.readInt();
        this.resourceOrder = in.readInt();
        this.cover = in.readString();
    }

    /**
     * CREATOR is the static field Android uses to rebuild Resource objects and arrays from a
     * Parcel.
     */
    public static final Creator<Resource> CREATOR = new Creator<Resource>() {
        @Override
        public Resource createFromParcel(Parcel source) {
            return new Resource(source);
        }

        @Override
        public Resource[] newArray(int size) {
            return new Resource[size];
        }
    };


}
