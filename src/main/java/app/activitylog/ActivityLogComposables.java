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

    /**
     * The rows the activity log list shows for its request status (ConfiguredLambda kind 13, each a lazy list item):
     * the status row while loading, "no entries found" when loading failed or the log is empty (as the activity log
     * section shows its empty text on failure too).
     */
    public static final ComposableLambdaImpl loading = loadingContent;
    public static final ComposableLambdaImpl error = failureContent;
    public static final ComposableLambdaImpl empty = failureContent;
}
