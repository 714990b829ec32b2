/*
 * Zero-argument callback that asks its DialogHost to show the captured Speaker action and returns
 * Unit. Both branches of the switch make the same showAction call, so the variant passed to the
 * constructor never changes what happens.
 */
package app.dialog2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.device.model.Speaker;

public final class DialogActionRunner implements Function0 {

    public final int variant;
    public final DialogHost host;
    public final Speaker action;

    /**
     * The constructor's arguments are host, action and then variant, which is stored but changes
     * nothing.
     */
    public DialogActionRunner(DialogHost dialogHost, Speaker speaker, int i) {
        this.variant = i;
        this.host = dialogHost;
        this.action = speaker;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.host.showAction(this.action);
                return Unit.INSTANCE;
            default:
                this.host.showAction(this.action);
                return Unit.INSTANCE;
        }
    }
}
