/*
 * Pairs a millisecond time with its month-and-day text, which is computed once in the constructor.
 */
package app.pridedex.android.social.backend.model;

import java.text.SimpleDateFormat;

public class TimeDate {

    /**
     * Uses the default time zone and locale; a time that falls on March 5 there renders as 03月05号.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM月dd号");

    private long time;
    private String format;

    public TimeDate(long time) {
        this.time = time;
        this.format = mSimpleDateFormat.format(new java.util.Date(time));
    }


    public long getTime() {
        return time;
    }

    public String getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return format;
    }

    /**
     * Changes only time; format keeps its old text until setFormat is called.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
