// The library-copy members of HiltViewModelFactory, kept for reference, not compiled: Hilt's view-model
// factory (component maps), its activity-retained factory and androidx's initializer factory, over shrunk names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package hilt.viewmodel

import A4.ProductHolder
import Dg.ViewModelComponentImpl
import Dg.ViewModelEntryPoint
import Ig.a_2
import P5.c4_2
import P5.h6
import P5.t5_2
import Q6.J_2
import Q6.q_2
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import f.HostActivity
import app.camera.compat.AirPurifierHelper
import j3.h_2
import java.io.Closeable
import app.di2.AppComponent
import app.di2.ServiceFactories
import app.di2.SessionComponent

/**
 * Creates a ViewModel for the requested class in one of three ways, chosen by variant, and source
 * must match it: an AirPurifierHelper for 0, a HostActivity for 1, an array of
 * ViewModelInitializer for any other value, or the first cast throws ClassCastException. Variant 0
 * builds a fresh ServiceFactories from the helper's components and a SavedStateHandle from the
 * extras, fills a name-keyed provider table and an assisted table, picks by cls.name, checks that
 * the class has exactly one kind of binding and a callback only when assisted, then ties a Closer
 * to the result. Variant 1 ignores cls and builds a component from the application-level entry
 * point. The last variant matches initializers by Kotlin class.
 */
