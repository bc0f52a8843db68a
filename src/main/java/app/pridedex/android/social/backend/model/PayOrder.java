package app.pridedex.android.social.backend.model;

/**
 * Reply of WalletApi.payOrder; no screen reads its content yet.
 */
public class PayOrder {
}
