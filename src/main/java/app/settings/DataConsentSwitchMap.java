/*
 * Two lookup arrays, built once at class load, that turn DataConsentViewModel.Consent and State
 * ordinals into fixed case numbers for switches: ENABLED 1, DISABLED 2, SAVED 1 and FAILED 2.
 */
package app.settings;

import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel;

public abstract class DataConsentSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$DataConsentViewModel$Consent;
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$DataConsentViewModel$State;

    static {
        // Sized to the enum's current constant count; any constant not listed keeps 0, which falls
        // to a switch's default branch.
        int[] iArr = new int[DataConsentViewModel.Consent.values().length];
        // If the constant no longer exists at run time, the NoSuchFieldError is caught and loading
        // goes on.
        try {
            iArr[DataConsentViewModel.Consent.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DataConsentViewModel.Consent.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$DataConsentViewModel$Consent = iArr;
        int[] iArr2 = new int[DataConsentViewModel.State.values().length];
        try {
            iArr2[DataConsentViewModel.State.SAVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[DataConsentViewModel.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$DataConsentViewModel$State = iArr2;
    }
}
