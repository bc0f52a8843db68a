/*
 * Describes one live session as a read-only Parcelable: room and chat identifiers, timing strings,
 * status and count values, a ticket price, and nested User, MovieDetail, ServerStatus and
 * Presentation objects. There are no setters and no public constructor; within this class only the
 * Parcel constructor assigns fields. writeToParcel and that constructor form one protocol whose
 * field order must stay identical on both sides. getPresentation is the only accessor that
 * substitutes a value for null.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.pridedex.android.social.backend.model.movie.MovieDetail;

public class LiveDetail implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty array
     * of nulls.
     */
    public static final Creator<LiveDetail> CREATOR = new Creator<LiveDetail>() {
        @Override
        public LiveDetail createFromParcel(Parcel source) {
            return new LiveDetail(source);
        }

        @Override
        public LiveDetail[] newArray(int size) {
            return new LiveDetail[size];
        }
    };
    private String roomId;
    private String createAt;
    private String liveStartAt;
    private String liveEndAt;
    private int roomCount;
    private int liveStatus;
    private String chatRoomId;
    private String ticketPrice;
    private String showId;
    private User user;
    private MovieDetail movie;
    private String liveUrl;
    private ServerStatus serverStatus;
    private String roomName;
    private String roomCover;
    private Presentation presentation;
    private int processPercent;
    private int heatIndex;

    public String getRoomId() {
        return roomId;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getLiveStartAt() {
        return liveStartAt;
    }

    public String getLiveEndAt() {
        return liveEndAt;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public String getShowId() {
        return showId;
    }

    public User getUser() {
        return user;
    }

    public MovieDetail getMovie() {
        return movie;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public ServerStatus getServerStatus() {
        return serverStatus;
    }

    /**
     * Never returns null: when the field is null, a new Presentation is built on every call and
     * not stored, so changes made to that returned object are lost and two calls give different
     * instances.
     */
    public Presentation getPresentation() {
        return presentation == null ? new Presentation() : presentation;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public int getProcessPercent() {
        return processPercent;
    }

    public int getHeatIndex() {
        return heatIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomId);
        dest.writeString(this.createAt);
        dest.writeString(this.liveStartAt);
        dest.writeString(this.liveEndAt);
        dest.writeInt(this.roomCount);
        dest.writeInt(this.liveStatus);
        dest.writeString(this.chatRoomId);
        dest.writeString(this.ticketPrice);
        dest.writeString(this.showId);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.movie, flags);
        dest.writeString(this.liveUrl);
        dest.writeParcelable(this.serverStatus, flags);
        dest.writeString(this.roomName);
        dest.writeString(this.roomCover);
        dest.writeParcelable(this.presentation, flags);
        dest.writeInt(this.processPercent);
        dest.writeInt(this.heatIndex);
    }

    /**
     * Reads the values back in exactly the write order, loading each nested object with its own
     * class's loader; any mismatch in order or type with writeToParcel would shift every later
     * field.
     */
    protected LiveDetail(Parcel in) {
        this.roomId = in.readString();
        this.createAt = in.readString();
        this.liveStartAt = in.readString();
        this.liveEndAt = in.readString();
        this.roomCount = in.readInt();
        this.liveStatus = in.readInt();
        this.chatRoomId = in.readString();
        this.ticketPrice = in.readString();
        this.showId = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.movie = in.readParcelable(MovieDetail.class.getClassLoader());
        this.liveUrl = in.readString();
        this.serverStatus = in.readParcelable(ServerStatus.class.getClassLoader());
        this.roomName = in.readString();
        this.roomCover = in.readString();
        this.presentation = in.readParcelable(Presentation.class.getClassLoader());
        this.processPercent = in.readInt();
        this.heatIndex=in.readInt();
    }
}
