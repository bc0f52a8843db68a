/*
 * Gathers string key constants so every caller reads and writes under identical key values.
 */
package app.pridedex.android.social.constants;

public class UserConstants
{
    public static final String AUTHORIZATION = "Authorization";
    public static final String USER_INFO = "user_info";
    public static final String AMPA_INFO = "amap_info";
    public static final String CHAT_USER = "chat_user";
}
