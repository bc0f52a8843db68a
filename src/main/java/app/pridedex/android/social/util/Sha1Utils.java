/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the digest as 40 lowercase hex characters.
 */
package app.pridedex.android.social.util;

import java.security.MessageDigest;

public class Sha1Utils {

    public static String sha1(String originData) {
        // Null or empty input returns null, not the hash of an empty string.
        if(originData == null || originData.length() == 0) {
            return null;
        }
        final char hexArray[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        String str = null;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("SHA1");
            mDigest.update(originData.getBytes("UTF-8"));
            byte[] digest = mDigest.digest();
            char[] hexChars = new char[digest.length * 2];
            int idx = 0;
            for (byte b : digest) {
                // Each byte becomes two characters, high nibble first. The & 0x0f mask removes
                // sign-extended bits, so byte 0xAB gives 'a' and then 'b'.
                hexChars[idx++] = hexArray[(b >>> 4) & 0x0f];
                hexChars[idx++] = hexArray[b & 0x0f];
            }
            str = new String(hexChars);
        } catch (Exception e) {

        }
        // Any exception leaves str null, so null also signals a hashing failure.
        return str;
    }

}
