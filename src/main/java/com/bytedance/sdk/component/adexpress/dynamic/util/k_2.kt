package com.bytedance.sdk.component.adexpress.dynamic.util

import modifier.Matcher
import androidx.compose.ui.node.TraversableNode

/**
 * Merged helper: the value that the nearest node from this one outward holds for a key.
 */
object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(node: Any?, key: Any?): Any? = (node as TraversableNode).findNearestAncestor(key as Matcher<Any>)
}
