/*
 * ResultHandler that accepts a response with status 3, 4 or 5 by passing its id to the Emitter and
 * reporting it handled. Any other status, and every error, returns false and leaves the Emitter
 * untouched.
 */
package app.token;

import app.callback.Emitter;
import app.response.TokenResponse;

public final class FallbackResultHandler implements ResultHandler {

    public final Emitter callback;

    public FallbackResultHandler(final Emitter callback) {
        this.callback = callback;
    }

    @Override
    public boolean onResult(final TokenResponse token) {
        boolean handled = false;
        final int status = token.status;
        if (status == 3
                || status == 4
                || status == 5) {
            callback.setId(token.id);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onError(final Exception ex) {
        return false;
    }
}
