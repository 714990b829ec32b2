/*
 * ResultHandler that turns a status-4 response into an AuthToken for the Emitter when
 * TokenValidator.isValid returns false. Every error goes to the Emitter and is reported as
 * handled.
 */
package app.token;

import app.callback.Emitter;
import app.response.TokenResponse;

public final class TokenResultHandler implements ResultHandler {

    public final TokenValidator tokenStore;
    public final Emitter callback;

    public TokenResultHandler(final TokenValidator tokenStore, final Emitter callback) {
        this.tokenStore = tokenStore;
        this.callback = callback;
    }

    @Override
    public boolean onResult(final TokenResponse token) {
        boolean handled = false;
        // isValid returns true for an empty token or one that expires within the hour, so only a
        // status-4 response that has a token expiring later reaches the Emitter. Every other
        // response returns false.
        if (token.status == 4 && !tokenStore.isValid(token)) {
            final String tokenValue = token.token;
            if (tokenValue == null) {
                throw new NullPointerException("Null token");
            }
            // AuthToken receives the token text, then expiry, then expires, in that order.
            final AuthToken authToken = new AuthToken(
                    tokenValue, token.expiry, token.expires);
            callback.setToken(authToken);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onError(final Exception error) {
        callback.setException(error);
        return true;
    }
}
