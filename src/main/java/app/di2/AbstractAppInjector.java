package app.di2;

/**
 * Being abstract, it need not implement the listed interfaces' methods; every concrete subclass
 * must.
 */
public abstract class AbstractAppInjector implements
        AppInjector,
        Ag.a_2,
        Dg.c_2,
        Dg.h_2,
        Gg.a_2 {
}
