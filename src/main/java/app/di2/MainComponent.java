package app.di2;

import app.devices.edit.DeviceEditEvent;

import Q6.J_2;
import Q6.f0_2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

/**
 * Besides fragmentComponentBuilder, this class declares no interface methods, so every other
 * listed interface must supply defaults or declare none. Adding one with an abstract method breaks
 * the build. Java also rejects naming the same interface twice here, so check for an existing entry
 * before adding.
 */
public final class MainComponent implements
        dagger.hilt.android.components.ActivityComponent,
        app.start.StartActivityInjector,
        app.dashboard2.DashboardActivityInjector,
        app.devices.onboarding.DevicesAddActivityInjector,
        DeviceEditEvent,
        app.notifications.TorviLioNotificationListActivityInjector,
        app.dialog.ManageRoomActivityInjector,
        app.rooms.ui.CreateEditRoomActivityInjector,
        app.debug.DebugActivityInjector,
        app.integration.IntegrationActivityInjector,
        app.energy.home.IkeaAuthCodeReceiverInjector,
        app.obmetix.ObmeTixActivityInjector,
        app.musicplayer.MusicPlayerActivityInjector,
        app.help.HelpSupportActivityInjector,
        app.screen.ComposeNavActivityInjector,
        app.intro.IntroActivityInjector,
        app.injection.CreateEditSceneActivityInjector,
        app.integration.google.GoogleActivityInjector,
        app.screens.Ihs2ActivityInjector,
        app.consent.DeviceEditSelectListener,
        Cg.a_2,
        Cg.h_2,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * Refers to this same instance and is set before the constructor body runs, because field
     * initializers run first.
     */
    public final MainComponent self = this;

    public final Activity activity;

    public final AppComponent appComponentImpl;

    public final Provider activityHelperProvider;

    public final SessionComponent sessionComponentImpl;

    public MainComponent(AppComponent appComponentImpl, SessionComponent sessionComponentImpl,
            Activity activity) {
        this.appComponentImpl = appComponentImpl;
        this.sessionComponentImpl = sessionComponentImpl;
        this.activity = activity;
        // This is created last on purpose. The provider reads activity and appComponentImpl from
        // this object, and both are already assigned here, even though the constructor has not
        // returned.
        this.activityHelperProvider = DoubleCheck.provider(new ActivityHelperProvider(this));
    }

    // Class-name keys of the view models available in this activity.
    public final LazyClassKeyMap a() {
        // 205 equals the number of keys added below; change both together when an entry is added
        // or removed.
        Q6.q_2.d(205, "expectedSize");
        J_2 builder = new J_2(205);
        Boolean present = Boolean.TRUE;
        // Every key gets the same Boolean.TRUE value, so only the keys differ. They are plain
        // strings, so the compiler never checks them against any class, and a rename elsewhere
        // leaves them stale.
        builder.b("kb.g", present);
        builder.b("Cd.J", present);
        builder.b("Sb.i", present);
        builder.b("Ea.c", present);
        builder.b("Ea.w", present);
        builder.b("ye.m", present);
        builder.b("Hb.y", present);
        builder.b("Kb.o", present);
        builder.b("Qb.B", present);
        builder.b("Rb.r", present);
        builder.b("Se.r", present);
        builder.b("Dd.s", present);
        builder.b("ue.g", present);
        builder.b("mb.p", present);
        builder.b("ga.a", present);
        builder.b("Lb.o", present);
        builder.b("Oa.g", present);
        builder.b("Sf.j", present);
        builder.b("Ed.r", present);
        builder.b("Gd.i", present);
        builder.b("Hd.g", present);
        builder.b("ve.f", present);
        builder.b("Ia.x", present);
        builder.b("Le.n", present);
        builder.b("La.p", present);
        builder.b("Ue.o", present);
        builder.b("Sb.q", present);
        builder.b("we.q", present);
        builder.b("tb.y", present);
        builder.b("Xe.m", present);
        builder.b("We.s", present);
        builder.b("Ze.u", present);
        builder.b("jb.L", present);
        builder.b("xb.e", present);
        builder.b("Ya.o", present);
        builder.b("Sb.u", present);
        builder.b("La.B", present);
        builder.b("Ea.q0", present);
        builder.b("Qf.q", present);
        builder.b("Ca.y", present);
        builder.b("db.s", present);
        builder.b("ze.n", present);
        builder.b("Ae.x", present);
        builder.b("Ya.v", present);
        builder.b("La.U", present);
        builder.b("La.H0", present);
        builder.b("La.U0", present);
        builder.b("Pe.k", present);
        builder.b("Ia.I", present);
        builder.b("sa.e", present);
        builder.b("Ve.r", present);
        builder.b("Jd.T", present);
        builder.b("ee.A", present);
        builder.b("jb.d0", present);
        builder.b("xe.r", present);
        builder.b("Jb.q", present);
        builder.b("Mb.o", present);
        builder.b("qe.d", present);
        builder.b("Te.k", present);
        builder.b("se.E", present);
        builder.b("cf.m", present);
        builder.b("df.D", present);
        builder.b("af.m", present);
        builder.b("gf.l", present);
        builder.b("if.l", present);
        builder.b("jf.j", present);
        builder.b("kf.i", present);
        builder.b("lf.j", present);
        builder.b("mf.l", present);
        builder.b("nf.c", present);
        builder.b("of.l", present);
        builder.b("pf.j", present);
        builder.b("ef.w", present);
        builder.b("rf.t", present);
        builder.b("sf.l", present);
        builder.b("qf.p", present);
        builder.b("tf.e", present);
        builder.b("uf.n", present);
        builder.b("Kd.E", present);
        builder.b("Ye.u", present);
        builder.b("hb.m", present);
        builder.b("Oc.k", present);
        builder.b("Ld.p", present);
        builder.b("nb.x", present);
        builder.b("Qa.f", present);
        builder.b("Ca.Y", present);
        builder.b("Cf.j", present);
        builder.b("wf.u", present);
        builder.b("Ff.i", present);
        builder.b("xf.h", present);
        builder.b("Ff.o", present);
        builder.b("zf.i", present);
        builder.b("Af.l", present);
        builder.b("Bf.i", present);
        builder.b("Df.k", present);
        builder.b("Ef.k", present);
        builder.b("Gf.j", present);
        builder.b("Hf.k", present);
        builder.b("If.p", present);
        builder.b("Ff.s", present);
        builder.b("jb.H0", present);
        builder.b("Eb.b", present);
        builder.b("Jf.n", present);
        builder.b("pe.t", present);
        builder.b("Ea.s1", present);
        builder.b("lb.E", present);
        builder.b("wb.d", present);
        builder.b("wb.h", present);
        builder.b("oa.c", present);
        builder.b("Nd.p", present);
        builder.b("Ee.c", present);
        builder.b("Md.x", present);
        builder.b("Pd.h", present);
        builder.b("Od.g", present);
        builder.b("De.l", present);
        builder.b("jb.X0", present);
        builder.b("ya.m", present);
        builder.b("ya.t", present);
        builder.b("Lf.k", present);
        builder.b("Mf.y", present);
        builder.b("Va.B", present);
        builder.b("Qd.G", present);
        builder.b("Rd.i", present);
        builder.b("La.f1", present);
        builder.b("Ya.N", present);
        builder.b("Ya.U", present);
        builder.b("Ya.h0", present);
        builder.b("La.P1", present);
        builder.b("Oe.q", present);
        builder.b("Fb.u", present);
        builder.b("Fe.l", present);
        builder.b("Ja.i", present);
        builder.b("Oa.z", present);
        builder.b("Oa.I", present);
        builder.b("Vd.h", present);
        builder.b("Wd.l", present);
        builder.b("Ge.e", present);
        builder.b("jb.C1", present);
        builder.b("qb.i", present);
        builder.b("tb.S", present);
        builder.b("La.X1", present);
        builder.b("rb.M", present);
        builder.b("ic.U", present);
        builder.b("Ia.Y", present);
        builder.b("Ia.a0", present);
        builder.b("gb.u", present);
        builder.b("Oa.V", present);
        builder.b("Ya.m0", present);
        builder.b("Ya.t0", present);
        builder.b("Ya.A0", present);
        builder.b("Ya.W0", present);
        builder.b("Yd.z", present);
        builder.b("Db.V", present);
        builder.b("Oa.g0", present);
        builder.b("bb.n", present);
        builder.b("cb.r", present);
        builder.b("Sd.v", present);
        builder.b("Be.f", present);
        builder.b("bc.a", present);
        builder.b("Ce.n", present);
        builder.b("Ya.c1", present);
        builder.b("Ea.D2", present);
        builder.b("Ia.w0", present);
        builder.b("Ob.u", present);
        builder.b("Ie.m", present);
        builder.b("be.m", present);
        builder.b("Gb.q", present);
        builder.b("Zd.T", present);
        builder.b("ae.i", present);
        builder.b("Ea.k3", present);
        builder.b("xb.P", present);
        builder.b("db.n0", present);
        builder.b("Ia.z0", present);
        builder.b("de.w", present);
        builder.b("Qc.o", present);
        builder.b("Ea.n3", present);
        builder.b("he.o", present);
        builder.b("ge.w", present);
        builder.b("je.s", present);
        builder.b("le.t", present);
        builder.b("me.v", present);
        builder.b("ke.h", present);
        builder.b("Ca.i0", present);
        builder.b("ne.q", present);
        builder.b("Je.n", present);
        builder.b("hc.i", present);
        builder.b("Tf.i", present);
        builder.b("Td.u", present);
        builder.b("Ea.M3", present);
        builder.b("jc.h", present);
        builder.b("kc.w", present);
        builder.b("lc.n", present);
        builder.b("mc.p", present);
        builder.b("ic.l0", present);
        builder.b("Ca.s0", present);
        builder.b("fb.y", present);
        builder.b("jb.u2", present);
        builder.b("db.s0", present);
        builder.b("Xb.j", present);
        builder.b("ec.i", present);
        builder.b("Vb.r", present);
        builder.b("Tb.j", present);
        builder.b("Sb.A", present);
        builder.b("oe.g", present);
        builder.b("Ca.D0", present);
        // Each call to a builds a fresh builder, map and wrapper; nothing is shared between calls.
        f0_2 keys = builder.a();
        return new LazyClassKeyMap(keys);
    }

    // FragmentComponentManager builds each fragment's component here: an ActivityComponent over
    // the app component and this one.
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new ActivityComponent(appComponentImpl, self);
            }
        };
    }
}
