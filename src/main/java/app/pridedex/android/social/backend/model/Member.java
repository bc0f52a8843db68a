/*
 * Read-only profile summary of a user: id, nickname, avatar resource, gender code, signature,
 * follow and date-success counts, and a live payment status. No setters or constructors are
 * declared, so each field stays null or 0 unless a deserializer fills it.
 */
package app.pridedex.android.social.backend.model;

public class Member {
    private String userId;
    private String userNickname;
    private String userHeadimgurlResource;
    private int userGender;
    private String userSignature;
    private int followCount;
    private int dateSuccessCount;
    private int livePayStatus;

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserHeadimgurlResource() {
        return userHeadimgurlResource;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getDateSuccessCount() {
        return dateSuccessCount;
    }

    public int getLivePayStatus() {
        return livePayStatus;
    }
}
