package app.pridedex.android.social.backend.model.subject;

import java.util.List;

/**
 * The replies under one comment.
 */
public class CommentDetail {

    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }
}
