package app.bmi.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import alvinia.weightloss.loseweight.loseweightapp.R

val defaultEasing: f0.r_2 = f0.x_2.b
val alphaSpec: f0.r0_2<Float> = f0.j_2.c(0.5f, 400f, null)

@Composable
fun NextButton(
    enabled: Boolean,
    selected: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val scale: w0.r1_2 = remember { b.a_2.h0(4f) }
    // While loading, animates the scale state up to 20 and then keeps animating it towards 4.
    w0.y0_2.d(loading) {
        if (!loading) return@d
        val animatable = a.a_2.l(scale.value)
        val duration = (scale.a() / 15f * 1000).toInt()
        animatable.c(20f, f0.j_2.e(duration, 0, f0.x_2.c), block = SpringStateWriter(scale))
        animatable.c(4f, f0.j_2.a(f0.j_2.e(1000, 0, f0.x_2.c), 2), block = TweenStateWriter(scale))
    }
    val interactionSource: j0.l_2 = remember { d.b_2.b() }
    val targetScale = if (d0.j_2.c(interactionSource).value) 0.95f else 1.0f
    val animatedScale = f0.e_2.a(targetScale, label = "")
    val backgroundColor = if (enabled) p1.s_2.g else e.a_2.a
    val alignment = if (enabled) h1.a_2.a_3.f else h1.a_2.a_3.e
    val scaleValue = animatedScale.value
    val scaled = androidx.compose.foundation.layout.h_2.f(b.a_2.n0(Modifier, scaleValue, scaleValue))
    val background = androidx.compose.foundation.c_2.b(
        if (!enabled) {
            androidx.compose.foundation.layout.h_2.g(scaled, 50)
        } else {
            androidx.compose.foundation.layout.f_2.i(scaled, 0f, 0f, 0f, 10)
        },
        backgroundColor,
        q0.g_2.a(16),
    )
    val boxModifier = if (!enabled) pressModifier(interactionSource, selected, onLongClick, background) else background
    Box(modifier = boxModifier, contentAlignment = alignment) {
        val textStyle: l2.c0_2 = if (!enabled) {
            if (selected) {
                e.b_2.c.a(e.a_2.c, r3.f_2.q(20))
            } else {
                e.b_2.c.a(i2.b_2.a(R.color.text_color_30ffffff), r3.f_2.q(20))
            }
        } else if (selected) {
            e.b_2.c.a(e.a_2.b, r3.f_2.q(16))
        } else {
            e.b_2.c.a(p1.s_2.c(p1.s_2.b, 0.3f), r3.f_2.q(16))
        }
        val context: Context = LocalContext.current
        w0.y0_2.d(loading, ToastEffect(context, loading))
        if (enabled) {
            j1.c_2.a(
                loading,
                { onClick() },
                {
                    Row(modifier = Modifier, horizontalArrangement = k0.d_2.a, verticalAlignment = h1.a_2.a_3.j) {
                        Box(
                            modifier = androidx.compose.foundation.layout.f_2.f(
                                androidx.compose.foundation.c_2.c(
                                    b.a_2.l(
                                        pressModifier(interactionSource, selected, onLongClick, Modifier),
                                        1,
                                        e.a_2.f,
                                        q0.g_2.a(8),
                                    ),
                                    e.a_2.e_4,
                                ),
                                21,
                                6,
                            ),
                            contentAlignment = h1.a_2.a_3.a,
                        ) {
                            u0.u4_2.b(r3.f_2.A(R.string.rp_next).uppercase(Locale.ROOT), style = textStyle)
                        }
                    }
                },
                GuideCommonSingletons.content,
                null,
                j1.b_2(
                    p1.u_2.c(4283324777L),
                    0.5f,
                    5,
                    androidx.activity.t_2.a(z2.f_2.a(z2.f_2.b), scale.a()),
                ),
            )
        } else {
            u0.u4_2.b(r3.f_2.A(R.string.rp_next), style = textStyle)
        }
    }
}

// Wraps the modifier with click handling bound to the given interaction source and a ripple.
@Composable
fun pressModifier(
    interactionSource: j0.l_2,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
): Modifier {
    val ripple: v0.e_2 = v0.r_2.a(color = e.a_2.c)
    return androidx.compose.ui.c_2.b(modifier, ClickModifierFactory(400L, selected, interactionSource, ripple, onClick))
}
