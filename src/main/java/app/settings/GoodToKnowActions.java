/*
 * Callback object for ControlFromAnywhereGoodToKnowFragment; its behavior is fixed by the index
 * given at construction, and it keeps the fragment for every call.
 */
package app.settings;

import app.observer.AnimatedContentHost;
import com.selravik.system2.legacy_app.screens.dashboard.settings.ControlFromAnywhereGoodToKnowFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.DialogBuilder;

public final class GoodToKnowActions implements Function0 {

    public final int actionIndex;

    public final ControlFromAnywhereGoodToKnowFragment fragment;

    public GoodToKnowActions(ControlFromAnywhereGoodToKnowFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    public final Object invoke() {
        // index 0 navigates onwards, any other index dismisses the fragment
        switch (this.actionIndex) {
            case 0:
                // A new builder is made on each call and passed, with a null third argument, to
                // AnimatedContentHost.navigate from the fragment.
                DialogBuilder dialogBuilder = new DialogBuilder(2131428484);
                AnimatedContentHost.navigate(this.fragment, dialogBuilder, null);
                return Unit.INSTANCE;
            default:
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
