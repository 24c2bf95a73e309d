package app.ui2

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.focus.FocusTargetNode
import com.google.android.gms.internal.measurement.zzoj
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import alvinia.weightloss.loseweight.loseweightapp.R

class UiHelpers : fe.k2_2, hg.e_2, rl.a_2 {

    /**
     * Marks the helper active before logging, so the flag is already set when the log line is
     * written.
     */
    override fun a() {
        active = true
        tp.a_2.d(androidx.activity.t_2.n("Xm53bzVtGXAEbi5k", "qk11GVLm"))
    }

    /**
     * Clears the flag and every reference held by the shared rl.g_2 instance and its static d, so
     * nothing from the finished run stays reachable through them.
     */
    override fun c() {
        active = false
        tp.a_2.d(androidx.activity.t_2.n("J24sbwdtBmkFbT9zKmVk", "CrdBuNY1"))
        val instance = rl.g_2.b()
        instance.a = null
        instance.b = null
        instance.c = null
        rl.g_2.d = null
    }

    /**
     * Does the same cleanup as c(); s is appended to the log text as is, so a null s is logged as
     * "null".
     */
    override fun d(s: String?) {
        active = false
        tp.a_2.d(androidx.activity.t_2.n("Fm4zbzdte28AZA1hJ2wdZCA=", "g3yuE7gU") + s)
        val instance = rl.g_2.b()
        instance.a = null
        instance.b = null
        instance.c = null
        rl.g_2.d = null
    }

    override fun b() {
    }

    override fun zza(): Any? {
        // Read only to make sure the list holder is initialised.
        val list = fe.m2_2.a_5
        return zzoj.zzq()
    }

