/*
 * Function0 that passes a stored Intent to a RegionInventoryListener's launchIntent when run, then
 * returns Unit.
 */
package consent;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchIntentCallback implements Function0 {

    public final int kind;
    public final RegionInventoryListener listener;
    public final Intent intent;

    /**
     * The listener and intent references are fixed here and reused on every invoke.
     */
    public LaunchIntentCallback(RegionInventoryListener listener, Intent intent, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        RegionInventoryListener currentListener;
        Intent currentIntent;
        // Both branches do the same work, so the kind given to the constructor does not change
        // what invoke does.
        switch(this.kind) {
            case 0:
                currentListener = this.listener;
                currentIntent = this.intent;
                currentListener.launchIntent(currentIntent);
                return Unit.INSTANCE;
            default:
                currentListener = this.listener;
                currentIntent = this.intent;
                currentListener.launchIntent(currentIntent);
                return Unit.INSTANCE;
        }
    }
}
