/*
 * Restart lambda for three composables that each take a title resource and a content callback.
 * classId picks ProgressIndicator, CookiesApprovalScreen or BlueBanner, and invoke calls it again
 * with the captured arguments and the composer it is given. The constructor takes the title first,
 * then the changed flags, then classId, then the content.
 */
package app.estimate;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.ScreenComposablesKt;
import app.ui2.TimeUtilsKt;
import app.ui2.WizardComposables;

public final class SceneContentLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final Function0 $content;
    public final int $titleRes;

    public SceneContentLambda(int i, int i5, int i9, Function0 function0) {
        this.classId = i9;
        this.$titleRes = i;
        this.$content = function0;
        this.$$changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changedValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                // The incoming Integer is only dereferenced, so a null fails here; its value is
                // never used.
                changedValue.getClass();
                // OR-ing 1 sets the force bit of the saved changed flags, so the repeated call
                // recomposes instead of skipping; updateChangedFlags then adjusts the flags for
                // the new call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                WizardComposables.ProgressIndicator(this.$titleRes, this.$content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                changedValue.intValue();
                int cookiesFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TimeUtilsKt.CookiesApprovalScreen(this.$titleRes, this.$content, composer, cookiesFlags);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int bannerFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ScreenComposablesKt.BlueBanner(this.$titleRes, this.$content, composer, bannerFlags);
                return Unit.INSTANCE;
        }
    }
}
