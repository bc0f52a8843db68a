/*
 * Holds six user setting values: comment defense, comment, message, praise and timeline
 * notifications, and whether to show an activity count. Each is an Integer with a getter and
 * setter, so each can be null, and unboxing a null value to int throws NullPointerException.
 */
package app.pridedex.android.social.backend.model;

public class SettingInfo {
    /**
     * None of the fields has a default, so a new SettingInfo holds six nulls until setters or a
     * parser fill them.
     */
    private Integer commentDefendSetting;

    private Integer commentNotifySetting;

    private Integer isShowActivityNumber;

    private Integer messageNotifySetting;

    private Integer praiseNotifySetting;

    private Integer timelineNotifySetting;

    public Integer getCommentDefendSetting() {
        return commentDefendSetting;
    }

    public void setCommentDefendSetting(Integer commentDefendSetting) {
        this.commentDefendSetting = commentDefendSetting;
    }

    public Integer getCommentNotifySetting() {
        return commentNotifySetting;
    }

    public void setCommentNotifySetting(Integer commentNotifySetting) {
        this.commentNotifySetting = commentNotifySetting;
    }

    public Integer getIsShowActivityNumber() {
        return isShowActivityNumber;
    }

    public void setIsShowActivityNumber(Integer isShowActivityNumber) {
        this.isShowActivityNumber = isShowActivityNumber;
    }

    public Integer getMessageNotifySetting() {
        return messageNotifySetting;
    }

    public void setMessageNotifySetting(Integer messageNotifySetting) {
        this.messageNotifySetting = messageNotifySetting;
    }

    public Integer getPraiseNotifySetting() {
        return praiseNotifySetting;
    }

    public void setPraiseNotifySetting(Integer praiseNotifySetting) {
        this.praiseNotifySetting = praiseNotifySetting;
    }

    public Integer getTimelineNotifySetting() {
        return timelineNotifySetting;
    }

    public void setTimelineNotifySetting(Integer timelineNotifySetting) {
        this.timelineNotifySetting = timelineNotifySetting;
    }

    @Override
    public String toString() {
        // Lists every field by name, and a null setting prints as null. For example, a fresh
        // object gives SettingInfo{commentDefendSetting=null, commentNotifySetting=null, ...}, and
        // a value of 1 appears as commentDefendSetting=1.
        return "SettingInfo{" +
                "commentDefendSetting=" + commentDefendSetting +
                ", commentNotifySetting=" + commentNotifySetting +
                ", isShowActivityNumber=" + isShowActivityNumber +
                ", messageNotifySetting=" + messageNotifySetting +
                ", praiseNotifySetting=" + praiseNotifySetting +
                ", timelineNotifySetting=" + timelineNotifySetting +
                '}';
    }
}
