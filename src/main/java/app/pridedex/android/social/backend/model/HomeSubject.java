/*
 * Holds one home-feed post as a Serializable bean: identifiers, text content, counts for relays,
 * comments and praises, the posting user, an optional location, and media lists split into photos,
 * audios, files and videos. A relayed post carries the nested Relay, which repeats the original
 * post's content, resource type and media lists together with its original author. Every member is
 * a plain field accessor with no validation or cross-field rules, so callers must keep the counts,
 * flags and lists consistent. Java serialization of an instance succeeds only if the referenced
 * User, Poi and Resource objects are serializable too.
 */
package app.pridedex.android.social.backend.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public  class HomeSubject implements Serializable {

    private String originalSubjectId; //话题
    /**
     * Stays null unless setRelay or deserialization assigns it, so code reading it must check for
     * null.
     */
    private Relay relay;
    private int resourceType;
    /**
     * The four media lists are stored as ArrayList, but the getters further down expose them as
     * List and return the stored list itself, so changes made through a getter's result reach this
     * object.
     */
    private ArrayList<Resource> photos;
    private ArrayList<Resource> audios;
    private ArrayList<Resource> files;
    private ArrayList<Resource> videos;
    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    private int showCount;

    public String getOriginalSubjectId() {
        return originalSubjectId;
    }

    public void setOriginalSubjectId(String originalSubjectId) {
        this.originalSubjectId = originalSubjectId;
    }

    public Relay getRelay() {
        return relay;
    }

    public void setRelay(Relay relay) {
        this.relay = relay;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * With an ArrayList argument the compiler picks this overload over setPhotos(List), so the
     * caller's list is kept by reference rather than copied; mutating that list afterwards changes
     * this post's photos.
     */
    public void setPhotos(ArrayList<Resource> photos) {
        this.photos = photos;
    }

    public void setAudios(ArrayList<Resource> audios) {
        this.audios = audios;
    }

    public void setFiles(ArrayList<Resource> files) {
        this.files = files;
    }

    public void setVideos(ArrayList<Resource> videos) {
        this.videos = videos;
    }

    private Poi poi;

    public Poi getPoi() {
        return poi;
    }

    public void setPoi(Poi poi) {
        this.poi = poi;
    }

    private int subjectType;

    private String subjectId;

    private String reSubjectId;

    private String subjectContent;

    private String createdAt;

    private int relayCount;

    private int commentCount;

    private int praiseCount;

    /**
     * Readable through both getPraiseFlag and isPraiseFlag, which return this same field.
     */
    private boolean praiseFlag;
    private int commentType;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setReSubjectId(String reSubjectId) {
        this.reSubjectId = reSubjectId;
    }

    public String getReSubjectId() {
        return reSubjectId;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectContent(String subjectContent) {
        this.subjectContent = subjectContent;
    }

    public String getSubjectContent() {
        return subjectContent;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setRelayCount(int relayCount) {
        this.relayCount = relayCount;
    }

    public int getRelayCount() {
        return relayCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setPraiseFlag(boolean praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public boolean getPraiseFlag() {
        return praiseFlag;
    }

    /**
     * Copies into a new ArrayList, so later changes to the argument do not affect this post, and
     * null clears the photos. A call whose static argument type is ArrayList goes to the other
     * overload instead and skips the copy.
     */
    public void setPhotos(List<Resource> photos) {
        this.photos = photos == null ? null : new ArrayList<>(photos);
    }

    public List<Resource> getPhotos() {
        return photos;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    private User user;

    public boolean isPraiseFlag() {
        return praiseFlag;
    }

    public List<Resource> getAudios() {
        return audios;
    }

    public List<Resource> getFiles() {
        return files;
    }

    public List<Resource> getVideos() {
        return videos;
    }
    /**
     * Non-static inner class, so creating one needs an enclosing HomeSubject instance and each
     * Relay keeps a hidden reference to it; Java serialization of a Relay therefore also writes
     * that enclosing post. Its getters return the ArrayList fields directly and its setters store
     * the argument without copying.
     */
    public class Relay implements Serializable{

        private String originalSubjectId;
        /**
         * Author of the relayed original, kept apart from the outer post's user field.
         */
        private User originalUser;
        private String subjectContent;
        private int resourceType;
        private ArrayList<Resource> photos;
        private ArrayList<Resource> audios;
        private ArrayList<Resource> files;
        private ArrayList<Resource> videos;

        public User getOriginalUser() {
            return originalUser;
        }

        public void setOriginalUser(User originalUser) {
            this.originalUser = originalUser;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public void setSubjectContent(String subjectContent) {
            this.subjectContent = subjectContent;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getOriginalSubjectId() {
            return originalSubjectId;
        }

        public void setOriginalSubjectId(String originalSubjectId) {
            this.originalSubjectId = originalSubjectId;
        }

        public ArrayList<Resource> getPhotos() {
            return photos;
        }

        public void setPhotos(ArrayList<Resource> photos) {
            this.photos = photos;
        }

        public ArrayList<Resource> getAudios() {
            return audios;
        }

        public void setAudios(ArrayList<Resource> audios) {
            this.audios = audios;
        }

        public ArrayList<Resource> getFiles() {
            return files;
        }

        public void setFiles(ArrayList<Resource> files) {
            this.files = files;
        }

        public ArrayList<Resource> getVideos() {
            return videos;
        }

        public void setVideos(ArrayList<Resource> videos) {
            this.videos = videos;
        }
    }
}
