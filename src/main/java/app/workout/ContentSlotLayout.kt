package app.workout

import androidx.compose.runtime.Composable
import layout.m
import z2.e_2

@Composable
internal fun ContentSlotLayout(
    scope: m,
    onSize: ((e_2) -> Unit)?,
) {
    // scope.c() is evaluated only when onSize is non-null; a null onSize reports nothing.
    onSize?.invoke(e_2(scope.c()))
}
