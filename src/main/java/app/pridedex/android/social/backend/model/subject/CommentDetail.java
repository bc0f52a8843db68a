package app.pridedex.android.social.backend.model.subject;

/**
 * Reply of SubjectApi.getCommentDetail; no screen reads its content yet.
 */
public class CommentDetail {
}
