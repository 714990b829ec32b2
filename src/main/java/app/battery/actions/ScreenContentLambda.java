/*
 * Packs the arguments of one of two composable calls into a Function2 that is invoked with a
 * Composer and a boxed int. The constructor chosen sets kind, and invoke uses kind to cast the
 * shared generic fields back to that call's parameter types. Kind 0 renders
 * SettingsComposables.AnimatedSections, and any other kind renders
 * SceneScreensKt.BatteryStatusPanel. The fields are filled once in a constructor and only read
 * afterwards.
 */
package app.battery.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.device.model.MultiModeDualButtonController;
import app.scene.trigger.IndexedTrigger;
import app.ui.compose5.SettingsComposables;
import app.ui.scenes.SceneScreensKt;

import com.selravik.system2.domain.model.device.BatteryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableIntState;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final boolean firstFlag;
    public final boolean thirdFlag;
    public final boolean secondFlag;
    /**
     * Holds the MutableIntState for kind 0 and the Modifier for kind 1; detail likewise holds the
     * view model or the BatteryInfo.
     */
    public final Object subject;
    public final Object detail;
    public final List items;
    /**
     * The four extras hold the second list, controller, trigger and scene map for kind 0, or the
     * four Function0 callbacks for kind 1, in that order.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;
    /**
     * Value captured at construction; invoke sets bit 0 on it and runs the result through
     * updateChangedFlags before each call.
     */
    public final int changedFlags;

    public ScreenContentLambda(final boolean firstFlag, final MutableIntState state, final LanroVikViewModel lanroVikViewModel,
                               final List firstList, final List secondList, final MultiModeDualButtonController controller, final IndexedTrigger trigger,
                               final Map sceneInfo, final boolean secondFlag, final boolean thirdFlag, final int changedFlags) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.subject = state;
        this.detail = lanroVikViewModel;
        this.items = firstList;
        this.firstExtra = secondList;
        this.secondExtra = controller;
        this.thirdExtra = trigger;
        this.fourthExtra = sceneInfo;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changedFlags = changedFlags;
    }

    public ScreenContentLambda(final Modifier modifier, final boolean firstFlag, final boolean secondFlag, final boolean thirdFlag, final BatteryInfo batteryInfo,
                               final ArrayList entries, final Function0 firstCallback, final Function0 secondCallback, final Function0 thirdCallback, final Function0 fourthCallback, final int changedFlags) {
        kind = 1;
        this.subject = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.detail = batteryInfo;
        this.items = entries;
        this.firstExtra = firstCallback;
        this.secondExtra = secondCallback;
        this.thirdExtra = thirdCallback;
        this.fourthExtra = fourthCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object OK, Object NO) {
        Composer composer;
        int changed;
        switch (kind) {
            case 0:
                // The second argument is unboxed and its value discarded, so a null argument
                // throws NullPointerException and a non-Integer argument throws
                // ClassCastException.
                composer = (Composer) OK;
                ((Integer) NO).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                // The casts must match the kind 0 constructor's field assignments; moving a value
                // to another field there without changing these casts gives a ClassCastException
                // at render time.
                SettingsComposables.AnimatedSections(firstFlag, (MutableIntState) subject, (LanroVikViewModel) detail, items, (List) firstExtra, (MultiModeDualButtonController) secondExtra, (IndexedTrigger) thirdExtra, (Map) fourthExtra, secondFlag, thirdFlag, composer, changed);
                return Unit.INSTANCE;

            default:
                composer = (Composer) OK;
                ((Integer) NO).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                // The trailing 0 is an extra int argument that the kind 0 target does not take.
                SceneScreensKt.BatteryStatusPanel((Modifier) subject, firstFlag, secondFlag, thirdFlag, (BatteryInfo) detail, (ArrayList) items, (Function0) firstExtra, (Function0) secondExtra, (Function0) thirdExtra, (Function0) fourthExtra, composer, changed, 0);
                return Unit.INSTANCE;
        }
    }
}
