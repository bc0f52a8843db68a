// Stand-in for the LiteAV SuperPlayer UI kit: what SuperPlayerView is asked to play.
package com.tencent.liteav.play;

import java.util.ArrayList;

public class SuperPlayerModel {
    public String movieId;
    public String title;
    public String videoURL;
    public String token;
    public int videoType;
    public ArrayList<?> filmArrayList;
}
