package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A Compose state that starts at [value] (Compose's mutableStateOf). */
fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
