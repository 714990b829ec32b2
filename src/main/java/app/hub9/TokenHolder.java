/*
 * Immutable screen value holding one string token exactly as passed, null included.
 */
package app.hub9;

public final class TokenHolder implements SonosScreen {
    public final String token;

    public TokenHolder(String str) {
        this.token = str;
    }
}
