/*
 * Helpers around ad-rendering nodes. The main function searches upward from a node for a value
 * stored under a key. At each level it walks the modifier chain and the delegate trees, and it
 * falls back to the key's factory when nothing is found. The other functions are small,
 * independent wrappers: argument null checks, a key comparison, a flag setter, a one-element
 * service iterator and an unconditional throw.
 */
package com.bytedance.sdk.component.adexpress.dynamic.util

import android.text.TextUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.collection.MutableVector
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicProperty
import flags.FlagKey
import flags.FlagTarget
import app.threading.PreHandlerExceptionHandler
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import modifier.Matcher
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.DelegatingNode
import nodes.NodeUtils
import runtime.Config
import runtime.Host
import runtime.PrefsStore
import services.ServiceContract

/**
 * Walks levels from NodeUtils.nearestLayoutNode(this) through y(). At each level whose y.e.d has
 * bit 32 set, it follows the chain via .e, starting from node.e on the first level and from y.d
 * afterwards. For each node with bit 32 it does a depth-first walk of its delegates. The first
 * TraversableNode whose values contain key supplies the result; otherwise key.factory is invoked.
 */
public fun <T : Any> TraversableNode.findNearestAncestor(key: Matcher<T>): T? {
    require(node.m_2)
    check(node.m_2) { "visitAncestors called on an unattached node" }
    var branches = node.e
    var nearestLayoutNode: LayoutNode? = NodeUtils.nearestLayoutNode(this)
    while (nearestLayoutNode != null) {
        if (nearestLayoutNode.y.e.d and 32 != 0) {
            while (branches != null) {
                if (branches.c and 32 != 0) {
                    var self: Modifier.Node? = branches
                    var stack: MutableVector<Modifier.Node>? = null
                    while (self != null) {
                        if (self is TraversableNode) {
                            // A TraversableNode without the key ends this branch; its delegates
                            // are not visited, and the walk continues from the stack.
                            if (self.values.contains(key)) {
                                return self.values.get(key)
                            }
                        } else if (self.c and 32 != 0 && self is DelegatingNode) {
                            // Children are reached through delegate and then f. Only children with
                            // bit 32 set count.
                            var child: Modifier.Node? = self.delegate
                            var count = 0

                            while (child != null) {
                                if (child.c and 32 != 0) {
                                    count++
                                    if (count == 1) {
                                        self = child
                                    } else {
                                        // From the second match on, both the pending self and the
                                        // child go onto a stack of initial capacity 16. For
                                        // example, matching children A, B and C push A, B and then
                                        // C.
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (self != null) {
                                            stack.add(self)
                                            self = null
                                        }
                                        stack.add(child)
                                    }
                                }
                                child = child.f
                            }
                            // With exactly one match, the loop continues on that child instead of
                            // popping.
                            if (count == 1) continue
                        }
                        self = NodeUtils.popFromStack(stack)
                    }
                }

                branches = branches.e
            }
        }

        // Moving up a level resets branches to that level's y.d; a null level ends the search.
        nearestLayoutNode = nearestLayoutNode.y()

        val nodes = nearestLayoutNode?.y
        branches = if (nodes != null) nodes.d else null
    }
    return key.factory.invoke()
}

/**
 * Passes each value with its name, in order, to Intrinsics.f.
 */
fun requireNonNullArgs(key1: Config?, key1Name: String?, key2: Host?, key2Name: String?, key3: PrefsStore?, key3Name: String?) {
    Intrinsics.f(key1, key1Name)
    Intrinsics.f(key2, key2Name)
    Intrinsics.f(key3, key3Name)
}

fun isPropertyEqual(dynamicProperty: DynamicProperty, key: String): Boolean {
    // TextUtils.equals treats two nulls as equal and never throws on null.
    return TextUtils.equals(dynamicProperty.details().key(), key)
}

fun FlagTarget.applyFlag(flag: FlagKey) {
    // The flag is always set to the value 1.
    setFlag(flag, 1)
}

/**
 * Builds a one-element iterator over a new PreHandlerExceptionHandler. Any throwable raised while
 * building it is rethrown as ServiceConfigurationError, keeping its message and cause.
 */
fun loadServices(): Iterator<ServiceContract> {
    try {
        val services = arrayOf<ServiceContract>(PreHandlerExceptionHandler())
        return Arrays.asList(*services).iterator()
    } catch (throwable: Throwable) {
        throw ServiceConfigurationError(throwable.message, throwable)
    }
}

fun throwNull(first: Int, second: Int, type: Class<*>?) {
    // Always throws a NullPointerException with no message, whatever the arguments.
    throw NullPointerException()
}
