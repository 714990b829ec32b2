package app.ui.compose3;

import Jg.v_2;

public final class ComposeSequenceAction implements Wg.a_2 {
    public final int caseIndex;
    public final Wg.a_2 x;
    public final Wg.a_2 y;

    public ComposeSequenceAction(Wg.a_2 function0, Wg.a_2 function01, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = function0;
        this.y = function01;
    }

    /**
     * Every caseIndex runs x and then y, in that order, and returns v_2.a. If x throws, y is not
     * run. caseIndex has no effect on behavior.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                this.x.invoke();
                this.y.invoke();
                return v_2.a;
            }
            case 1: {
                this.x.invoke();
                this.y.invoke();
                return v_2.a;
            }
            case 2: {
                this.x.invoke();
                this.y.invoke();
                return v_2.a;
            }
            case 3: {
                this.x.invoke();
                this.y.invoke();
                return v_2.a;
            }
            case 4: {
                this.x.invoke();
                this.y.invoke();
                return v_2.a;
            }
        }
        this.x.invoke();
        this.y.invoke();
        return v_2.a;
    }
}
