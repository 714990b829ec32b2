package app.flow2;

import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class SceneFilterMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$scenes$SceneFilter;

    static {
        // The array is sized from the runtime enum, so an ordinal never overruns it. Any constant
        // not listed reads 0, which matches no case.
        int[] ordinals = new int[SceneFilter.values().length];
        // Each entry is guarded so a constant missing at runtime leaves 0 instead of failing class
        // initialization.
        try {
            ordinals[SceneFilter.APP_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SceneFilter.BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SceneFilter.TIME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SceneFilter.SUN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$scenes$SceneFilter = ordinals;
    }
}
