/*
 * Composable content for one settings row: it reads a string resource for the label, remembers a
 * BoundWakeUpAction built from action, time and index, and passes the label and that remembered
 * callback to TermsScreenKt.LabeledOptionRow.
 */
package app.wakeup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui2.TermsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
    public final Function2 action;
    public final int time;
    public final int index;

    public SettingsRowContent(Function2 function2, int i, int i2) {
        this.action = function2;
        this.time = i;
        this.index = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // whole body is skipped; for example flags 6 (binary 110) qualify, flags 7 do not.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String strLabel = TermsScreenKt.stringResource(composer, 2132018949);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceableGroup(911807663);
        Function2 function2 = this.action;
        // The non-short-circuit | makes all three changed calls run on every pass, so each records
        // its value even after an earlier one already reported a change.
        boolean zChanged = composerImpl2.changed(function2) | composerImpl2.changed(this.time) | composerImpl2.changed(this.index);
        Object objRemembered = composerImpl2.rememberedValue();
        // Reuse the remembered callback unless one of its inputs changed
        if (zChanged || objRemembered == Composer.Companion.getEmpty()) {
            objRemembered = new BoundWakeUpAction(function2, this.time, this.index);
            composerImpl2.updateRememberedValue(objRemembered);
        }
        Function0 function0 = (Function0) objRemembered;
        // Must pair with startReplaceableGroup above; the remembered callback lookup sits inside
        // that group.
        composerImpl2.endReplaceableGroup();
        TermsScreenKt.LabeledOptionRow(strLabel, null, true, null, null, false, null, null, null, null, function0, composerImpl2, 384, 0, 1018);
        return Unit.INSTANCE;
    }
}
