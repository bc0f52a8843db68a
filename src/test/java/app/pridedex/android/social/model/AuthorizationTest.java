/*
 * Round-trips an Authorization through toJson and parseJson, and checks that unparsable JSON
 * yields an Authorization whose token and mobile are null rather than an exception or a null
 * result.
 */
package app.pridedex.android.social.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AuthorizationTest {

    @Test
    public void savedJsonReadsBackAndMalformedJsonGivesEmptyAuthorization() {
        String json = new Authorization("token-1", "13800000000", "device", "86").toJson();
        Authorization read = Authorization.parseJson(json);
        assertEquals("token-1", read.getAuthToken());
        assertEquals("13800000000", read.getMobile());

        Authorization broken = Authorization.parseJson("{not json");
        assertNull(broken.getAuthToken());
        assertNull(broken.getMobile());
    }
}
