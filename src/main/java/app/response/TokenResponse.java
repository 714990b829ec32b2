package app.response;

/**
 * A stored registration as the result handlers read it: its status, id, auth token, the token's
 * lifetime (expiry, seconds) and the time it was issued (expires, seconds since the epoch).
 */
public final class TokenResponse {
    public final int status;
    public final String id;
    public final String token;
    public final long expiry;
    public final long expires;

    public TokenResponse(int status, String id, String token, long expiry, long expires) {
        this.status = status;
        this.id = id;
        this.token = token;
        this.expiry = expiry;
        this.expires = expires;
    }
}
