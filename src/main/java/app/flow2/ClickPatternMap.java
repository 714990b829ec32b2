/*
 * Builds a ClickPattern ordinal table giving Single 1, Double 2 and Long 3, with 0 for any other
 * constant. ClickPatternMapAlt numbers Long and Double the other way round, so the two tables
 * cannot be swapped.
 */
package app.flow2;

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class ClickPatternMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern;

    static {
        int[] ordinals = new int[ClickPattern.values().length];
        // Each constant sits in its own try, so one missing at runtime leaves only its own slot at
        // 0.
        try {
            ordinals[ClickPattern.Single.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ClickPattern.Double.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ClickPattern.Long.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern = ordinals;
    }
}
