/*
 * Holds a single price as a double, 0.0 until it is set from outside.
 */
package app.pridedex.android.social.backend.model;

public class Price {
    private double price;

    public double getPrice() {
        return price;
    }
}
