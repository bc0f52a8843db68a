package app.pridedex.android.social.backend.model;

/**
 * Reply of the SubjectApi location calls; no screen reads its content yet.
 */
public class SubjectLocation {
}
