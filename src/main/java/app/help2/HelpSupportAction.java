/*
 * Zero-argument callback for the help screen's links: it records one analytics event picked by
 * variant, then tries to open the stored intent from the fragment's context. Errors inside the try
 * blocks are caught and routed to ScheduleHelpers.toFailure, and the call returns Unit.
 */
package app.help2;

import app.ui.compose5.ScheduleHelpers;

import android.content.Context;
import android.content.Intent;

import com.selravik.system2.legacy_app.screens.help.HelpSupportFragment;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HelpSupportAction implements Function0 {
    /**
     * 0 selects the FAQ event, 1 the contact-us event, and any other value the community event.
     */
    public final int variant;
    public final HelpSupportFragment fragment;
    public final Intent intent;

    public HelpSupportAction(HelpSupportFragment helpSupportFragment, Intent intent, int i) {
        this.variant = i;
        this.fragment = helpSupportFragment;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The event is tracked before the launch attempt, so it is counted even when no
                // activity opens.
                this.fragment.getHelpViewModel().trackEvent(IkeaAnalytics.HelpSupportEvent.FAQ);
                try {
                    Context context = this.fragment.requireContext();
                    // Starts the intent only when some activity can handle it; with no match
                    // resolveActivity returns null and nothing happens, which keeps startActivity
                    // from throwing ActivityNotFoundException.
                    if (this.intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(this.intent);
                    }
                    break;
                } catch (Throwable th) {
                    ScheduleHelpers.toFailure(th);
                    break;
                }
            case 1:
                this.fragment.getHelpViewModel().trackEvent(IkeaAnalytics.HelpSupportEvent.CONTACT_US);
                try {
                    Context context2 = this.fragment.requireContext();
                    if (this.intent.resolveActivity(context2.getPackageManager()) != null) {
                        context2.startActivity(this.intent);
                    }
                    break;
                } catch (Throwable th2) {
                    ScheduleHelpers.toFailure(th2);
                    break;
                }
            default:
                this.fragment.getHelpViewModel().trackEvent(IkeaAnalytics.HelpSupportEvent.COMMUNITY);
                try {
                    Context context3 = this.fragment.requireContext();
                    if (this.intent.resolveActivity(context3.getPackageManager()) != null) {
                        context3.startActivity(this.intent);
                    }
                    break;
                } catch (Throwable th3) {
                    ScheduleHelpers.toFailure(th3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
