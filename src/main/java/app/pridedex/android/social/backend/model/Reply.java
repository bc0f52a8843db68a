/*
 * Parcelable record of one reply: comment id, text, creation time, author and praise count. Gson
 * binds each field to the key in its SerializedName annotation, including the spelling
 * commentCotent, so each key must match the incoming JSON.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Reply implements Parcelable {

    @SerializedName("commentId")
    private String commentId;

    @SerializedName("commentCotent")
    private String commentCotent;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("user")
    private User user;

    /**
     * praiseCount is a primitive long, so a missing key leaves it 0.
     */
    @SerializedName("praiseCount")
    private long praiseCount;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentCotent() {
        return commentCotent;
    }

    public void setCommentCotent(String commentCotent) {
        this.commentCotent = commentCotent;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is commentId, commentCotent, createdAt, user, praiseCount, and the Parcel
        // constructor reads the same sequence. A mismatch would put strings into the wrong fields
        // or misread the long.
        dest.writeString(this.commentId);
        dest.writeString(this.commentCotent);
        dest.writeString(this.createdAt);
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.praiseCount);
    }

    public Reply() {
    }

    protected Reply(Parcel in) {
        this.commentId = in.readString();
        this.commentCotent = in.readString();
        this.createdAt = in.readString();
        // Reads the nested User with its own class loader; a user written as null comes back null.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.praiseCount = in.readLong();
    }

    /**
     * CREATOR is the static field Android uses to rebuild Reply objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Reply> CREATOR = new Parcelable.Creator<Reply>() {
        @Override
        public Reply createFromParcel(Parcel source) {
            return new Reply(source);
        }

        @Override
        public Reply[] newArray(int size) {
            return new Reply[size];
        }
    };


}
