package activitylog;

public abstract class SceneComposables {
    public static final S0.a_2 disabledContent;
    public static final S0.a_2 enabledContent;

    static {
        // Both wrappers are built once at class load from the ActivityLogSlotFactory items.
        S0.a_2 enabled = new S0.a_2(-2123976057,
                ActivityLogSlotFactory.spacerItem, false);
        enabledContent = enabled;

        S0.a_2 disabled = new S0.a_2(-1347670922,
                ActivityLogSlotFactory.captionItem, false);
        disabledContent = disabled;
    }
}
