// Stand-in for the Hyphenate (Easemob) chat SDK: a voice message's content.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int duration) {
        super(voiceFile.getAbsolutePath());
        this.length = duration;
    }

    public int getLength() {
        return length;
    }
}
