/*
 * Re-invokes one of two composable screens with arguments captured at construction, acting as the
 * restart lambda that a Compose recompose scope calls with a Composer and an Integer. The index
 * chosen at construction picks the target: 0 calls PressActionScreens.pressTypeScreen, and any
 * other value calls OnboardingComponents.ClickPatternSection, both with the same modifier, map,
 * callback, title and subtitle.
 */
package app.devices.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.pressaction.PressActionScreens;
import app.ui2.OnboardingComponents;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenInvoker implements Function2 {

    public final Map arguments;

    public final int flags;

    public final Modifier dataSource;

    public final String subtitle;

    public final int index;

    public final Function1 callback;

    public final String title;

    public ComposeScreenInvoker(Modifier modifier, Map map, Function1 function1, String title, String subtitle, int flags, int index) {
        this.index = index;
        this.dataSource = modifier;
        this.arguments = map;
        this.callback = function1;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    /**
     * The Integer argument is only null-checked through getClass, which throws on null. The stored
     * flags, with their lowest bit set, go through updateChangedFlags so the re-called composable
     * gets freshly derived change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        final Map map = this.arguments;
        final Modifier modifier = this.dataSource;
        switch (index) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PressActionScreens.pressTypeScreen(modifier, map, this.callback, this.title, this.subtitle, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OnboardingComponents.ClickPatternSection(modifier, map, this.callback, this.title, this.subtitle, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