    override fun e(container: hg.x_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    companion object {

        /**
         * Runs the block from oo.m in a coroutine tied to the caller's continuation and context.
         */
        @JvmStatic
        fun awaitCompletion(
            continuation: qn.d_2<Any?>,
            factory: no.c0_2,
            transform: zn.q_2,
            collector: no.e_2,
            flows: Array<no.d_2>
        ): Any? {
            val block = oo.m(null, factory, transform, collector, flows)
            val coroutine = oo.o_2<Any?>(continuation, continuation.context)
            val result = c2.y0_2.n(coroutine, coroutine, block)
            // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any other
            // result is replaced by ln.o_2.a, so the block's own value is never returned.
            if (result === rn.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return ln.o_2.a
        }

        /** Index of the first '\n' after [i], or the length of the sequence if there is none. */
        @JvmStatic
        fun indexOfNewline(i: Int, charSequence: CharSequence): Int {
            // The search starts at i + 1, so a '\n' at i itself is skipped. For "ab\ncd", i = 0
            // gives 2, and i = 2 gives 5, the length.
            val length = charSequence.length
            for (index in i + 1 until length) {
                if (charSequence[index] == '\n') {
                    return index
                }
            }
            return charSequence.length
        }

        @JvmStatic
        fun getMenuDescription(i: Int, composer: w0.j_2): String {
            // The call with the fixed key and composer.E() bracket the lookup; keep them paired,
            // with no return in between.
            composer.e(-726638443)
            val composerKey = w0.f0_2.a_5
            composer.H(androidx.compose.ui.platform.t0_2.a_5)
            val resources: Resources =
                (composer.H(androidx.compose.ui.platform.t0_2.b_4) as Context).resources
            // Only indexes 0 to 6 have a string; any other index returns an empty string.
            val fn: String = when (i) {
                0 -> resources.getString(R.string.navigation_menu)
                1 -> resources.getString(R.string.close_drawer)
                2 -> resources.getString(R.string.close_sheet)
                3 -> resources.getString(R.string.default_error_message)
                4 -> resources.getString(R.string.dropdown_menu)
                5 -> resources.getString(R.string.range_start)
                6 -> resources.getString(R.string.range_end)
                else -> ""
            }
            composer.E()
            return fn
        }

        @JvmStatic
        fun resolveLocaleTag(): String {
            var tag = na.c_2.a(na.b_2.v)
            // A tag that passes the C0 check against the encoded value, other than na.b_2.p's tag,
            // is replaced by na.b_2.q's tag.
            if (io.n_2.C0(tag, androidx.activity.t_2.n("DGg=", "CIvIp69U")) && tag != na.b_2.p.b) {
                tag = na.b_2.q.b
            }
            // Tags rejected by vl.a_2.s fall back to na.b_2.a's tag.
            return if (!vl.a_2.s(tag)) na.b_2.a.b else tag
        }

        /**
         * Returns the first active focus state found on the node itself or its
         * descendants (0x400 marks focus-target nodes), or Inactive if none is.
         */
        @JvmStatic
        fun findActiveFocusState(node: n1.e_2): n1.v_2 {
            // The first pass checks the node's own chain; the second pass, from the unattached
            // check on, checks its children.
            var current: androidx.compose.ui.e_2.c_2? = node.w0()
            var branches: x0.e_2<androidx.compose.ui.e_2.c_2>? = null
            while (current != null) {
                if (current is FocusTargetNode) {
                    val state = current.p
                    val ordinal = state.ordinal
                    // Only ordinals 0, 1 and 2 end the search; a target in any other state is
                    // passed over.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        return state
                    }
                } else if ((current.c and 0x400) != 0 && current is e2.j_2) {
                    var delegate = current.o
                    var count = 0
                    while (delegate != null) {
                        if ((delegate.c and 0x400) != 0) {
                            // The first matching delegate is followed in place. From the second
                            // on, the current node and each further delegate go onto branches, so
                            // every one of them is visited.
                            if (++count == 1) {
                                current = delegate
                            } else {
                                if (branches == null) {
                                    branches = x0.e_2(arrayOfNulls<androidx.compose.ui.e_2.c_2>(16))
                                }
                                if (current != null) {
                                    branches.b(current)
                                    current = null
                                }
                                branches.b(delegate)
                            }
                        }
                        delegate = delegate.f
                    }
                    // With exactly one match, the loop continues on that delegate without popping
                    // branches.
                    if (count == 1) {
                        continue
                    }
                }
                // Takes the next saved branch; a null result ends the loop.
                current = e2.i_2.b(branches)
            }
            if (!node.w0().m_2) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val stack = x0.e_2(arrayOfNulls<androidx.compose.ui.e_2.c_2>(16))
            val child = node.w0().f
            if (child == null) {
                e2.i_2.a(stack, node.w0())
            } else {
                stack.b(child)
            }
            while (stack.l()) {
                var next: androidx.compose.ui.e_2.c_2? = stack.n(stack.c - 1)
                // When d lacks 0x400, this chain is not scanned and the node is handed to e2.i_2.a
                // with the stack.
                if ((next!!.d and 0x400) == 0) {
                    e2.i_2.a(stack, next)
                    continue
                }
                while (next != null) {
                    if ((next.c and 0x400) != 0) {
                        var pending: x0.e_2<androidx.compose.ui.e_2.c_2>? = null
                        while (next != null) {
                            if (next is FocusTargetNode) {
                                val state = next.p
                                val ordinal = state.ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return state
                                }
                            } else if ((next.c and 0x400) != 0 && next is e2.j_2) {
                                var delegate = next.o
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        if (++count == 1) {
                                            next = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = x0.e_2(arrayOfNulls<androidx.compose.ui.e_2.c_2>(16))
                                            }
                                            if (next != null) {
                                                pending.b(next)
                                                next = null
                                            }
                                            pending.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            next = e2.i_2.b(pending)
                        }
                        // Only the first node with the bit in each chain is searched; deeper nodes
                        // of that chain are not scanned here.
                        break
                    }
                    next = next.f
                }
            }
            return n1.v_2.Inactive
        }

        /**
         * Walks up from [node] and refreshes every focus-event node (0x1000) until
         * the next focus target (0x400) above it is reached.
         */
        @JvmStatic
        fun updateAncestorFocus(node: FocusTargetNode) {
            val self = node.a_5
            if (!self.m_2) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var layoutNode: androidx.compose.ui.node.e_2? = e2.i_2.e(node)
            var current: androidx.compose.ui.e_2.c_2? = self
            while (layoutNode != null) {
                // 0x1400 is 0x1000 or 0x400; layout nodes with neither bit are skipped as a whole.
                if ((layoutNode.y.e.d and 0x1400) != 0) {
                    while (current != null) {
                        val kindSet = current.c
                        if ((kindSet and 0x1400) != 0) {
                            // The start node is itself a focus target, so it is exempt; the next
                            // target up ends the walk, and the nodes above it keep their state.
                            if (current !== self && (kindSet and 0x400) != 0) {
                                return
                            }
                            if ((kindSet and 0x1000) != 0) {
                                var candidate: androidx.compose.ui.e_2.c_2? = current
                                var branches: x0.e_2<androidx.compose.ui.e_2.c_2>? = null
                                while (candidate != null) {
                                    if (candidate is n1.e_2) {
                                        // Each focus-event node gets the state found in its own
                                        // subtree.
                                        candidate.W(findActiveFocusState(candidate))
                                    } else if ((candidate.c and 0x1000) != 0 && candidate is e2.j_2) {
                                        var delegate = candidate.o
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x1000) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = x0.e_2(arrayOfNulls<androidx.compose.ui.e_2.c_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        branches.b(candidate)
                                                        candidate = null
                                                    }
                                                    branches.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = e2.i_2.b(branches)
                                }
                            }
                        }
                        current = current.e
                    }
                }
                // Moves to the parent layout node and resumes from its tail, nodes.d; a null
                // parent ends the walk.
                layoutNode = layoutNode.y()
                if (layoutNode != null) {
                    val nodes: androidx.compose.ui.node.m? = layoutNode.y
                    if (nodes != null) {
                        current = nodes.d
                        continue
                    }
                }
                current = null
            }
        }

        @JvmStatic
        fun requestFocus(node: n1.e_2) {
            e2.i_2.f(node).focusOwner.k(node)
        }

        @JvmStatic
        suspend fun collectForever(flow: no.f0_2, action: zn.l_2): Nothing {
            flow.a(c.d_2(action))
            // This is reached only if flow.a returns; throwing here keeps the Nothing return type.
            throw ln.b_2()
        }

        @JvmField
        var active: Boolean = false

        /** When set, the main screen skips its check for a voice engine. */
        @JvmField
        var featureFlag: Boolean = false

        @JvmField
        val REQUEST_CODE = z1.b_2(1008)

        @JvmField
        val REGISTERED_STATE = x9.b_2("STATE_REG", 6)

        @JvmField
        val COMPLETED_STATE = x9.b_2("STATE_COMPLETED", 6)

        @JvmField
        val CANCELLED_STATE = x9.b_2("STATE_CANCELLED", 6)

        @JvmStatic
        fun requireNonNull(o: Any?, str: String?) {
            if (o == null) {
                // A null str gives an exception without a message.
                throw NullPointerException(str)
            }
        }

        @JvmStatic
        fun requirePositive(i: Int, str: String?) {
            // Zero is rejected too; with "count" and 0 the message reads "count > 0 required but
            // it was 0".
            if (i <= 0) {
                throw IllegalArgumentException("$str > 0 required but it was $i")
            }
        }

        @JvmField
        var cachedStrings: Array<String?>? = null

        @JvmField
        val INSTANCE: UiHelpers = UiHelpers()

        @JvmField
        val secondaryInstance: UiHelpers = UiHelpers()

        @JvmField
        val tertiaryInstance: UiHelpers = UiHelpers()
    }
}
