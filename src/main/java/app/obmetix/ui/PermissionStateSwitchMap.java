/*
 * A lookup table from PermissionState ordinals to small case numbers. HAS_PERMISSION maps to 1,
 * NEEDS_PERMISSION maps to 2, and any other constant stays 0.
 */
package app.obmetix.ui;

import com.selravik.system2.domain.model.config.PermissionState;

// Maps PermissionState ordinals to switch case labels.
public abstract class PermissionStateSwitchMap
{
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$config$PermissionState;
    
    static {
        final int[] whenMappings = new int[PermissionState.values().length];
        // Each store has its own catch. If a constant is missing from the enum at run time, only
        // that entry stays 0 and the rest of the table still loads.
        try {
            whenMappings[PermissionState.HAS_PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            whenMappings[PermissionState.NEEDS_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$config$PermissionState = whenMappings;
    }
}
