package app.hub3;

/**
 * One wrapper per scene icon, each built once when the class loads.
 */
public abstract class SceneIconComposables {
    public static final S0.a_2 sunriseIconSlot = new S0.a_2(-1416436292, SceneIconComposable.sunriseIcon, false);
    public static final S0.a_2 sunsetIconSlot = new S0.a_2(314726451, SceneIconComposable.sunsetIcon, false);
    public static final S0.a_2 dayIconSlot = new S0.a_2(-1265041581, SceneIconComposable.dayIcon, false);
    public static final S0.a_2 nightIconSlot = new S0.a_2(1775366206, SceneIconComposable.nightIcon, false);

    static {
        // The off-icon wrapper is built here but not stored in a field.
        new S0.a_2(-2091289922, SceneIconComposable.offIcon, false);
    }
}
