package app.chart.painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import theming.ConfigTheme;

import app.energy.chart.GraphVisuals;

import screens.ConfigurableComposables;


import java.util.List;

/**
 * Captures every argument of ConfigurableComposables.render so it can be called again with a new
 * composer.
 */
public final class ConfigurableContent implements Function2 {
    public final ConfigTheme theme;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final List items;
    public final GraphVisuals shape;
    public final List icons;
    public final List labels;
    public final int maxLines;
    public final int minLines;
    public final Function0 onClickItem;
    public final Function1 onChange;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * changedFlags and changedFlags2 are two separate flag words; render takes them last, after
     * the composer.
     */
    public ConfigurableContent(ConfigTheme configTheme, boolean enabled, boolean selected, boolean checked, List items, GraphVisuals graphVisuals, List icons, List labels, int maxLines, int minLines, Function0 onClickItem, Function1 onChange, int changedFlags, int changedFlags2) {
        this.theme = configTheme;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.items = items;
        this.shape = graphVisuals;
        this.icons = icons;
        this.labels = labels;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onClickItem = onClickItem;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 set; the second goes through unchanged, so keep them
        // in this order.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        ConfigurableComposables.render(this.theme, this.enabled, this.selected, this.checked, this.items, this.shape, this.icons, this.labels, this.maxLines, this.minLines, this.onClickItem, this.onChange, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
