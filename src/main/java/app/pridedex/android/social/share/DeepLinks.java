/*
 * Builds app deep-link strings for room, movie, user and subject pages. It also holds regexes for
 * finding web links, #topic# tags and scheme paths in text.
 */
package app.pridedex.android.social.share;

import java.util.regex.Pattern;

/**
 * <p>
 * 直播间跳转 zmmovie://movie/roomdetail?roomId=
 * 电影详情跳转 zmmovie://movie/detail?movieId=
 * 主播页跳转 zmmovie://user/homepage?nickname=
 * 专题页跳转 zmmovie://subject/detail?subjectId=
 * </p>
 */

public class DeepLinks {

	public static final Pattern LINK_PATTERN = Pattern
		.compile("(((http|https)://)|((?<!((http|https)://))www\\.)).*?(?=(&nbsp;|[\\u4e00-\\u9fa5]|\\s|\u3000|<br />|$|[<>]))");
	public static final Pattern TOPIC_PATTERN = Pattern
		.compile("#[\\p{Print}\\p{InCJKUnifiedIdeographs}&&[^#]]+#");

	public static final Pattern SCHEME_PATTERN = Pattern
		.compile("(?<=//).*?(?= )");

	public static final String roomDetailUrl(String roomId) {
		return "zmmovie://movie/roomdetail?roomId=" + roomId;
	}

	public static final String movieDetailUrl(String movieId) {
		return "zmmovie://movie/detail?movieId=" + movieId;
	}

	public static final String userHomepageUrl(String nickname) {
		return "zmmovie://user/homepage?nickname=" + nickname;
	}

	public static final String subjectDetailUrl(String subjectId) {
		return "zmmovie://subject/detail?subjectId=" + subjectId;
	}

	public static String userLinkHtml(String nickname) {
		// The nickname goes as-is into both the href and the link text.
		return "<a href=" + userHomepageUrl(nickname) +  ">" + nickname + "</a>";
	}

}
