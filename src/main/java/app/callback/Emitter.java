package app.callback;

import app.token.AuthToken;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the caller's pending task with the first result a handler passes on: a token, an id
 * or an error. Later results are ignored.
 */
public final class Emitter {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void setToken(AuthToken token) {
        source.trySetResult(token);
    }

    public void setId(String id) {
        source.trySetResult(id);
    }

    public void setException(Exception error) {
        source.trySetException(error);
    }
}
