/*
 * Composable body that shows a title read from a string resource. It skips its work when nothing
 * changed and the composer is skipping.
 */
package app.scene.trigger2;

import app.ui2.TermsScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose5.Screens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    /**
     * The two instances differ only in $r8$classId, which invoke does not read, so both render the
     * same title.
     */
    public static final PreviewLambda INSTANCE = new PreviewLambda(0);
    public static final PreviewLambda INSTANCE$1 = new PreviewLambda(1);
    public final int $r8$classId;

    public PreviewLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a Number; its low two bits decide whether to skip.
        int i = ((Number) obj2).intValue();
        // Nothing changed: skip the group when the composer allows it.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The resource text is read on every run that is not skipped. TitleText gets 0L, flags 0
        // and a defaults mask of 2.
        String stringResource = TermsScreenKt.stringResource(composer, 2132017968);
        Screens.TitleText(stringResource, 0L, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
