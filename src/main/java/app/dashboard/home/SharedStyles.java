package app.dashboard.home;

/**
 * Pre-built composable block.
 */
public abstract class SharedStyles {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final S0.a_2 defaultStyle = new S0.a_2(-658838319, StudioCardLambda.INSTANCE, false);
}
