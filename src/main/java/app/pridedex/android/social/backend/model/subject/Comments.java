/*
 * Data holder for a top-level comment on a subject. It carries its own author, text, place, time
 * and like state. It also holds a list of Comment replies in comments, plus a separate
 * commentCount.
 */
package app.pridedex.android.social.backend.model.subject;

import app.pridedex.android.social.backend.model.Poi;
import app.pridedex.android.social.backend.model.User;

import java.util.List;

/**
 * A comment on a subject with the first replies.
 */
public class Comments {

    private int commentId;
    private User user;
    private String commentContent;
    private Poi poi;
    private String createdAt;
    private List<Comment> comments;
    /**
     * commentCount is stored apart from the comments list and is never derived from it, so the two
     * need not agree; the list can hold only some replies.
     */
    private int commentCount;
    private boolean praiseFlag;
    private int praiseCount;

    public int getCommentId() {
        return commentId;
    }

    public User getUser() {
        return user;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public Poi getPoi() {
        return poi;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * This boolean getter uses the get prefix rather than is.
     */
    public boolean getPraiseFlag() {
        return praiseFlag;
    }

    public int getPraiseCount() {
        return praiseCount;
    }
}
