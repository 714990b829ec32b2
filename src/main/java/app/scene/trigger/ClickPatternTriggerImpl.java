/*
 * A holder with final fields that ties a click pattern to the button it applies to and to a
 * battery product item. The three getters return these unchanged.
 */
package app.scene.trigger;

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;

import app.device.model.BatteryProductItem;

public final class ClickPatternTriggerImpl implements ClickPatternTrigger {

    public final ClickPattern pattern;

    public final ButtonIndex condition;

    public final BatteryProductItem settings;

    /**
     * The arguments come in the order condition, pattern, item, which differs from the field
     * order. Swapping the first two would not compile because their types differ.
     */
    public ClickPatternTriggerImpl(ButtonIndex condition, ClickPattern pattern, BatteryProductItem batteryProductItem) {
        this.pattern = pattern;
        this.condition = condition;
        this.settings = batteryProductItem;
    }

    @Override // app.scene.trigger.ClickPatternTrigger
    public final ClickPattern getPattern() {
        return this.pattern;
    }

    @Override // app.scene.trigger.ClickPatternTrigger
    public final BatteryProductItem getSettings() {
        return this.settings;
    }

    @Override // app.scene.trigger.ClickPatternTrigger
    public final ButtonIndex getCondition() {
        return this.condition;
    }
}
