/*
 * Shared patterns: "h:mm a" gives 12-hour time such as 9:05 PM, and "HH:mm" gives zero-padded
 * 24-hour time such as 21:05.
 */
package app.ui.format;

import java.time.format.DateTimeFormatter;

public abstract class TimeFormats {
    public static final DateTimeFormatter time12Format = DateTimeFormatter.ofPattern("h:mm a");
    public static final DateTimeFormatter time24Format = DateTimeFormatter.ofPattern("HH:mm");
}
