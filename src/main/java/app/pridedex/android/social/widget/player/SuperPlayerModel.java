/*
 * A bag of public fields that describes one playback request. TXVideoPlayer.playWithURL reads only
 * videoURL and token from it, and the other fields are filled and read by the player's callers.
 */
package app.pridedex.android.social.widget.player;

import app.pridedex.android.social.backend.model.Film;

import java.util.ArrayList;

/**
 * SuperPlayerModel 播放器配置模型
 */

public class SuperPlayerModel {
    public String  title;          // 播放器的标题，显示在标题栏上
    public int     duration;       // multiVideoURLs 视频的总时长，单位:s
    public int     videoType;      // 播放的视频类型
    public int     appid;          // 腾讯云平台分配的appid
    public String  fileid;         // 点播平台上的普通视频的文件id
    public String  videoURL;       // 播放器当前正在播放的链接
    public String  token;          // 播放时传给播放器的token
    public String          placeholderImage;   // 播放界面的背景图，在没有开始播放之前显示
    public String          movieId;
    public ArrayList<String>           multiVideoURLs;     // 多码流URL
    public ArrayList<Film> filmArrayList;
}
