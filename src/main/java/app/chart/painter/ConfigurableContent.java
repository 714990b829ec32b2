package app.chart.painter;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import theming.ConfigTheme;

import app.energy.chart.GraphVisuals;

import screens.ConfigurableComposables;

import Wg.k_2;
import Wg.n;

import java.util.List;

/**
 * Captures every argument of ConfigurableComposables.render so it can be called again with a new
 * composer.
 */
public final class ConfigurableContent implements n {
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
    public final Wg.a_2 onClickItem;
    public final k_2 onChange;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * changedFlags and changedFlags2 are two separate flag words; render takes them last, after
     * the composer.
     */
    public ConfigurableContent(ConfigTheme configTheme, boolean enabled, boolean selected, boolean checked, List items, GraphVisuals graphVisuals, List icons, List labels, int maxLines, int minLines, Wg.a_2 onClickItem, k_2 onChange, int changedFlags, int changedFlags2) {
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
        l_2 composer = (l_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 set; the second goes through unchanged, so keep them
        // in this order.
        int updatedFlags = q_2.V(this.changedFlags | 1);
        int updatedFlags2 = q_2.V(this.changedFlags2);
        ConfigurableComposables.render(this.theme, this.enabled, this.selected, this.checked, this.items, this.shape, this.icons, this.labels, this.maxLines, this.minLines, this.onClickItem, this.onChange, composer, updatedFlags, updatedFlags2);
        return v_2.a;
    }
}
