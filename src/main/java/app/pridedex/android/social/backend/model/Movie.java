/*
 * Carries one film's catalog data: names in several languages, crew, cover and its size, type,
 * region, duration, dates, description, prices, rating, discount, play count, favorite and booking
 * states, distribution details and sale status. The @SerializedName keys give Gson the JSON names,
 * while writeToParcel and the Parcel constructor move all 29 fields between Android components in
 * one fixed order. Most fields have plain getters and setters; getMovieRating normalizes its text
 * and isFreeOfTime derives a flag from the discount.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Movie implements Parcelable {
    /**
     * Entry point Android uses to rebuild a Movie from a Parcel through the protected constructor
     * below.
     */
    public static final Parcelable.Creator<Movie> CREATOR = new Parcelable.Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel source) {
            return new Movie(source);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };
    /**
     * Each key here equals its field name, so a Java field can be renamed without changing the
     * JSON key only while its annotation is kept.
     */
    @SerializedName("movieId")
    private String movieId;
    @SerializedName("movieNameCn")
    private String movieNameCn;
    @SerializedName("movieNameEn")
    private String movieNameEn;
    @SerializedName("movieNameOthers")
    private String movieNameOthers;
    @SerializedName("movieDirectors")
    private String movieDirectors;
    @SerializedName("movieScriptwriters")
    private String movieScriptwriters;
    @SerializedName("movieActors")
    private String movieActors;
    @SerializedName("movieCover")
    private String movieCover;
    @SerializedName("movieType")
    private String movieType;
    @SerializedName("movieZone")
    private String movieZone;
    /**
     * A long rather than an int, as is playNum, so the Parcel code must use readLong and writeLong
     * for both; using readInt here would misalign every later value.
     */
    @SerializedName("movieDuration")
    private long movieDuration;
    @SerializedName("movieReleasedate")
    private String movieReleasedate;
    @SerializedName("movieDesc")
    private String movieDesc;
    /**
     * Prices stay as the strings received; no arithmetic is done on them in this class.
     */
    @SerializedName("moviePrice")
    private String moviePrice;
    @SerializedName("movieRating")
    private String movieRating;
    /**
     * isFreeOfTime is true only when this is exactly 100; 99 or 0 give false.
     */
    @SerializedName("discount")
    private int discount;
    @SerializedName("origPrice")
    private String origPrice;
    @SerializedName("playNum")
    private long playNum;
    @SerializedName("favStatus")
    private int favStatus;//是否收藏
    @SerializedName("onlineBookingStatus")
    private int onlineBookingStatus;
    @SerializedName("offlineBookingStatus")
    private int offlineBookingStatus;
    @SerializedName("movieProductionManager")
    private String movieProductionManager;
    @SerializedName("movieDistributionCompany")
    private String movieDistributionCompany;
    @SerializedName("movieDistributionDate")
    private String movieDistributionDate;
    @SerializedName("onSale")
    private int onSale;
    private int movieCoverWidth;
    private int movieCoverHeight;

    /**
     * A String here, unlike the int status fields above, and parceled with writeString and
     * readString.
     */
    private String liveStatus;
    private String movieProduction;

    /**
     * Reads the 29 values in exactly the order writeToParcel writes them; strings may come back
     * null, and reordering either side shifts every following field into the wrong slot or type.
     */
    protected Movie(Parcel in) {
        this.movieId = in.readString();
        this.movieNameCn = in.readString();
        this.movieNameEn = in.readString();
        this.movieNameOthers = in.readString();
        this.movieDirectors = in.readString();
        this.movieScriptwriters = in.readString();
        this.movieActors = in.readString();
        this.movieCover = in.readString();
        this.movieType = in.readString();
        this.movieZone = in.readString();
        this.movieDuration = in.readLong();
        this.movieReleasedate = in.readString();
        this.movieDesc = in.readString();
        this.moviePrice = in.readString();
        this.movieRating = in.readString();
        this.discount = in.readInt();
        this.origPrice = in.readString();
        this.playNum = in.readLong();
        this.favStatus = in.readInt();
        this.onlineBookingStatus = in.readInt();
        this.offlineBookingStatus = in.readInt();
        this.movieProductionManager = in.readString();
        this.movieDistributionCompany = in.readString();
        this.movieDistributionDate = in.readString();
        this.onSale = in.readInt();
        this.movieCoverWidth = in.readInt();
        this.movieCoverHeight = in.readInt();
        this.liveStatus = in.readString();
        this.movieProduction = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.movieId);
        dest.writeString(this.movieNameCn);
        dest.writeString(this.movieNameEn);
        dest.writeString(this.movieNameOthers);
        dest.writeString(this.movieDirectors);
        dest.writeString(this.movieScriptwriters);
        dest.writeString(this.movieActors);
        dest.writeString(this.movieCover);
        dest.writeString(this.movieType);
        dest.writeString(this.movieZone);
        dest.writeLong(this.movieDuration);
        dest.writeString(this.movieReleasedate);
        dest.writeString(this.movieDesc);
        dest.writeString(this.moviePrice);
        dest.writeString(this.movieRating);
        dest.writeInt(this.discount);
        dest.writeString(this.origPrice);
        dest.writeLong(this.playNum);
        dest.writeInt(this.favStatus);
        dest.writeInt(this.onlineBookingStatus);
        dest.writeInt(this.offlineBookingStatus);
        dest.writeString(this.movieProductionManager);
        dest.writeString(this.movieDistributionCompany);
        dest.writeString(this.movieDistributionDate);
        dest.writeInt(this.onSale);
        dest.writeInt(this.movieCoverWidth);
        dest.writeInt(this.movieCoverHeight);
        dest.writeString(this.liveStatus);
        dest.writeString(this.movieProduction);
    }

    /**
     * The integer is compared exactly: a discount of 100 gives true, 90 gives false.
     */
    public boolean isFreeOfTime() {
        return discount == 100;
    }

    public String getMovieId() {
        return movieId;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getMovieNameCn() {
        return movieNameCn;
    }

    public void setMovieNameCn(String movieNameCn) {
        this.movieNameCn = movieNameCn;
    }

    public String getMovieNameEn() {
        return movieNameEn;
    }

    public void setMovieNameEn(String movieNameEn) {
        this.movieNameEn = movieNameEn;
    }

    public String getMovieNameOthers() {
        return movieNameOthers;
    }

    public void setMovieNameOthers(String movieNameOthers) {
        this.movieNameOthers = movieNameOthers;
    }

    public String getMovieProduction() {
        return movieProduction;
    }

    public String getLiveStatus() {
        return liveStatus;
    }


    public String getMovieDirectors() {
        return movieDirectors;
    }

    public void setMovieDirectors(String movieDirectors) {
        this.movieDirectors = movieDirectors;
    }

    public String getMovieScriptwriters() {
        return movieScriptwriters;
    }

    public void setMovieScriptwriters(String movieScriptwriters) {
        this.movieScriptwriters = movieScriptwriters;
    }

    public String getMovieActors() {
        return movieActors;
    }

    public void setMovieActors(String movieActors) {
        this.movieActors = movieActors;
    }

    public String getMovieCover() {
        return movieCover;
    }

    public void setMovieCover(String movieCover) {
        this.movieCover = movieCover;
    }

    public String getMovieType() {
        return movieType;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public String getMovieZone() {
        return movieZone;
    }

    public void setMovieZone(String movieZone) {
        this.movieZone = movieZone;
    }

    public long getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(long movieDuration) {
        this.movieDuration = movieDuration;
    }

    public String getMovieReleasedate() {
        return movieReleasedate;
    }

    public void setMovieReleasedate(String movieReleasedate) {
        this.movieReleasedate = movieReleasedate;
    }

    public String getMovieDesc() {
        return movieDesc;
    }

    public void setMovieDesc(String movieDesc) {
        this.movieDesc = movieDesc;
    }

    public String getMoviePrice() {
        return moviePrice;
    }

    public void setMoviePrice(String moviePrice) {
        this.moviePrice = moviePrice;
    }

    /**
     * Returns the rating re-rendered as a Java double, not the stored text: "8" becomes "8.0" and
     * " 7.50 " becomes "7.5". When the field is null or not a number, parseDouble throws, the
     * catch swallows it, and the result is an empty string, never null.
     */
    public String getMovieRating() {
        String dirty = "";
        try {
            double d = Double.parseDouble(movieRating);
            dirty=""+d;
        } catch (Exception e) {
        }
        return dirty;
    }

    public void setMovieRating(String movieRating) {
        this.movieRating = movieRating;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public long getPlayNum() {
        return playNum;
    }

    public void setPlayNum(long playNum) {
        this.playNum = playNum;
    }

    public String getMovieProductionManager() {
        return movieProductionManager;
    }

    public void setMovieProductionManager(String movieProductionManager) {
        this.movieProductionManager = movieProductionManager;
    }

    public String getMovieDistributionCompany() {
        return movieDistributionCompany;
    }

    public void setMovieDistributionCompany(String movieDistributionCompany) {
        this.movieDistributionCompany = movieDistributionCompany;
    }

    public String getMovieDistributionDate() {
        return movieDistributionDate;
    }

    public void setMovieDistributionDate(String movieDistributionDate) {
        this.movieDistributionDate = movieDistributionDate;
    }

    /**
     * Public no-argument constructor for building a movie through the setters, with every field
     * starting null or 0; the protected Parcel constructor serves CREATOR.
     */
    public Movie() {
    }


    public int getFavStatus() {
        return favStatus;
    }

    public void setFavStatus(int favStatus) {
        this.favStatus = favStatus;
    }

    public int getOnlineBookingStatus() {
        return onlineBookingStatus;
    }

    public void setOnlineBookingStatus(int onlineBookingStatus) {
        this.onlineBookingStatus = onlineBookingStatus;
    }

    public int getOfflineBookingStatus() {
        return offlineBookingStatus;
    }

    public void setOfflineBookingStatus(int offlineBookingStatus) {
        this.offlineBookingStatus = offlineBookingStatus;
    }

    public int getMovieCoverWidth() {
        return movieCoverWidth;
    }

    public int getMovieCoverHeight() {
        return movieCoverHeight;
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special Parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Movie{" +
                "movieId='" + movieId + '\'' +
                ", movieNameCn='" + movieNameCn + '\'' +
                ", movieNameEn='" + movieNameEn + '\'' +
                ", movieNameOthers='" + movieNameOthers + '\'' +
                ", movieDirectors='" + movieDirectors + '\'' +
                ", movieScriptwriters='" + movieScriptwriters + '\'' +
                ", movieActors='" + movieActors + '\'' +
                ", movieCover='" + movieCover + '\'' +
                ", movieType='" + movieType + '\'' +
                ", movieZone='" + movieZone + '\'' +
                ", movieDuration=" + movieDuration +
                ", movieReleasedate='" + movieReleasedate + '\'' +
                ", movieDesc='" + movieDesc + '\'' +
                ", moviePrice='" + moviePrice + '\'' +
                ", movieRating='" + movieRating + '\'' +
                ", discount=" + discount +
                ", origPrice='" + origPrice + '\'' +
                ", playNum=" + playNum +
                ", favStatus=" + favStatus +
                ", onlineBookingStatus=" + onlineBookingStatus +
                ", offlineBookingStatus=" + offlineBookingStatus +
                ", movieProductionManager='" + movieProductionManager + '\'' +
                ", movieDistributionCompany='" + movieDistributionCompany + '\'' +
                ", movieDistributionDate='" + movieDistributionDate + '\'' +
                '}';
    }

    public int getOnSale() {
        return onSale;
    }

    public void setOnSale(int onSale) {
        this.onSale = onSale;
    }
}
