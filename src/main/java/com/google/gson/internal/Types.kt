package com.google.gson.internal

/* Gson's LinkedTreeMap under the short name that the app's Kotlin files use. */
typealias h_2<K, V> = LinkedTreeMap<K, V>
