package app.activitylog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once when the class loads, so all callers share these four instances. Each pairs a content
 * object with its own fixed integer and false.
 */
public abstract class ActivityLogComposables {
    public static final ComposableLambdaImpl placeholderContent;
    public static final ComposableLambdaImpl loadingContent;
    public static final ComposableLambdaImpl successContent;
    public static final ComposableLambdaImpl failureContent;

    static {
        ActivityLogPlaceholder activityLogPlaceholder = ActivityLogPlaceholder.INSTANCE;
        placeholderContent = new ComposableLambdaImpl(1442468724, false, activityLogPlaceholder);

        Object activityLogItemComposables = ActivityLogItemComposables.HEADER.INSTANCE.getInvoke();
        loadingContent = new ComposableLambdaImpl(1395543744, false, activityLogItemComposables);

        Object activityLogItemComposables1 = ActivityLogItemComposables.DIVIDER.INSTANCE.getInvoke();
        successContent = new ComposableLambdaImpl(1930499383, false, activityLogItemComposables1);

        Object activityLogItemComposables2 = ActivityLogItemComposables.EMPTY_MESSAGE.INSTANCE.getInvoke();
        failureContent = new ComposableLambdaImpl(2008620472, false, activityLogItemComposables2);
    }

}
