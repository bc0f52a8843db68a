package app.pridedex.android.social.backend.model.subject;

import java.util.List;

/**
 * The comment threads of a subject.
 */
public class ResComment {

    /**
     * The list of top-level Comments threads for a subject, each carrying its own replies.
     */
    private List<Comments> comments;

    public List<Comments> getComments() {
        return comments;
    }
}
