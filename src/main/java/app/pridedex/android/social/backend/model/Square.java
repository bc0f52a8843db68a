/*
 * Read-only record of one post: place, comment type, creation time, like count, text, subject id,
 * audio resource, author and photo list.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class Square {

    private Poi poi;

    private String commentType;

    private String createdAt;

    /**
     * likeCount is boxed, so it may be null and must be checked before it is unboxed to int.
     */
    private Integer likeCount;

    private String subjectContent;

    private String subjectId;

    private String subjectAudioResource;

    private User user;
    /**
     * photos is null until it is set, not an empty list, so callers need to check it before
     * iterating.
     */
    private List<Photo> photos;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectAudioResource() {
        return subjectAudioResource;
    }

    public String getSubjectContent() {
        return subjectContent;
    }

    public Poi getPoi() {
        return poi;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public User getUser() {
        return user;
    }
}
