package app.ui.compose3;

import K0.p_2;

import app.ui2.AppTheme;

import Wg.o_2;

import app.core.HashHelper;

import app.graphics.t_2;

public final class ColorSchemeResolver implements o_2 {
    public static final ColorSchemeResolver INSTANCE;

    static {
        INSTANCE = new ColorSchemeResolver();
    }

    /**
     * The incoming color and the int are read but unused, so the result depends only on the
     * theme's accent color. p1 must be a p_2.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        long v = ((t_2)p0).a;
        K0.l_2 composerIn = (K0.l_2)p1;
        ((Number)p2).intValue();
        p_2 composer = (p_2)composerIn;
        composer.R(1536941051);
        return HashHelper.endColorGroup(composer, false, AppTheme.colors(composer).accentColor);
    }
}
