/*
 * ScreenState2 variant holding an error message and its Throwable cause, as built by
 * ThreadResolveCallback when a task fails.
 */
package app.matter;

public final class MatterError implements ScreenState2 {
    public final String message;
    public final Throwable cause;

    public MatterError(String str, Throwable th) {
        this.message = str;
        this.cause = th;
    }
}
