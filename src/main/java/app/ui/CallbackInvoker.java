/*
 * Wraps one no-argument callback with an integer classId and, when invoked, runs that callback and
 * returns Unit.INSTANCE. Every branch of invoke makes the same call. The classId only decides
 * whether a null callback is tolerated: ids 2 through 8 skip the call when the callback is null.
 * Every other id, including negative ones that reach the default branch, calls it directly and so
 * throws NullPointerException on null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Function0 so an instance can be passed wherever a Kotlin zero-argument lambda is
 * expected; it holds no mutable state.
 */
public final class CallbackInvoker implements Function0 {
    /**
     * Selects a switch branch in invoke and is never range-checked, so values above 28 or below 0
     * fall to the default branch.
     */
    public final int classId;
    public final Function0 callback;

    /**
     * Takes the callback first and the id second. A null callback is allowed only for ids 2 to 8;
     * for all other ids it must be non-null or invoke fails.
     */
    public CallbackInvoker(Function0 callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    /**
     * The callback's own return value is dropped and Unit.INSTANCE is returned instead, so callers
     * always get Unit whatever the callback produced.
     */
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Branches 2 to 8 copy the field into a local and test it, so an instance built with a
            // null callback and, say, classId 4 does nothing and still returns Unit.
            case 2: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            // Branches from 9 up, like 0 and 1, call without a null test; a null callback here
            // ends invoke with NullPointerException before Unit is returned.
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
