/*
 * Builds two lookup tables that turn an enum constant's ordinal into a fixed case number: one for
 * BuildType (RELEASE 1 through DEBUG_MINIFY 5) and one for DeveloperFlag (LaunchAppIntoSandbox 1
 * through Missing 6). Switch code can then branch on a stable int rather than the ordinal. Both
 * arrays are filled once in the static initializer and are assigned to their fields only when
 * complete.
 */
package app.config2;

import com.selravik.system2.data.model.data.BuildType;
import com.selravik.system2.domain.model.config.DeveloperFlag;

/**
 * Switch maps over the BuildType and DeveloperFlag ordinals.
 */
public abstract class BuildConfigSwitchMaps {
    public static final int[] $SwitchMap$com$ikea$system2$data$model$data$BuildType;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$config$DeveloperFlag;

    static {
        // Sized by the enum's constant count at run time; a slot not assigned below stays 0, and 0
        // matches no case number.
        int[] is = new int[BuildType.values().length];
        // Each store sits in its own try so that a constant absent from the enum at run time
        // (NoSuchFieldError) leaves only its own slot at 0 and the initializer goes on.
        try {
            is[BuildType.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BuildType.ALPHA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BuildType.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BuildType.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BuildType.DEBUG_MINIFY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$data$model$data$BuildType = is;
        int[] is1 = new int[DeveloperFlag.values().length];
        try {
            is1[DeveloperFlag.LaunchAppIntoSandbox.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeveloperFlag.PrintSocketEvents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeveloperFlag.PrintOtherApiCalls.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeveloperFlag.PrintHubApiCalls.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeveloperFlag.PrintAnalytics.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[DeveloperFlag.Missing.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$domain$model$config$DeveloperFlag = is1;
    }
}