private class HiltViewModelFactoryLibraryCopies(
    @JvmField val source: Any,
    @JvmField val variant: Int,
) {
    /**
     * Each branch either returns a T or throws, so a caller never receives a null view model; the
     * casts to T are unchecked, so a wrong type surfaces at the caller's use site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(cls: Class<T>, extras: CreationExtras): T =
        when (variant) {
            // Steps run in a fixed order: components, then the provider table, then the assisted
            // table, then the choice of factory, then the Closer registration. Each step reads
            // what the step before it produced.
            0 -> {
                // Released through the Closeable registered on the created view model further
                // down, so its lifetime follows that view model.
                val closer = Closer()
                // A source of another type throws ClassCastException here, before any component is
                // built; appComponent and sessionComponent are cast the same way a few lines
                // below.
                val helper = source as AirPurifierHelper
                // Derived from this call's extras, so every creation builds a fresh
                // ServiceFactories with its own saved state. Nothing is reused between view
                // models.
                val savedStateHandle = extras.createSavedStateHandle()
                // component is passed to t5_2.h twice, once for the provider table and once for
                // the assisted table, so both tables come from the same per-call ServiceFactories.
                val component =
                    ServiceFactories(
                        helper.appComponent as AppComponent,
                        helper.sessionComponent as SessionComponent,
                        savedStateHandle,
                    )
                // Only provider fields of viewModelComponent are read below; if the cast fails,
                // nothing has been added to either table yet.
                val viewModelComponent =
                    t5_2.h(component, SonosScreen::class.java) as ServiceFactories
                // The size hint is checked first. 192 matches the entries added below exactly: one
                // put per line from kb.g through Ca.D0.
                q_2.d(192, "expectedSize")
                // Uses the same 192 that was passed with "expectedSize" just above. Adding or
                // removing an entry means changing both numbers together.
                val hiltStateBuilder = J_2<String, Any>(192)
                // Keys are compared with cls.name, so each must equal the view model's Class.name
                // exactly. Providers are stored without being called, and only the one picked for
                // cls is invoked.
                hiltStateBuilder.b("kb.g", viewModelComponent.kb_gProvider)
                // Lookups compare the whole name, so "Sb.i" here and "Sb.q", "Sb.u" and "Sb.A"
                // further down are four separate keys. A shared prefix never matches another
                // entry.
                hiltStateBuilder.b("Sb.i", viewModelComponent.sb_iProvider)
                hiltStateBuilder.b("Ea.c", viewModelComponent.androidDeviceHandler1)
                hiltStateBuilder.b("Ea.w", viewModelComponent.androidDeviceHandler2)
                hiltStateBuilder.b("ye.m", viewModelComponent.ye_mProvider)
                hiltStateBuilder.b("Hb.y", viewModelComponent.hb_yProvider)
                hiltStateBuilder.b("Kb.o", viewModelComponent.samsungDevice)
                hiltStateBuilder.b("Qb.B", viewModelComponent.qb_BProvider)
                hiltStateBuilder.b("Rb.r", viewModelComponent.sonosDiscoveryProvider)
                hiltStateBuilder.b("Dd.s", viewModelComponent.dd_sProvider)
                hiltStateBuilder.b("ue.g", viewModelComponent.ue_gProvider)
                hiltStateBuilder.b("mb.p", viewModelComponent.mb_pProvider)
                hiltStateBuilder.b("ga.a", viewModelComponent.ga_aProvider)
                hiltStateBuilder.b("Lb.o", viewModelComponent.lb_oProvider)
                hiltStateBuilder.b("Oa.g", viewModelComponent.cloudLoginHandler)
                hiltStateBuilder.b("Sf.j", viewModelComponent.sf_jProvider)
                hiltStateBuilder.b("Ed.r", viewModelComponent.ageGate)
                hiltStateBuilder.b("ve.f", viewModelComponent.ve_fProvider)
                hiltStateBuilder.b("Ia.x", viewModelComponent.androidDeviceHandler)
                hiltStateBuilder.b("Le.n", viewModelComponent.le_nProvider)
                hiltStateBuilder.b("La.p", viewModelComponent.deviceController)
                hiltStateBuilder.b("Ue.o", viewModelComponent.ue_oProvider)
                hiltStateBuilder.b("Sb.q", viewModelComponent.sb_qProvider)
                hiltStateBuilder.b("tb.y", viewModelComponent.tb_yProvider)
                hiltStateBuilder.b("Xe.m", viewModelComponent.xe_mProvider)
                hiltStateBuilder.b("We.s", viewModelComponent.we_sProvider)
                hiltStateBuilder.b("Ze.u", viewModelComponent.ze_uProvider)
                hiltStateBuilder.b("jb.L", viewModelComponent.jb_LProvider)
                hiltStateBuilder.b("xb.e", viewModelComponent.sonosWebSocket)
                hiltStateBuilder.b("Ya.o", viewModelComponent.ya_oProvider)
                hiltStateBuilder.b("Sb.u", viewModelComponent.sb_uProvider)
                hiltStateBuilder.b("La.B", viewModelComponent.cameraDetailsViewModel)
                hiltStateBuilder.b("Ea.q0", viewModelComponent.ea_q0Provider)
                hiltStateBuilder.b("Qf.q", viewModelComponent.qf_qProvider)
                hiltStateBuilder.b("Ca.y", viewModelComponent.ca_yProvider)
                hiltStateBuilder.b("db.s", viewModelComponent.androidDeviceFilter2)
                hiltStateBuilder.b("ze.n", viewModelComponent.ze_nProvider)
                hiltStateBuilder.b("Ae.x", viewModelComponent.ae_xProvider)
                hiltStateBuilder.b("Ya.v", viewModelComponent.ya_vProvider)
                // "La.U", "La.H0" and "La.U0" are distinct keys with distinct fields; "La.U" does
                // not also cover "La.U0".
                hiltStateBuilder.b("La.U", viewModelComponent.amazonCamera)
                hiltStateBuilder.b("La.H0", viewModelComponent.googleCamera)
                hiltStateBuilder.b("La.U0", viewModelComponent.sonosScreen)
                hiltStateBuilder.b("Pe.k", viewModelComponent.pe_kProvider)
                hiltStateBuilder.b("Ia.I", viewModelComponent.androidDeviceCleaner)
                hiltStateBuilder.b("sa.e", viewModelComponent.sa_eProvider)
                hiltStateBuilder.b("Ve.r", viewModelComponent.ve_rProvider)
                hiltStateBuilder.b("Jd.T", viewModelComponent.jd_TProvider)
                hiltStateBuilder.b("ee.A", viewModelComponent.ee_AProvider)
                hiltStateBuilder.b("jb.d0", viewModelComponent.jb_d0Provider)
                hiltStateBuilder.b("xe.r", viewModelComponent.xe_rProvider)
                hiltStateBuilder.b("Jb.q", viewModelComponent.jb_qProvider)
                hiltStateBuilder.b("Mb.o", viewModelComponent.mb_oProvider)
                hiltStateBuilder.b("qe.d", viewModelComponent.qe_dProvider)
                hiltStateBuilder.b("Te.k", viewModelComponent.te_kProvider)
                hiltStateBuilder.b("se.E", viewModelComponent.se_EProvider)
                hiltStateBuilder.b("cf.m", viewModelComponent.endpointIntegrationGroupsPollingService)
                hiltStateBuilder.b("df.D", viewModelComponent.wifiIntegrationGroupsPollingService)
                hiltStateBuilder.b("af.m", viewModelComponent.basicHandlerPollingService)
                hiltStateBuilder.b("gf.l", viewModelComponent.gf_lProvider)
                // Keys are case-sensitive: "if.l" here and "If.p" further down are different
                // entries, as are "Ff.i" and "ff"-prefixed field names.
                hiltStateBuilder.b("if.l", viewModelComponent.if_lProvider)
                hiltStateBuilder.b("jf.j", viewModelComponent.jf_jProvider)
                hiltStateBuilder.b("kf.i", viewModelComponent.kf_iProvider)
                hiltStateBuilder.b("lf.j", viewModelComponent.lf_jProvider)
                hiltStateBuilder.b("mf.l", viewModelComponent.mf_lProvider)
                hiltStateBuilder.b("nf.c", viewModelComponent.nf_cProvider)
                hiltStateBuilder.b("of.l", viewModelComponent.of_lProvider)
                hiltStateBuilder.b("pf.j", viewModelComponent.pf_jProvider)
                hiltStateBuilder.b("ef.w", viewModelComponent.ef_wProvider)
                hiltStateBuilder.b("rf.t", viewModelComponent.rf_tProvider)
                hiltStateBuilder.b("sf.l", viewModelComponent.sf_lProvider)
                hiltStateBuilder.b("qf.p", viewModelComponent.qf_pProvider)
                hiltStateBuilder.b("tf.e", viewModelComponent.tf_eProvider)
                hiltStateBuilder.b("uf.n", viewModelComponent.uf_nProvider)
                hiltStateBuilder.b("Kd.E", viewModelComponent.kd_EProvider)
                hiltStateBuilder.b("hb.m", viewModelComponent.hb_mProvider)
                hiltStateBuilder.b("Oc.k", viewModelComponent.oc_kProvider)
                hiltStateBuilder.b("Ld.p", viewModelComponent.ld_pProvider)
                hiltStateBuilder.b("nb.x", viewModelComponent.nb_xProvider)
                hiltStateBuilder.b("Qa.f", viewModelComponent.qa_fProvider)
                hiltStateBuilder.b("Ca.Y", viewModelComponent.ca_YProvider)
                hiltStateBuilder.b("Cf.j", viewModelComponent.cf_jProvider)
                hiltStateBuilder.b("wf.u", viewModelComponent.wf_uProvider)
                hiltStateBuilder.b("Ff.i", viewModelComponent.ff_iProvider)
                hiltStateBuilder.b("xf.h", viewModelComponent.xf_hProvider)
                hiltStateBuilder.b("Ff.o", viewModelComponent.ff_oProvider)
                hiltStateBuilder.b("zf.i", viewModelComponent.zf_iProvider)
                hiltStateBuilder.b("Af.l", viewModelComponent.af_lProvider)
                hiltStateBuilder.b("Bf.i", viewModelComponent.bf_iProvider)
                hiltStateBuilder.b("Df.k", viewModelComponent.df_kProvider)
                hiltStateBuilder.b("Ef.k", viewModelComponent.ef_kProvider)
                hiltStateBuilder.b("Gf.j", viewModelComponent.gf_jProvider)
                hiltStateBuilder.b("Hf.k", viewModelComponent.hf_kProvider)
                hiltStateBuilder.b("If.p", viewModelComponent.if_pProvider)
                hiltStateBuilder.b("Ff.s", viewModelComponent.ff_sProvider)
                hiltStateBuilder.b("jb.H0", viewModelComponent.jb_H0Provider)
                hiltStateBuilder.b("Eb.b", viewModelComponent.eb_bProvider)
                hiltStateBuilder.b("Jf.n", viewModelComponent.jf_nProvider)
                hiltStateBuilder.b("pe.t", viewModelComponent.pe_tProvider)
                hiltStateBuilder.b("Ea.s1", viewModelComponent.ea_s1Provider)
                hiltStateBuilder.b("lb.E", viewModelComponent.lb_EProvider)
                hiltStateBuilder.b("wb.d", viewModelComponent.wb_dProvider)
                hiltStateBuilder.b("wb.h", viewModelComponent.uxLogger)
                hiltStateBuilder.b("oa.c", viewModelComponent.uiThreadValidator)
                hiltStateBuilder.b("Nd.p", viewModelComponent.nd_pProvider)
                hiltStateBuilder.b("Ee.c", viewModelComponent.ee_cProvider)
                hiltStateBuilder.b("Md.x", viewModelComponent.md_xProvider)
                hiltStateBuilder.b("Od.g", viewModelComponent.od_gProvider)
                hiltStateBuilder.b("De.l", viewModelComponent.de_lProvider)
                hiltStateBuilder.b("jb.X0", viewModelComponent.jb_X0Provider)
                hiltStateBuilder.b("ya.m", viewModelComponent.ya_mProvider)
                hiltStateBuilder.b("ya.t", viewModelComponent.ya_tProvider)
                hiltStateBuilder.b("Lf.k", viewModelComponent.lf_kProvider)
                hiltStateBuilder.b("Mf.y", viewModelComponent.mf_yProvider)
                hiltStateBuilder.b("Va.B", viewModelComponent.va_BProvider)
                hiltStateBuilder.b("Qd.G", viewModelComponent.qd_GProvider)
                hiltStateBuilder.b("La.f1", viewModelComponent.la_f1Provider)
                hiltStateBuilder.b("Ya.N", viewModelComponent.ya_NProvider)
                hiltStateBuilder.b("Ya.U", viewModelComponent.ya_UProvider)
                hiltStateBuilder.b("Ya.h0", viewModelComponent.ya_h0Provider)
                hiltStateBuilder.b("La.P1", viewModelComponent.la_P1Provider)
                hiltStateBuilder.b("Oe.q", viewModelComponent.oe_qProvider)
                hiltStateBuilder.b("Fb.u", viewModelComponent.fb_uProvider)
                hiltStateBuilder.b("Fe.l", viewModelComponent.fe_lProvider)
                hiltStateBuilder.b("Ja.i", viewModelComponent.ja_iProvider)
                hiltStateBuilder.b("Oa.z", viewModelComponent.oa_zProvider)
                hiltStateBuilder.b("Oa.I", viewModelComponent.oa_IProvider)
                hiltStateBuilder.b("Wd.l", viewModelComponent.wd_lProvider)
                hiltStateBuilder.b("Ge.e", viewModelComponent.ge_eProvider)
                hiltStateBuilder.b("jb.C1", viewModelComponent.jb_C1Provider)
                hiltStateBuilder.b("qb.i", viewModelComponent.qb_iProvider)
                hiltStateBuilder.b("tb.S", viewModelComponent.tb_SProvider)
                hiltStateBuilder.b("La.X1", viewModelComponent.la_X1Provider)
                hiltStateBuilder.b("rb.M", viewModelComponent.rb_MProvider)
                hiltStateBuilder.b("ic.U", viewModelComponent.ic_UProvider)
                hiltStateBuilder.b("Ia.Y", viewModelComponent.ia_YProvider)
                hiltStateBuilder.b("Ia.a0", viewModelComponent.ia_a0Provider)
                hiltStateBuilder.b("gb.u", viewModelComponent.gb_uProvider)
                hiltStateBuilder.b("Oa.V", viewModelComponent.oa_VProvider)
                hiltStateBuilder.b("Ya.m0", viewModelComponent.ya_m0Provider)
                hiltStateBuilder.b("Ya.t0", viewModelComponent.ya_t0Provider)
                hiltStateBuilder.b("Ya.A0", viewModelComponent.ya_A0Provider)
                hiltStateBuilder.b("Ya.W0", viewModelComponent.ya_W0Provider)
                hiltStateBuilder.b("Yd.z", viewModelComponent.yd_zProvider)
                hiltStateBuilder.b("Db.V", viewModelComponent.db_VProvider)
                hiltStateBuilder.b("Oa.g0", viewModelComponent.oa_g0Provider)
                hiltStateBuilder.b("bb.n", viewModelComponent.bb_nProvider)
                hiltStateBuilder.b("cb.r", viewModelComponent.cb_rProvider)
                hiltStateBuilder.b("Sd.v", viewModelComponent.sd_vProvider)
                hiltStateBuilder.b("Be.f", viewModelComponent.be_fProvider)
                hiltStateBuilder.b("bc.a", viewModelComponent.bc_aProvider)
                hiltStateBuilder.b("Ce.n", viewModelComponent.ce_nProvider)
                hiltStateBuilder.b("Ya.c1", viewModelComponent.ya_c1Provider)
                hiltStateBuilder.b("Ea.D2", viewModelComponent.ea_D2Provider)
                hiltStateBuilder.b("Ia.w0", viewModelComponent.ia_w0Provider)
                hiltStateBuilder.b("Ob.u", viewModelComponent.ob_uProvider)
                hiltStateBuilder.b("Ie.m", viewModelComponent.ie_mProvider)
                hiltStateBuilder.b("Gb.q", viewModelComponent.gb_qProvider)
                hiltStateBuilder.b("Ea.k3", viewModelComponent.ea_k3Provider)
                hiltStateBuilder.b("xb.P", viewModelComponent.xb_PProvider)
                hiltStateBuilder.b("db.n0", viewModelComponent.db_n0Provider)
                hiltStateBuilder.b("Ia.z0", viewModelComponent.ia_z0Provider)
                hiltStateBuilder.b("de.w", viewModelComponent.de_wProvider)
                hiltStateBuilder.b("Qc.o", viewModelComponent.qc_oProvider)
                hiltStateBuilder.b("Ea.n3", viewModelComponent.ea_n3Provider)
                hiltStateBuilder.b("he.o", viewModelComponent.he_oProvider)
                hiltStateBuilder.b("ge.w", viewModelComponent.ge_wProvider)
                hiltStateBuilder.b("je.s", viewModelComponent.je_sProvider)
                hiltStateBuilder.b("le.t", viewModelComponent.le_tProvider)
                hiltStateBuilder.b("me.v", viewModelComponent.me_vProvider)
                hiltStateBuilder.b("ke.h", viewModelComponent.ke_hProvider)
                hiltStateBuilder.b("Ca.i0", viewModelComponent.ca_i0Provider)
                hiltStateBuilder.b("ne.q", viewModelComponent.ne_qProvider)
                hiltStateBuilder.b("Je.n", viewModelComponent.je_nProvider)
                hiltStateBuilder.b("hc.i", viewModelComponent.hc_iProvider)
                hiltStateBuilder.b("Tf.i", viewModelComponent.tf_iProvider)
                hiltStateBuilder.b("Td.u", viewModelComponent.td_uProvider)
                hiltStateBuilder.b("Ea.M3", viewModelComponent.ea_M3Provider)
                hiltStateBuilder.b("jc.h", viewModelComponent.jc_hProvider)
                hiltStateBuilder.b("kc.w", viewModelComponent.kc_wProvider)
                hiltStateBuilder.b("lc.n", viewModelComponent.lc_nProvider)
                hiltStateBuilder.b("mc.p", viewModelComponent.mc_pProvider)
                hiltStateBuilder.b("ic.l0", viewModelComponent.ic_l0Provider)
                hiltStateBuilder.b("Ca.s0", viewModelComponent.ca_s0Provider)
                hiltStateBuilder.b("fb.y", viewModelComponent.fb_yProvider)
                hiltStateBuilder.b("jb.u2", viewModelComponent.jb_u2Provider)
                hiltStateBuilder.b("db.s0", viewModelComponent.db_s0Provider)
                hiltStateBuilder.b("Xb.j", viewModelComponent.xb_jProvider)
                hiltStateBuilder.b("ec.i", viewModelComponent.ec_iProvider)
                hiltStateBuilder.b("Vb.r", viewModelComponent.vb_rProvider)
                hiltStateBuilder.b("Tb.j", viewModelComponent.tb_jProvider)
                hiltStateBuilder.b("Sb.A", viewModelComponent.sb_AProvider)
                // None of the 13 assisted keys added below (Cd.J through oe.g) appears among these
                // 192, so for every name listed here at most one table answers.
                hiltStateBuilder.b("Ca.D0", viewModelComponent.ca_D0Provider)
                // Built once per create call and discarded afterwards. The lookup below is the
                // only use.
                val hiltState = hiltStateBuilder.a()

                // Null when cls has no plain provider. This is not an error on its own, because
                // the assisted map is consulted next.
                val delegateFactory = hiltState[cls.name] as a_2<*>?
                val callbackKey = CreationExtraKeys.key
                // Optional creation callback taken from the extras. It is null when the caller
                // supplied none, and the checks below decide whether that is allowed.
                val specificExtras = extras.a[callbackKey] as ((Any?) -> Any?)?
                val assistedState =
                    t5_2.h(component, SonosScreen::class.java) as ServiceFactories
                // 13 matches the assisted entries added below, from Cd.J through oe.g.
                q_2.d(13, "expectedSize")
                // 13 is passed with "expectedSize" just above as well, in the same pairing as the
                // 192 of the first table.
                val assistedBuilder = J_2<String, Any>(13)
                // Unlike the first map, each get() runs here. All 13 assisted factories are
                // obtained on every call, whatever cls is.
                assistedBuilder.b("Cd.J", assistedState.androidDeviceProviderMethod1.get())
                // Any of these get() calls can throw regardless of which class was requested. Such
                // an exception ends create before either lookup is used.
                assistedBuilder.b("Se.r", assistedState.androidDeviceProviderMethod2.get())
                assistedBuilder.b("Gd.i", assistedState.productProvider.get())
                assistedBuilder.b("Hd.g", assistedState.hd_gProvider.get())
                assistedBuilder.b("we.q", assistedState.androidDeviceProviderMethod.get())
                assistedBuilder.b("Ye.u", assistedState.ye_uProvider.get())
                assistedBuilder.b("Pd.h", assistedState.pd_hProvider.get())
                assistedBuilder.b("Rd.i", assistedState.rd_iProvider.get())
                assistedBuilder.b("Vd.h", assistedState.vd_hProvider.get())
                assistedBuilder.b("be.m", assistedState.androidDeviceProviderMethod3.get())
                assistedBuilder.b("Zd.T", assistedState.zd_TProvider.get())
                assistedBuilder.b("ae.i", assistedState.androidDeviceProviderMethod4.get())
                // This is the last assisted entry. From here to the result, every throw leaves
                // create without reaching the Closer registration further down.
                assistedBuilder.b("oe.g", assistedState.androidDeviceProviderMethod5.get())
                val assistedFactories = assistedBuilder.a()

                // Worked case: for cls.name "Ea.w", hiltState gives androidDeviceHandler2 and this
                // lookup gives null, so with no callback the result is the value of that
                // provider's get(). For "Gd.i" it is the reverse: this lookup gives
                // productProvider's value and delegateFactory is null.
                val assistedFactory = assistedFactories[cls.name]
                // Outcome by case. Plain provider only gives delegateFactory.get(). Assisted
                // factory plus callback gives the callback's result. Anything else throws, and
                // each failing combination has its own message.
                val result: T =
                    if (assistedFactory == null) {
                        // Checked before the plain provider. A class that has only a plain
                        // provider still fails if a callback was passed.
                        if (specificExtras != null) {
                            // Example: cls.name "kb.g" together with a callback in the extras ends
                            // here, even though "kb.g" has a plain provider.
                            throw IllegalStateException(
                                "Found creation callback but class ${cls.name} does not have an assisted factory specified in @HiltViewModel.",
                            )
                        }
                        // Reached only when there is neither an assisted factory nor a callback.
                        if (delegateFactory != null) {
                            // The only provider invoked in the whole table is this one, so only
                            // the requested class's view model is constructed by this path.
                            delegateFactory.get() as T
                        } else {
                            // Example: a class name listed in neither table, with no callback,
                            // ends here.
                            throw IllegalStateException(
                                "Expected the @HiltViewModel-annotated class ${cls.name} to be available in the multi-binding of @HiltViewModelMap but none was found.",
                            )
                        }
                    } else {
                        // A class listed in both maps is treated as an internal inconsistency. It
                        // raises AssertionError rather than IllegalStateException.
                        if (delegateFactory != null) {
                            // Not reachable for the names listed above, because the two key sets
                            // share none. It applies only if a name is later added to both lists.
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class ${cls.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
                            )
                        }
                        // Example: cls.name "Gd.i" with a callback. The callback receives the
                        // value productProvider.get() returned above, and its return value becomes
                        // result.
                        if (specificExtras != null) {
                            // The callback receives the assisted factory and must return the view
                            // model. The cast to T is unchecked, so a wrong type only fails where
                            // the caller uses the result.
                            specificExtras.invoke(assistedFactory) as T
                        } else {
                            // Example: cls.name "Gd.i" with no callback in the extras ends here.
                            throw IllegalStateException(
                                "Found @HiltViewModel-annotated class ${cls.name} using @AssistedInject but no creation callback was provided in CreationExtras.",
                            )
                        }
                    }

                // Wraps closer so it can sit in the view model's close list next to other
                // resources.
                val closeable = Closeable { closer.close() }
                // Closes right away if the view model is already cleared, otherwise keeps it for later.
                val impl = result.a
                // Nothing is registered when result.a is null.
                if (impl != null) {
                    // impl.d is read before any lock is taken. When it is true, closeable goes to
                    // d3.c_2.a and impl.c is left untouched.
                    if (impl.d) {
                        // Receives the Closeable wrapper rather than closer itself, so both
                        // branches handle the same object.
                        d3.c_2.a(closeable)
                    } else {
                        // impl.c is only changed while holding impl.a.
                        synchronized(impl.a) {
                            // Runs while holding the lock on impl.a, so this add is ordered with
                            // any other code that also synchronizes on impl.a around impl.c.
                            impl.c.add(closeable)
                        }
                    }
                }
                // The view model is returned whether or not anything was registered. closer is
                // tied to it only when result.a was non-null.
                result
            }
            // Does not consult cls at all. Whatever is built is returned as T unchecked, so asking
            // this variant for an unrelated type fails at the caller's use site, not here.
            1 -> {
                // The extras are kept on the holder as its payload for the component built below.
                val factory = ProductHolder(6)
                // Set before the holder is handed to ViewModelComponentImpl below, so the extras
                // are already on it when the component is built.
                factory.payload = extras
                // A source of another type throws ClassCastException here, after the holder exists
                // but before any component is built.
                val owner = source as HostActivity
                // Resolved from the application context rather than the activity itself, so the
                // entry point comes from the application-level component.
                val contextProvider =
                    (
                        t5_2.h(
                            c4_2.k(owner.applicationContext),
                            ViewModelEntryPoint::class.java,
                        ) as AppComponent
                    ).fetchItemState
                // A new ViewModelComponentImpl and SessionComponent are made on every call;
                // nothing from an earlier call is reused here.
                ViewModelComponentImpl(
                    SessionComponent(contextProvider),
                    factory,
                ) as T
            }
            else -> {
                // Initializers are matched on the Kotlin class, not on the Java Class passed in.
                val kclass = h6.h(cls)
                // The first initializer whose clazz equals kclass wins, so a later entry for the
                // same class is never used. An empty array always leads to the throw below.
                val matchedHolder =
                    (source as Array<ViewModelInitializer<*>>).firstOrNull { it.clazz == kclass }
                // The initializer receives the extras unchanged. A non-null value that is not a
                // ViewModel throws ClassCastException here, while null falls through to the
                // IllegalArgumentException below.
                val result = if (matchedHolder != null) matchedHolder.initializer.invoke(extras) as ViewModel? else null
                // Throws IllegalArgumentException, naming the class, when no initializer matched
                // or the produced value is null. A null is never returned as T.
                result as T?
                    ?: throw IllegalArgumentException("No initializer set for given class ${kclass.k()}")
            }
        }
}
