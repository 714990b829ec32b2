/*
 * Maps each ClickPattern ordinal to a fixed case number in one public array, built once at class
 * load, so a switch can branch on stable numbers.
 */
package app.feedback;

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;

public abstract class ClickPatternSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern;

    static {
        int[] iArr = new int[ClickPattern.values().length];
        // If a constant is absent at run time, NoSuchFieldError is thrown; catching it leaves that
        // slot at 0.
        try {
            iArr[ClickPattern.Single.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClickPattern.Double.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClickPattern.Long.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern = iArr;
    }
}
