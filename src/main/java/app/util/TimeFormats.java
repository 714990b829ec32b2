package app.util;

import java.time.format.DateTimeFormatter;

public abstract class TimeFormats {
    /**
     * For 14:05, TIME_24H gives "14:05" and TIME_12H gives "2:05 PM" in an English locale.
     */
    public static final DateTimeFormatter TIME_24H = DateTimeFormatter.ofPattern("HH:mm");
    public static final DateTimeFormatter TIME_12H = DateTimeFormatter.ofPattern("h:mm a");

    /**
     * The label of a date key ("2024-05-01", an ISO date, possibly followed by a time): "Today" or
     * "Yesterday" for those days, otherwise the key as given, also when it is not a date.
     */
    public static String labelForDate(String key) {
        try {
            java.time.LocalDate date = java.time.LocalDate.parse(key.length() > 10 ? key.substring(0, 10) : key);
            java.time.LocalDate today = java.time.LocalDate.now();
            if (date.equals(today)) {
                return "Today";
            }
            if (date.equals(today.minusDays(1))) {
                return "Yesterday";
            }
        } catch (java.time.format.DateTimeParseException e) {
            return key;
        }
        return key;
    }
}
