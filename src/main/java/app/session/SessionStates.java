/*
 * Two shared ComposableLambdaImpl instances, created once at class load, each wrapping a
 * composable taken from SectionHeaderComposableKt under its own fixed key.
 */
package app.session;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SessionStates {

    public static final ComposableLambdaImpl connectedState =
            new ComposableLambdaImpl(-1048888722, false, SectionHeaderComposableKt.getSectionHeaderComposable());

    public static final ComposableLambdaImpl disconnectedState =
            new ComposableLambdaImpl(1931683413, false, SectionHeaderComposableKt.getSectionHeaderSecondComposable());
}
