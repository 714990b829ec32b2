/*
 * Checks token responses against the current time. isValid adds the response's expires and expiry
 * and compares the sum, in seconds, with now plus one hour.
 */
package app.token;

import android.text.TextUtils;

import app.response.TokenResponse;
import app.time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

    /**
     * Matches exactly 39 characters: a literal A followed by 38 letters, digits, underscores or
     * hyphens, with nothing before or after.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;
    public static final long MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public final Clock clock;

    public TokenValidator(final Clock clock) {
        this.clock = clock;
    }

    /**
     * True when there is no token or it expires within the next hour.
     */
    public boolean isValid(final TokenResponse tokenResponse) {
        if (TextUtils.isEmpty(tokenResponse.token)) {
            return true;
        }
        // For example, with expires 1000 and expiry 3000 the sum is 4000. If now is 1000 seconds,
        // the limit is 1000 + 3600 = 4600, and 4000 < 4600 is true.
        final long expiry = tokenResponse.expires + tokenResponse.expiry;
        final long currentTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        return expiry < currentTimeInSeconds + MAX_AGE_SECONDS;
    }
}
