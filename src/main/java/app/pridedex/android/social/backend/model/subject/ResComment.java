package app.pridedex.android.social.backend.model.subject;

/**
 * Reply of SubjectApi.getComments; no screen reads its content yet.
 */
public class ResComment {
}
