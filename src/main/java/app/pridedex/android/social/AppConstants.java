/*
 * Extends ApiConfig to reuse its base URL, and builds the three H5 agreement page addresses from
 * getBaseUrl() once, when the class is first initialised.
 */
package app.pridedex.android.social;

public class AppConstants extends app.pridedex.android.social.backend.ApiConfig {

    public static final String PRIVACY_POLICY_URL = AppConstants.getBaseUrl() + "/h5/zm_privacy_policy.html";
    public static final String SERVICE_AGREEMENT_URL = AppConstants.getBaseUrl() + "/h5/zm_service_agreement.html";
    public static final String LIVE_AGREEMENT_URL = AppConstants.getBaseUrl() + "/h5/zm_live_agreement.html";


}
