/*
 * Receives a token response or an error and reports whether it was handled.
 */
package app.token;

import app.response.TokenResponse;

public interface ResultHandler {

    boolean onResult(TokenResponse token);

    boolean onError(Exception ex);
}
