package app.di2;

import app.ui.compose5.ScheduleHelpers;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Keeps the given Context; each call to hasPlayStore queries the package manager again, with no
 * caching.
 * It is also the app's info (its version name) that the product information screen is handed
 * (Hilt_ProductInformationFragment).
 */
public final class PlayStoreChecker extends config.AppInfo {
    public final Context context;

    public PlayStoreChecker(Context context) {
        super(context);
        this.context = context;
    }

    // The Play Store counts as installed unless looking up its package failed.
    public final boolean hasPlayStore() {
        Object packageInfo;
        PackageManager pm = this.context.getPackageManager();
        // Flags 0 asks for no extra package details. Every Throwable, not just
        // NameNotFoundException, goes through toFailure, so that result decides the answer rather
        // than the exception type.
        try {
            packageInfo = pm.getPackageInfo("com.android.vending", 0);
        } catch (Throwable th) {
            packageInfo = ScheduleHelpers.toFailure(th);
        }
        return !(packageInfo instanceof kotlin.Result.Failure);
    }

    /** Whether the phone runs Fire OS (Amazon's Android), whose store and settings differ: its maker is Amazon. */
    public final boolean isFireOS() {
        return "Amazon".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }
}
