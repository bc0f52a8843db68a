/*
 * Pairs one top-level Comments entry with a full list of Comment replies; that list is a separate
 * field and does not come from the entry's own comments list.
 */
package app.pridedex.android.social.backend.model.subject;

import java.util.List;

/**
 * One comment and the replies under it.
 */
public class CommentDetail {

    private Comments comment;
    private List<Comment> comments;

    public Comments getComment() {
        return comment;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
