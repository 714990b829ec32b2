package app.activitylog;

/**
 * Built once when the class loads, so all callers share these four instances. Each pairs a content
 * object with its own fixed integer and false.
 */
public abstract class ActivityLogComposables {
    public static final S0.a_2 placeholderContent;
    public static final S0.a_2 loadingContent;
    public static final S0.a_2 successContent;
    public static final S0.a_2 failureContent;

    static {
        ActivityLogPlaceholder activityLogPlaceholder = ActivityLogPlaceholder.INSTANCE;
        placeholderContent = new S0.a_2(1442468724, activityLogPlaceholder, false);

        ActivityLogItemComposables activityLogItemComposables = ActivityLogItemComposables.HEADER;
        loadingContent = new S0.a_2(1395543744, activityLogItemComposables, false);

        ActivityLogItemComposables activityLogItemComposables1 = ActivityLogItemComposables.DIVIDER;
        successContent = new S0.a_2(1930499383, activityLogItemComposables1, false);

        ActivityLogItemComposables activityLogItemComposables2 = ActivityLogItemComposables.EMPTY_MESSAGE;
        failureContent = new S0.a_2(2008620472, activityLogItemComposables2, false);
    }

}
