/*
 * Compose content lambda that draws a device group's icon tinted with a fixed colour. It skips
 * drawing when the runtime says nothing changed and the composer is skipping. Otherwise it loads
 * the group's icon painter and builds a colour filter for the tint, choosing the platform filter
 * type by API level. It then hands both to the Image composable.
 */
package app.dashboard.sensor;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.graphics.ColorFilterFactory;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import app.graphics.ColorUtils;

import app.ui.compose5.IconComposable;

import app.ui2.PainterUtils;

import androidx.compose.ui.graphics.painter.Painter;

public final class TintedIconAction implements Function2 {
    /**
     * A packed Compose colour value, converted to ARGB only on the pre-API 29 path.
     */
    public final long tint;
    public final SelectableDeviceGroup group;

    public TintedIconAction(SelectableDeviceGroup selectableDeviceGroup, long j) {
        this.group = selectableDeviceGroup;
        this.tint = j;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ColorFilter colorFilterA;
        Composer composer = (Composer) obj;
        // A value of 2 in the low two bits means no inputs changed. Only then, and only while the
        // composer is skipping, is the group skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            Painter painterG = PainterUtils.loadPainter(composer, this.group.getIconResourceId());
            long j = this.tint;
            // API 29 and later build a platform blend-mode filter. Earlier versions fall back to a
            // PorterDuff filter with the mode converted by ColorUtils.
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilterA = ColorFilterFactory.INSTANCE.createBlendModeFilter(j, 5);
            } else {
                colorFilterA = new PorterDuffColorFilter(ColorUtils.toArgb(j), ColorUtils.toPorterDuffMode(5));
            }
            // The same tint and mode are passed along with the platform filter, so the Compose
            // filter wraps what was just built.
            IconComposable.Image(painterG, null, null, null, null, 0.0f, new BlendModeColorFilter(j, 5, colorFilterA), composer, 48, 60);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
