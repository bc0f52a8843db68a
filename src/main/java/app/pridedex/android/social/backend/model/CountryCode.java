/*
 * Read-only fields for one dialling-code entry, filled from a reply. phonecode is the value
 * LoginApi sends as its phonecode field.
 */
package app.pridedex.android.social.backend.model;

/**
 * A country the SMS code can go to: its dialling code and Chinese name with that name's first letter.
 */
public class CountryCode {

    private String phonecode;
    private String nameCn;
    private String firstwordCn;

    public String getPhonecode() {
        return phonecode;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getFirstwordCn() {
        return firstwordCn;
    }
}
