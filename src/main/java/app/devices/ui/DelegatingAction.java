/*
 * Adapts another no-argument callback into a Function0 that always returns Unit: invoke forwards
 * to action and discards its result. The kind value is fixed per instance and, except for kind 8,
 * changes nothing, since every other branch makes the same call. A null action makes invoke throw
 * NullPointerException for every kind but 8.
 */
package app.devices.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind just runs action and returns Unit.INSTANCE. Only kind 8 differs, by skipping a null
 * action.
 */
public final class DelegatingAction implements Function0 {
    /**
     * Values 0 to 28 have explicit branches, and any other value uses default; only 8 behaves
     * differently.
     */
    public final int kind;
    /**
     * Only kind 8 tolerates null here; every other branch calls it directly.
     */
    public final Function0 action;

    public DelegatingAction(final Function0 action, final int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Whatever action returns is dropped; the caller always gets Unit.INSTANCE.
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                // This variant tolerates a missing action.
                final Function0 action = this.action;
                // With a null action nothing runs, yet Unit.INSTANCE is still returned, so callers
                // cannot tell a skipped call from a real one.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // This is the same forward as default; listing the case explicitly does not change
            // behaviour.
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
