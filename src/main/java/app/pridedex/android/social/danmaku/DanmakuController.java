/*
 * Sends chat message bodies to a DanmuLayout, text with a color picked from a fixed palette and
 * voice as-is, and plays voice through a RecordVoiceService that must be set with setVoiceService
 * after construction.
 */
package app.pridedex.android.social.danmaku;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import app.pridedex.android.social.service.RecordVoiceService;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

public class DanmakuController {
    private Context context;
    private DanmuLayout layout;
    private RecordVoiceService voiceService;

    public DanmakuController(Context context, DanmuLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    public void setVoiceService(RecordVoiceService voiceService) {
        this.voiceService = voiceService;
    }

    public void showText(String text, EMTextMessageBody body) {
        layout.addTextDanmu(text, randomColor(), body);
    }

    public void showVoice(EMVoiceMessageBody body) {
        layout.addVoiceDanmu(body);
    }

    /**
     * Math.random() * 10 gives 0 to 9, and % 7 maps that onto the seven colors, so indices 0 to 2
     * come up twice as often. For example, 8 maps to index 1, yellow.
     */
    private int randomColor() {
        int[] colors = {0xffff0000, Color.YELLOW, Color.BLUE, Color.GREEN, Color.CYAN, Color.BLACK, 0xff444444};
        int random = (int) (Math.random() * 10);
        return colors[random % colors.length];
    }

    /**
     * Does nothing until a voice service is set; it stops any current playback and sets non-null
     * icons before it starts the new path.
     */
    public void startVoicePlayback(String path, ImageView imageSend, ImageView imageReceived) {
        if (null != voiceService) {
            voiceService.stopPlaying();
            if (null != imageSend) {
                voiceService.setSendImage(imageSend);
            }
            if (null != imageReceived) {
                voiceService.setReceiveImage(imageReceived);
            }
            voiceService.startPlaying(path);
        }
    }
}
