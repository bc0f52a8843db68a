/*
 * Shows a SubjectPlayer and starts the first matching resource from the HomeSubject passed as
 * "resource". Playback is paused when the screen leaves the foreground.
 */
package app.pridedex.android.social.ui.home;

import android.os.Bundle;

import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.Resource;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.widget.SubjectPlayer;

import java.util.Arrays;
import java.util.List;

/**
 * Plays the subject's first video or audio whose resource type is the "mediaType" extra; a repost
 * plays the quoted subject's, of the quoted subject's resource type.
 */
public class PlayMediaActivity extends BaseActivity {
    private SubjectPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new SubjectPlayer(this);
        setContentView(player);
        HomeSubject subject = (HomeSubject) getIntent().getSerializableExtra("resource");
        // Without a subject, the player stays empty.
        if (subject == null) {
            return;
        }
        HomeSubject.Relay relay = subject.getRelay();
        // For a repost, both the media type and the lists come from the relay. The mediaType
        // extra, which defaults to 0, is used only for an original subject.
        int mediaType = relay != null ? relay.getResourceType() : getIntent().getIntExtra("mediaType", 0);
        // Videos are searched before audios, so a video of the right type wins over an audio of
        // the same type. A null list is skipped.
        for (List<Resource> medias : relay != null ? Arrays.asList(relay.getVideos(), relay.getAudios())
                : Arrays.asList(subject.getVideos(), subject.getAudios())) {
            if (medias == null) {
                continue;
            }
            for (Resource media : medias) {
                if (media.getResourceType() == mediaType) {
                    player.setPlaceholder(media.getCover());
                    player.setVideoUrl(media.getSubjectResource());
                    player.play();
                    // The search stops at the first match; if nothing matches, the player shows
                    // nothing.
                    return;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }
}
