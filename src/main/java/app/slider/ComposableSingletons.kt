package app.slider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composableLambda
import theme.ThemeBackgrounds
import theme.ThemeTextStyles
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Each lambda here is built once when the object loads and shared by every caller, so its key must
 * not change.
 */
object ComposableSingletons {
    private val screenContent = composableLambda(-1443028181, { composer: Composer, _: Int ->
        // Row layout holding the two status buttons
        composer.startReplaceableGroup(693286680)
        androidx.activity.t_2.n("FENbUhh3cFBdMh8xaDMZN3FAATdTOSg1CCxgNyEzTjRlTEIzRzoLbwIuWHRnMkczNWZv", "0WavYw67")
        val modifier = Modifier
        val measurePolicy = k0.f1_2.a(k0.d_2.a, h1.a_2.a_3.j, composer)
        composer.startReplaceableGroup(-1323940314)
        androidx.activity.t_2.n(
            "LUMeTFd5FXUVKRsobzFUMh43R0ALMXYyPTJGLHk5LzNcMgRMAjJKOi1hMm87dFZrQyNIMFVyI2g=",
            "2Pn66z9e"
        )
        val keyHash = r3.f_2.i(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = e2.e_2.a_2.b_4
        val materializer = c2.r_2.b(modifier)
        // Any applier other than w0.d_2 ends this lambda with a NullPointerException before a node
        // is started.
        if (composer.applier !is w0.d_2) {
            r3.f_2.s()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b0.a_2.U(composer, measurePolicy, e2.e_2.a_2.f_4)
        b0.a_2.U(composer, localMap, e2.e_2.a_2.e_4)
        val setKeyHash = e2.e_2.a_2.i
        // The key hash is passed on only on insertion or when it differs from the remembered
        // value, so an unchanged hash causes no update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            androidx.fragment.app.w0_2.g(keyHash, composer, keyHash, setKeyHash)
        }
        startLayoutContent(0, materializer, w0.a3_2<Any?>(composer), composer, 2058660585)
        androidx.activity.t_2.n("CzdSQEY4ejc6OWxSNndIaw4jZnd8chxv", "Agmdhup3")
        // Children are emitted in call order, so the plain button always comes before the dimmed
        // one.
        StatusButton(false, 0L, null, null, composer, 3456, 3)
        DimmedStatusButton(false, 0L, null, null, composer, 3456, 3)
        androidx.activity.f_2.d(composer)
    }, false)

    /**
     * Public because topBarContentGroup passes it on as the content argument.
     */
    val topBarContent = composableLambda(866918259, { composer: Composer, _: Int ->
        IconTextRow(
            null,
            androidx.activity.t_2.n("DmMpbhlUUXh0", "wUGF94Ej"),
            0,
            i2.d_2.a(R.drawable.ic_icon_back_black, composer),
            r3.f_2.q(16),
            l2.c0_2.a(
                16777213,
                0L,
                r3.f_2.q(22),
                0L,
                0L,
                null,
                ThemeTextStyles.base,
                null,
                null,
                null
            ),
            null,
            composer,
            28720,
            69
        )
    }, false)

    /**
     * Wraps topBarContent, so any change there appears here as well.
     */
    private val topBarContentGroup = composableLambda(282648631, { composer: Composer, _: Int ->
        u0.v3_2.a(null, null, 0L, 0L, null, 0.0f, topBarContent, composer, 1572864, 63)
    }, false)

    /**
     * Uses the same back drawable as topBarContent.
     */
    val backIconContent = composableLambda(197825973, { composer: Composer, _: Int ->
        TintedIcon(
            i2.d_2.a(R.drawable.ic_icon_back_black, composer),
            androidx.compose.foundation.layout.h_2.o(
                androidx.compose.foundation.layout.f_2.i(Modifier, 3, 0.0f, 0.0f, 0.0f, 14),
                17
            ),
            0L,
            composer,
            56,
            4
        )
    }, false)

    private val spacerBox = composableLambda(-1424234726, { composer: Composer, _: Int ->
        StyledTextButton(
            androidx.compose.foundation.c_2.c(
                androidx.compose.foundation.layout.h_2.g(androidx.compose.foundation.layout.h_2.e(Modifier, 1.0f), 60),
                ThemeBackgrounds.button
            ),
            androidx.activity.t_2.n("G3QLbhFhMGQ=", "iulV12JX"),
            0L,
            null,
            false,
            null,
            composer,
            48,
            60
        )
    }, false)

    /**
     * LabelSingletons.content is handed in as the label's trailing composable.
     */
    private val titleText = composableLambda(-1313883296, { composer: Composer, _: Int ->
        SelectableLabel(
            null,
            androidx.activity.t_2.n("BHQScgMgOCAbZXc=", "zwFTVsaw"),
            p1.s_2.d,
            0L,
            0.0f,
            false,
            LabelSingletons.content,
            composer,
            1573296,
            57
        )
    }, false)

    private val labelText = composableLambda(-160432600, { composer: Composer, _: Int ->
        BorderedLabel(
            null,
            androidx.activity.t_2.n("GXUDdA==", "BoXklgGp"),
            0L,
            0L,
            0.0f,
            null,
            composer,
            48,
            61
        )
    }, false)

}
