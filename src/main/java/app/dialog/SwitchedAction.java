package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Callback for room dialog actions.
 *
 * <p>Mode 0 clears the dialog and runs the cancel callback; any other mode runs
 * the confirm callback and hands the success callback to the navigator.</p>
 *
 * @see ConfirmRoomState
 * @see ManageRoomNavigator
 */
public final class SwitchedAction implements Function0 {

    public final int mode;
    public final ManageRoomNavigator controller;
    public final ConfirmRoomState holder;

    /**
     * Argument order picks the mode: navigator first gives mode 0 (cancel).
     */
    public SwitchedAction(ManageRoomNavigator controller, ConfirmRoomState holder) {
        this.mode = 0;
        this.controller = controller;
        this.holder = holder;
    }

    /**
     * Holder first gives mode 1 (confirm); both overloads take the same two types.
     */
    public SwitchedAction(ConfirmRoomState holder, ManageRoomNavigator controller) {
        this.mode = 1;
        this.holder = holder;
        this.controller = controller;
    }

    /**
     * Dispatches on mode.
     *
     * @return Unit
     */
    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // Cleared before the cancel callback runs.
                controller.clearDialog();
                ((Function0) holder.onCancel).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) holder.onConfirm).invoke();
                // Confirm runs first; only then is the success callback handed to the navigator.
                Function1 onSuccess = holder.onSuccess;
                controller.submitThen(onSuccess);
                return Unit.INSTANCE;
            }
        }
    }
}
