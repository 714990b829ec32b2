/*
 * Wraps a single Function0 and runs it when invoked. The id chosen at construction changes
 * behaviour in only two cases: id 1 skips a null action, and id 10 hands the action to
 * CoreHubApiFactoryImpl.createApi and returns that result instead of Unit.
 */
package app.ui.lambdas;

import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionLambda implements Function0 {
    /**
     * The wrapped callback. Every case except 1 and 10 calls invoke on it directly, so a null
     * action in those cases throws NullPointerException.
     */
    public final Function0 $action;
    public final int $r8$classId;

    /**
     * Parameters come in the order (action, id). The id is only stored, so an out-of-range value
     * is not rejected here and falls to the default branch.
     */
    public UnitActionLambda(Function0 function0, int i) {
        this.$r8$classId = i;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Ids 0, 2 to 9 and 11 upward all behave the same way: run the action once, ignore its
            // return value, and return Unit.
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            // Null-tolerant case: a missing action is a no-op, and Unit is still returned.
            case 1:
                Function0 function0 = this.$action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.$action.invoke();
                return Unit.INSTANCE;
            // This case does not run the action itself. Whether it runs is up to createApi, and
            // createApi's return value becomes the result of invoke.
            case 10:
                return CoreHubApiFactoryImpl.createApi(this.$action);
            case 11:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.$action.invoke();
                return Unit.INSTANCE;
            // Ids 29 and above and negative ids run the action just like the plain cases.
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
