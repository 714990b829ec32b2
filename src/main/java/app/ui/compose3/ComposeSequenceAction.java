/*
 * Combines two no-argument actions into one that runs x and then y and returns Unit, whatever
 * caseIndex holds.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeSequenceAction implements Function0 {
    public final int caseIndex;
    public final Function0 x;
    public final Function0 y;

    public ComposeSequenceAction(Function0 function0, Function0 function01, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = function0;
        this.y = function01;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 and the fall-through after the switch all run the same two calls, so
        // caseIndex changes nothing observable.
        switch (this.caseIndex) {
            case 0: {
                // x runs first; if it throws, y is skipped and the exception reaches the caller.
                this.x.invoke();
                this.y.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.x.invoke();
                this.y.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.x.invoke();
                this.y.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.x.invoke();
                this.y.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.x.invoke();
                this.y.invoke();
                return Unit.INSTANCE;
            }
        }
        this.x.invoke();
        this.y.invoke();
        return Unit.INSTANCE;
    }
}
