/*
 * Lets one ButtonClickPatternFragment act as several lazy suppliers and click callbacks. Each
 * instance keeps a kind fixed at construction, and invoke switches on it to read a bundle
 * argument, return the navigation controller or leave the screen. Nothing is cached, so every call
 * reads the arguments or navigation state again.
 */
package app.devices.ui;

import app.ui2.DialogUtils;

import android.os.BaseBundle;

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.ButtonClickPatternFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

/**
 * kind 0 returns the navigation controller. Kinds 1 to 5 read arguments from f0, giving null or
 * false when f0 is null. Kind 6, kind 7 and every other value run navigation steps and return
 * Unit.INSTANCE.
 */
public final class ButtonClickPatternArgLambda implements Function0 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 7 falls into the default back step.
     */
    public final int kind;
    public final ButtonClickPatternFragment buttonFragment;

    public ButtonClickPatternArgLambda(ButtonClickPatternFragment buttonFragment, int kind) {
        this.kind = kind;
        this.buttonFragment = buttonFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return DialogUtils.findNavController(this.buttonFragment);
            }
            case 1: {
                final BaseBundle f1 = this.buttonFragment.getArguments();
                // A missing bundle and a missing key both give null, because Bundle.getString
                // returns null for an absent key.
                return f1 != null ? f1.getString("deviceId") : null;
            }
            case 2: {
                final BaseBundle f2 = this.buttonFragment.getArguments();
                // The result is a boxed Boolean; getBoolean gives false for an absent key, so
                // callers cannot tell a missing bundle from a false flag.
                return f2 != null ? f2.getBoolean("addIgnoreButton") : false;
            }
            case 3: {
                final BaseBundle f3 = this.buttonFragment.getArguments();
                return f3 != null ? f3.getBoolean("isRemoteSuggestion") : false;
            }
            case 4: {
                final BaseBundle f4 = this.buttonFragment.getArguments();
                return f4 != null ? f4.getString("alternativePageTitle") : null;
            }
            case 5: {
                final BaseBundle f5 = this.buttonFragment.getArguments();
                return f5 != null ? f5.getString("alternativeDescription") : null;
            }
            case 6: {
                final ButtonClickPatternFragment buttonFragment = this.buttonFragment;
                // During onboarding the flow is exited without recording anything. Only the other
                // path marks the remote as ignored before calling popBackStack().
                if (buttonFragment.isOnboarding()) {
                    buttonFragment.exitFlow();
                }
                else {
                    final DeviceConfigViewModel viewModel = (DeviceConfigViewModel) buttonFragment.getPatternViewModel();
                    final String deviceId = (String) buttonFragment.getDeviceId();
                    // A null device id is recorded as an empty string rather than skipped, so the
                    // repository always receives a non-null value.
                    final String remoteId = deviceId == null ? "" : deviceId;
                    viewModel.notificationRepository.addIgnoredRemoteForLinkingNotification(remoteId);
                    ((NavController) buttonFragment.getNavigator()).popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Unlike kind 6 and the default, this pops the back stack even during onboarding.
                DialogUtils.findNavController(this.buttonFragment).popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                // This uses the same onboarding split as kind 6, but nothing is recorded, and the
                // controller comes from DialogUtils rather than getNavigator().
                final ButtonClickPatternFragment buttonFragment = this.buttonFragment;
                if (buttonFragment.isOnboarding()) {
                    buttonFragment.exitFlow();
                }
                else {
                    DialogUtils.findNavController(buttonFragment).popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
