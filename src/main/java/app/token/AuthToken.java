package app.token;

/**
 * An auth token handed to the waiting caller: the token string, how many seconds it stays valid,
 * and when it was issued (seconds since the epoch).
 */
public final class AuthToken {
    public final String token;
    public final long expiry;
    public final long expires;

    public AuthToken(String token, long expiry, long expires) {
        this.token = token;
        this.expiry = expiry;
        this.expires = expires;
    }
}
