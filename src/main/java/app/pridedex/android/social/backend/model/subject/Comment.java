/*
 * Data holder for one reply: user is the author and reUser the user being answered, praiseFlag and
 * praiseCount hold the like state, and createdAt stays a raw string that is never parsed here.
 */
package app.pridedex.android.social.backend.model.subject;

import app.pridedex.android.social.backend.model.Poi;
import app.pridedex.android.social.backend.model.User;

/**
 * A reply in a comment thread: who wrote it to whom, the text, praise, place and time.
 */
public class Comment {

    private int commentId;
    private User user;
    private User reUser;
    private String commentContent;
    private int praiseCount;
    private boolean praiseFlag;
    private Poi poi;
    private String createdAt;

    public int getCommentId() {
        return commentId;
    }

    public User getUser() {
        return user;
    }

    public User getReUser() {
        return reUser;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * The getter is named isPraiseFlag here, while Comments exposes the same kind of field as
     * getPraiseFlag, so callers must use the name that matches each class.
     */
    public boolean isPraiseFlag() {
        return praiseFlag;
    }

    public Poi getPoi() {
        return poi;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
