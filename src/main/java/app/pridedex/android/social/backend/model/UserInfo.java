/*
 * Bundles a user's profile, settings, tag groups and accounts into one object, and getUser never
 * returns null.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class UserInfo {

    private User user;

    private SettingInfo setting;

    private List<Tags> tags;

    private List<Account> accounts;

    /**
     * When no user was set, returns a new empty User without storing it, so each call gives a
     * different instance and changes made to it are lost.
     */
    public User getUser() {
        if (this.user == null) {
            return new User();
        }
        return user;
    }

    public SettingInfo getSetting() {
        return setting;
    }

    public void setUser(User user) {
        this.user = user;
    }


    public void setSetting(SettingInfo setting) {
        this.setting = setting;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public List<Tags> getTags() {
        return tags;
    }

    /**
     * Replaces one group's tags: type 2 updates the first Tags entry and type 1 the second. Other
     * types, or a null tags list, do nothing. The list must already hold both entries, or get
     * throws IndexOutOfBoundsException.
     */
    public void setTag(int type ,List<Tag> tag){
        if(tags != null){
            if(type == 2){
                tags.get(0).setTag(tag);
            }else if(type == 1){
                tags.get(1).setTag(tag);
            }
        }
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "user=" + user +
                ", setting=" + setting +
                '}';
    }
}
