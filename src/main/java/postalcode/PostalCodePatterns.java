/*
 * Two anchored regexes for five-digit codes: one splits 3+2, one validates.
 */
package postalcode;

import kotlin.text.Regex;

public final class PostalCodePatterns {
    public static final Regex splitFivePattern = new Regex("^(\\d{3})(\\d{2})$");

    public static final Regex plainFivePattern = new Regex("^(?:\\d{5}|\\d{3} \\d{2})$");
}
