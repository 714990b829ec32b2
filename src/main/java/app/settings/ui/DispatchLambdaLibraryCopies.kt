// Library-copy members of DispatchLambda (DispatchLambda.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package app.settings.ui

private class DispatchLambdaLibraryCopies {
    fun invoke(kind: Int, target: Any?, context: Any?): Any? = when (kind) {
        6 -> {
            val factory = target as lh.g_2
            val module = factory.b
            val moduleDescriptor = factory.a
            val containing = module.invoke(moduleDescriptor) as mh.k_2
            val supertypes = listOf(moduleDescriptor.e0.e()) as Collection<*>
            val storageManager = context as ai.l_2
            val descriptor = ph.j(containing, lh.g_2.g, mh.y_2.ABSTRACT, mh.f_2.INTERFACE, supertypes, storageManager)
            // r is applied before the descriptor is returned, so callers never receive it without
            // that setup.
            descriptor.r(lh.a_2(storageManager, descriptor), emptySet<Any?>(), null)
            descriptor
        }
        7 -> {
            val builtIns: jh.h_2 = target as lh.j
            val builtInsModule = builtIns.k()
            val settings = eb.c_2(builtIns, 24)
            val storageManager = context as ai.l_2
            lh.p_2(builtInsModule, storageManager, settings)
        }
        8 -> {
            val customizer = target as lh.p_2
            val ownerModule = customizer.g().a
            val className = lh.g_2.h
            val lookupModule = customizer.g().a
            val storageManager = context as ai.l_2
            mh.w_2.f(ownerModule, className, W7.u_2(storageManager, lookupModule)).p()
        }
        9 -> {
            val descriptor = target as zh.i_2
            val resolverContext = descriptor.j0
            val components = resolverContext.X as yh.a_2
            val copy = yh.a_2(
                components.a, components.b, components.c, components.d, components.e_2, components.f,
                components.h, components.i, components.j, components.k, components.l, components.m,
                components.n, components.o, components.p, components.q, components.r, components.s,
                components.t, components.u, components.v, components.w
            )
            val delegateLazy = resolverContext.Z
            val typeParameters = resolverContext.Y as yh.e
            val copiedContext = y.U_2(copy, typeParameters, delegateLazy as Lazy<*>)
            val containing = descriptor.l_3()
            val owner = context as mh.e
            zh.i_2(copiedContext, containing, descriptor.h0, owner)
        }
        // Side-effect kinds such as this one return Unit, not the callee's result.
        11 -> {
            (target as ri.k_2).m(context)
            Unit
        }
        14 -> {
            // The result reaches the caller only through the shared ObjectRef. The caller must
            // read element after invoke returns.
            val value = s1.f_2.p(context as app.dispatch5.N_2, q1.Q_2.a)
            (target as Ref.ObjectRef<Any?>).element = value
            Unit
        }
        15 -> {
            val descriptor = target as ph.M_2
            val storageManager = descriptor.E0
            // context is cast to ph.h_2, B4.a_2 and ph.s_2 in turn, so for this kind it must
            // implement all three.
            val source = context as ph.h_2
            val annotations = (source as B4.a_2).annotations
            val function = context as ph.s_2
            val kind = function.o()
            val owner = descriptor.F0
            val sourceElement = (owner as ph.m).source
            val dependency: ph.s_2 = ph.M_2(storageManager, descriptor.F0, source, descriptor, annotations, kind, sourceElement)
            val group = owner as Zh.u_2
            // Only a class with a substitution gets a substituted copy; otherwise the result is null
            val substitutor = if (group.o1() == null) null else bi.W_2.d(group.p1())
            // This branch yields null whenever no substitutor exists, so callers of kind 15 must
            // accept null.
            if (substitutor != null) {
                val receiver = function.k0?.d(substitutor)
                val contextReceivers = function.q0().map { parameter: ph.t_2 -> parameter.d(substitutor) }
                val ownerClass = owner as ph.e
                val typeParameters = ownerClass.s()
                val valueParameters = descriptor.d0()
                // This throws NullPointerException if h0 is still null when a substitutor is
                // present.
                val returnType = descriptor.h0!!
                dependency.t1(null, receiver, contextReceivers, typeParameters, valueParameters, returnType, mh.y_2.FINAL, ownerClass.g0)
                dependency
            } else {
                null
            }
        }
        16 -> {
            // Nothing is walked unless bit 8 of Z on nodes.f is set. For each node, the same bit
            // in Y decides whether its chain is scanned.
            val nodes = (target as androidx.compose.ui.node.a_2).w0
            // Walks from the tail up through the parents and applies every semantics node found
            if (((nodes.f as Modifier.Node).Z and 8) != 0) {
                var n: Modifier.Node? = nodes.e as s1.g0_2
                while (n != null) {
                    if ((n.Y and 8) != 0) {
                        var set: MutableVector<Modifier.Node>? = null
                        var current: Modifier.Node? = n
                        while (current != null) {
                            if (current is s1.f0_2) {
                                val clears = current.D()
                                val configRef = context as Ref.ObjectRef<y1.k_2>
                                // When D() is true, a fresh config replaces the caller's shared
                                // one. Anything applied before it is then dropped from the final
                                // result.
                                if (clears) {
                                    val config = y1.k_2()
                                    configRef.element = config
                                    config.Y = true
                                }
                                // X is set on whichever config is current at that moment, which
                                // may be the one just created.
                                if (current.t0()) {
                                    configRef.element.X = true
                                }
                                current.m0(configRef.element)
                            } else if ((current.Y and 8) != 0 && current is s1.m) {
                                // The first child with bit 8 is followed in place, without
                                // allocating. From the second such child on, the pending node and
                                // every later match go into set, which starts with capacity 16.
                                var node: Modifier.Node? = current.o0_3
                                var children = 0
                                while (node != null) {
                                    if ((node.Y and 8) != 0) {
                                        children += 1
                                        if (children == 1) {
                                            current = node
                                        } else {
                                            if (set == null) set = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                            if (current != null) {
                                                set.b(current)
                                                current = null
                                            }
                                            set.b(node)
                                        }
                                    }
                                    node = node.f0
                                }
                                // With exactly one matching child, the scan continues into it and
                                // set is left untouched.
                                if (children == 1) continue
                            }
                            current = s1.f_2.f(set)
                        }
                    }
                    // After a chain is scanned, the walk moves on through e0 until it reaches
                    // null.
                    n = n.e0
                }
            }
            Unit
        }
        17 -> {
            val descriptor = target as s1.J_2
            val scope = descriptor.a().k0?.h0 ?: (s1.f_2.z(descriptor.a) as t1.s_2).placementScope
            val placeable = context as s1.H_2
            val layerBlock = placeable.A0
            // Without a layer block the placeable is placed with e; with one, l is called and
            // receives the block.
            if (layerBlock == null) {
                scope.e(descriptor.a(), placeable.B0, placeable.C0)
            } else {
                scope.l(descriptor.a(), placeable.B0, placeable.C0, layerBlock)
            }
            Unit
        }
        18 -> {
            (target as s1.U_2).E0(context as d1.r_2)
            Unit
        }
        19 -> {
            val descriptor = target as t1.s_2
            val handler = descriptor.androidViewsHandler
            val view = context as Q1.n
            // The view is detached first. The holder entry is removed before the layout-node entry
            // because its removed value is the key for the second map.
            handler.removeViewInLayout(view)
            val layoutNodeToHolder = descriptor.androidViewsHandler.layoutNodeToHolder
            layoutNodeToHolder.remove(descriptor.androidViewsHandler.holderToLayoutNode.remove(view))
            // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, so the view's accessibility is no longer
            // forced either way.
            view.importantForAccessibility = 0
            Unit
        }
        20 -> {
            val node = target as t1.C0_2
            val source = node.e0
            val other = node.f0
            val lastDelta = node.Y
            val lastOther = node.Z
            // Each delta is the current reading minus the last stored one, and it is 0 when either
            // side is absent. For example, last 10f and now 13.5f gives 3.5f.
            val r0 = if (source != null && lastDelta != null) source.a.invoke() - lastDelta else 0f
            val r1 = if (other != null && lastOther != null) other.a.invoke() - lastOther else 0f
            // On the first call both stored values are null, so no update runs and only the
            // baseline is recorded below.
            if (r0 != 0f || r1 != 0f) {
                val aggregate = node.A
                val driver = context as t1.F_2
                val syntheticId = driver.G(aggregate)
                val info = driver.t().get(driver.m0) as t1.D0_2?
                if (info != null) {
                    // An IllegalStateException here is dropped so that the invalidate call still
                    // runs.
                    try {
                        driver.n0?.setBoundsInScreen(driver.l(info))
                    } catch (e: IllegalStateException) {
                    }
                }
                driver.Z.invalidate()
                val info2 = driver.t().get(syntheticId) as t1.D0_2?
                val layoutNode = info2?.a?.c
                if (layoutNode != null) {
                    // Sources are stored under the synthetic id only when a layout node was found
                    // for it.
                    if (source != null) driver.p0.put(syntheticId, source)
                    if (other != null) driver.q0.put(syntheticId, other)
                    driver.C(layoutNode)
                }
            }
            // Readings are stored after any update, so the next call measures change since this
            // call.
            if (source != null) node.Y = source.a.invoke()
            if (other != null) node.Z = other.a.invoke()
            Unit
        }
        21 -> {
            (target as t1.a_2).removeOnAttachStateChangeListener(context as U2.E_2)
            Unit
        }
        22 -> {
            val observer = context as H0.w3_2
            (target as androidx.lifecycle.J_2).f(observer)
            Unit
        }
        24 -> {
            // The state is read from target at invocation time, not when the lambda is created.
            val state = (target as K0.C_2).value as u0.i_2
            val owner = context as dashboard.ui.B_2
            val source = owner.a.f.value as ch.f_2
            val modifier = u0.m(owner, state, A4.r_2(source, state))
            modifier
        }
        25 -> {
            val state = (target as K0.C_2).value as w0.e
            val owner = context as w0.z_2
            val source = (owner.a.h0 as v0.F_2).value as ch.f_2
            val description = w0.h_2(owner, state, A4.r_2(source, state))
            description
        }
        28 -> {
            val descriptor = target as y.U_2
            val components = descriptor.X as yh.a_2
            components.o.e0.i((context as wh.b_2).a).p()
        }
        else -> {
            val state = (target as K0.C_2).value as x0.o_2
            val owner = context as PagerState
            val source = (owner.e_2.f0 as v0.F_2).value as ch.f_2
            val modifier = x0.p_2(owner, state, A4.r_2(source, state))
            modifier
        }
    }
}
