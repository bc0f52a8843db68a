/*
 * Holds the binding resource ids; _all, with value 0, is the only one declared.
 */
package app.pridedex.android.social;

public class BR {
    public static final int _all = 0;
}
