package app.util;

import java.time.format.DateTimeFormatter;

public abstract class TimeFormats {
    /**
     * For 14:05, TIME_24H gives "14:05" and TIME_12H gives "2:05 PM" in an English locale.
     */
    public static final DateTimeFormatter TIME_24H = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter TIME_12H = DateTimeFormatter.ofPattern("h:mm a");
}
