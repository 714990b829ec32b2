package app.ui.compose;

/**
 * Each instance is built once when the class loads and is shared through these static fields.
 */
public abstract class ComposeColors {
    public static final S0.a_2 primaryColor = new S0.a_2(1348619613, ComposeContentFactory.LAZY_ITEM_LAYOUT, false);
    public static final S0.a_2 secondaryColor = new S0.a_2(159940372, ComposeContentFactory.LAZY_ITEM_TITLE, false);
    public static final S0.a_2 tertiaryColor = new S0.a_2(255463804, ComposeContentFactory.MENU_ITEM, false);

    static {
        new S0.a_2(956010822, ComposeContentFactory.MENU_ITEM_DEFAULT, false);
    }
}
