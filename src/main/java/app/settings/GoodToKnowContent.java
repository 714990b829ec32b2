/*
 * Composable content for the control-from-anywhere good-to-know dialog. It takes the dialog model
 * from GoodToKnow.ControlFromAnywhere, remembers two GoodToKnowActions callbacks for the fragment,
 * and passes them to DeviceTypeSets.show. The first callback (index 0) navigates onwards and the
 * second (index 1) dismisses the fragment.
 */
package app.settings;

import app.components.DeviceTypeSets;
import com.selravik.system2.legacy_app.screens.dashboard.settings.ControlFromAnywhereGoodToKnowFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoodToKnowContent implements Function2 {

    public final ControlFromAnywhereGoodToKnowFragment fragment;

    public GoodToKnowContent(ControlFromAnywhereGoodToKnowFragment fragment) {
        this.fragment = fragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two flag bits equal to 2 mean the parent passed no changes; when the composer also
        // skips, the last output is kept.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        GoodToKnowDialog goodToKnowDialog = GoodToKnow.ControlFromAnywhere.INSTANCE.dialog();
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // remembered callbacks are rebuilt only when the fragment changes
        composerImpl2.startReplaceGroup(-1152749970);
        ControlFromAnywhereGoodToKnowFragment controlFromAnywhereGoodToKnowFragment = this.fragment;
        boolean changed = composerImpl2.changed(controlFromAnywhereGoodToKnowFragment);
        Object remembered = composerImpl2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // An empty slot on first composition also forces a build, so the callback exists from the
        // first frame; otherwise the same object is reused and recomposition sees a stable lambda.
        if (changed || remembered == empty) {
            remembered = new GoodToKnowActions(controlFromAnywhereGoodToKnowFragment, 0);
            composerImpl2.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composerImpl2.endReplaceableGroup();
        // A second group under its own key gives the dismiss callback a remembered slot separate
        // from the navigate callback.
        composerImpl2.startReplaceGroup(-1152741512);
        boolean changed2 = composerImpl2.changed(controlFromAnywhereGoodToKnowFragment);
        Object remembered2 = composerImpl2.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new GoodToKnowActions(controlFromAnywhereGoodToKnowFragment, 1);
            composerImpl2.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        composerImpl2.endReplaceableGroup();
        DeviceTypeSets.show(goodToKnowDialog, function0, function02, composerImpl2, 0);
        return Unit.INSTANCE;
    }
}
