/*
 * Acts as a single Function2 Compose callback for nine composable targets: invoke takes a Composer
 * and an Integer, and the kind fixed at construction picks which content function runs on the
 * stored receiver. Each branch ORs 1 into the saved flags and passes them through
 * updateChangedFlags before the call. The receiver is held as Object and cast in each branch, so
 * its runtime type must match the kind or a ClassCastException is thrown.
 */
package alexa.integration;

import app.ui2.RoomScreenKt;
import app.ui2.ActivityLogComposables;

import app.ui.compose5.Screens;

import app.devices.ui2.RoomCardModel;

import device.events.ActivityLogEntry;

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaProgressFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleIntegrationFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleProgressFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.matter.MatterBridgeWrapperFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.privacystatement.PrivacyStatementOptionsFragment;
import com.selravik.system2.legacy_app.screens.error.ControlAnywhereReadMoreFragment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.AnnotatedString;

public final class ComposableRenderer implements Function2 {
    /**
     * Branch selector: 0 to 7 name specific targets, and any other value renders an activity log
     * entry.
     */
    public final int kind;
    /**
     * Target of the call: a fragment for most kinds, an AnnotatedString for 4, a RoomCardModel for
     * 7 and an ActivityLogEntry for the default.
     */
    public final Object receiver;
    /**
     * Changed flags saved from the first composition; the low bit is forced on at every invoke.
     */
    public final int changedFlags;

    /**
     * The arguments come in the order flags, kind, receiver, which differs from the order of the
     * fields.
     */
    public ComposableRenderer(int i, int i2, Object obj) {
        this.kind = i2;
        this.receiver = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((AlexaProgressFragment) this.receiver).Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((GoogleIntegrationFragment) this.receiver).Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((GoogleProgressFragment) this.receiver).Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((MatterBridgeWrapperFragment) this.receiver).Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Screens.StyledText((AnnotatedString) this.receiver, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((PrivacyStatementOptionsFragment) this.receiver).Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ControlAnywhereReadMoreFragment) this.receiver).ControlAnywhereReadMoreFragmentContent(composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RoomScreenKt.RoomScreen((RoomCardModel) this.receiver, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 7 lands here, so a wrong kind shows up as a cast failure
            // rather than a silent no-op.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActivityLogComposables.ActivityLogItemEntry((ActivityLogEntry) this.receiver, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
