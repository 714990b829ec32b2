/*
 * Builds a table from PushNotificationEventType ordinals to small case numbers once, when the
 * class loads: WaterLeak maps to 1, Closed to 2, Opened to 3, and every other constant to 0.
 */
package app.messagecenter;

import com.selravik.system2.data.model.dto.push.PushNotificationEventType;

public abstract class PushEventTypeMapping {
    public static final /* synthetic */ int[] $SwitchMap$com$ikea$system2$data$model$dto$push$PushNotificationEventType;

    static {
        // Sized by values().length so any ordinal indexes it without a bounds error; slots left
        // unset stay 0.
        int[] iArr = new int[PushNotificationEventType.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only that slot at 0 and the remaining entries still fill.
        try {
            iArr[PushNotificationEventType.WaterLeak.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PushNotificationEventType.Closed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PushNotificationEventType.Opened.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$ikea$system2$data$model$dto$push$PushNotificationEventType = iArr;
    }
}
