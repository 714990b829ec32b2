package app.session;

/**
 * Two shared constants, each built once when the class loads.
 */
public abstract class SessionStates {

    public static final S0.a_2 connectedState =
            new S0.a_2(-1048888722, SectionHeaderComposable.content, false);

    public static final S0.a_2 disconnectedState =
            new S0.a_2(1931683413, SectionHeaderComposable.header, false);
}
