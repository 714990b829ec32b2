package app.energy.usage;

public abstract class EnergyDefaults {

    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final S0.a_2 defaultStyle = new S0.a_2(-851572624, AnimatedContentLambda.ANIMATED_VISIBILITY_CONTENT, false);
}
