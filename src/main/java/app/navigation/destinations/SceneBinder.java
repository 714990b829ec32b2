/*
 * Deferred Compose call that redraws one of two composables with arguments captured at
 * construction. The first constructor sets kind 0 and feeds ScreenComponents.ListRow; the second
 * sets kind 1 and feeds UsageChartComposables.SelectedPointDetails. invoke takes the Composer and
 * an int it discards, then forwards the stored fields. The same fields carry different arguments
 * for each kind, so each constructor's assignments fix their meaning.
 */
package app.navigation.destinations;

import app.ui2.ScreenComponents;

import app.ui.compose5.UsageChartComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SceneBinder implements Function2 {

    /**
     * Hands one analytics event to the logger (the add-products room steps: ScreenActionReference kinds 28 and
     * 29 track the room created or picked before they go on).
     */
    public static void track(analytics.Analytics analytics, app.analytics.events.AnalyticsEvent event) {
        app.ui.scenes.SceneScreensKt.registerHandler(analytics, event);
    }

    /**
     * 0 from the ListRow constructor, 1 from the SelectedPointDetails one; invoke treats any value
     * other than 0 like 1.
     */
    public final int kind;
    public final int count;
    public final Modifier modifier;
    /**
     * Holds the changed flags for kind 0, but for kind 1 it is a plain int argument, and flags
     * carries the changed flags instead.
     */
    public final int changedFlags;
    public final Object payload;
    public final String title;
    public final boolean enabled;
    public final boolean checked;
    public final String subtitle;
    public final int flags;
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit of the stored flags is set before updateChangedFlags, e.g. 4
                // becomes 5 and 5 stays 5; flags then goes unchanged as ListRow's last argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = this.title;
                String str2 = this.subtitle;
                Function0 function0 = (Function0) this.extra;
                int i = this.flags;
                ScreenComponents.ListRow(this.modifier, str, str2, this.count, (boolean) this.enabled, (boolean) this.checked, (Function0) this.payload, function0, composer, iUpdateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 1 the roles swap: flags is the changed value, and changedFlags is
                // passed as the third argument of SelectedPointDetails.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String str3 = this.subtitle;
                String str4 = (String) this.extra;
                UsageChartComposables.SelectedPointDetails(this.modifier, this.count, this.changedFlags, (List) this.payload, this.title, this.enabled, this.checked, str3, str4, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public SceneBinder(Modifier modifier, String str, String str2, int i, boolean z, boolean z2, Function0 function0, Function0 function02, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.count = i;
        this.enabled = z;
        this.checked = z2;
        this.payload = function0;
        this.extra = function02;
        this.changedFlags = i2;
        this.flags = i3;
    }

    public SceneBinder(Modifier modifier, int i, int i2, List list, String str, boolean z, boolean z2, String str2, String str3, int i3) {
        this.kind = 1;
        this.modifier = modifier;
        this.count = i;
        this.changedFlags = i2;
        this.payload = list;
        this.title = str;
        this.enabled = z;
        this.checked = z2;
        this.subtitle = str2;
        this.extra = str3;
        this.flags = i3;
    }
}
