/*
 * Adapts two Function0 callbacks into a (Composer, Integer) function that re-runs one of eight
 * composables, chosen by $r8$classId. The constructor stores both callbacks, a changed-flags int
 * and the selector. On each call, invoke casts the first argument to Composer, unboxes and ignores
 * the second, and passes both callbacks in stored order. It also passes the stored flags with bit
 * 0 set and run through updateChangedFlags. Selectors 0 to 6 each name one target, and every other
 * value falls through to ResetDialog.
 */
package app.ui;

import app.ui.compose5.TypefaceCompatBase;
import app.ui.compose5.TypefaceFileUtil;
import app.ui.compose5.TortaTixUsageScreenKt;
import app.ui.compose5.LoadingComposablesKt;
import app.ui2.ComposeScreens;
import app.ui2.OutletResetPartsKt;
import app.ui2.ScreenScaffoldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchLambda implements Function2 {
    /**
     * Target selector for invoke: 0 emptyTitleTopBar, 1 NavigationBar, 2 showAlertDialog, 3
     * LoadingIndicator, 4 CreateRoomDialog, 5 ErrorScreen, 6 ErrorBannerWrapper, anything else
     * ResetDialog.
     */
    public final int $r8$classId;
    public final Function0 f$0;
    public final Function0 f$1;
    /**
     * Changed flags captured at construction; invoke never forwards this value unmodified, it
     * always ORs in bit 0 first.
     */
    public final int f$2;

    /**
     * The selector is the last parameter, not the int just before it, so swapping the two ints
     * picks a different composable without any error.
     */
    public ActionDispatchLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = function0;
        this.f$1 = function02;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Function0 function0 = this.f$0;
        Function0 function02 = this.f$1;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, with f$2 = 6 the value 6 | 1 = 7 is what updateChangedFlags
                // receives; with f$2 = 7 the OR changes nothing and 7 is passed on.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                ScreenScaffoldsKt.emptyTitleTopBar(function0, function02, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                TypefaceCompatBase.NavigationBar(function0, function02, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                TypefaceFileUtil.showAlertDialog(function0, function02, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                LoadingComposablesKt.LoadingIndicator(function0, function02, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                TypefaceCompatBase.CreateRoomDialog(function0, function02, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                ComposeScreens.ErrorScreen(function0, function02, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                TortaTixUsageScreenKt.ErrorBannerWrapper(function0, function02, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            // Reached for every selector outside 0 to 6, including negative values, so a typo in
            // the selector still renders ResetDialog rather than failing.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1);
                OutletResetPartsKt.ResetDialog(function0, function02, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
        }
    }
}
