package app.bmi.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import kotlin.jvm.internal.Lambda
import alvinia.weightloss.loseweight.loseweightapp.R

    class FitnessLevelContent(
        val modifier: Modifier
    ) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
        // Padded column with the fitness-level title and the plan subtitle
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
            // Runs with the incoming flags and scope before any layout work starts.
            ThreadJsonAdapter.validateNumber(
                changed,
                "c3QbaQQkGG4cbVJ0IWRmaTRpUGkIaRB5",
                "K1NzvT09",
                scope
            )
            val runtimeMarker = w0.f0_2.a_5
            val fullModifier = androidx.compose.foundation.layout.h_2.f(modifier)
            val startPadding = 26.0f
            // Start and end share one value, so the inset stays symmetric. Top and bottom stay 0.
            val endPadding = startPadding
            val paddedModifier = androidx.compose.foundation.layout.f_2.i(fullModifier, startPadding, 0.0f, endPadding, 0.0f, 10)
            // The group key must stay constant across compositions. A different key makes Compose
            // treat the column as new content.
            composer.startReplaceableGroup(-483455358)
            androidx.activity.t_2.n("C0NCQxpsN20YKQYoayxVLEspYzUPM003f0xxMWc3cUB7OF41OTFxM0xDOWwsbQguEXR3MjgzCGZv", "nBBsFGKG")
            val measurePolicy = SliderUtils.createSliderLayout(
                k0.d_2.c,
                h1.a_2.a_3.m,
                composer,
                -1323940314,
                "FENOTA55BXUVKRsobzFUMh43R0ALMXYyPTJGLHk5LzNlMlRMWzJaOi1hMm87dFZrQyNIMFVyI2g=",
                "MiWfojz9"
            )
            val keyHash = DecimalRounder.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = e2.e_2.a_2.b_4
            val content = c2.r_2.b(paddedModifier)
            // The Applier check runs before startReusableNode, so no node work begins without one.
            if (composer.applier !is Applier<*>) {
                DecimalRounder.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a node is built from nodeFactory. Otherwise the existing node is
            // reused, so the updates below run on both paths.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            b0.a_2.U(composer, measurePolicy, e2.e_2.a_2.f_4)
            b0.a_2.U(composer, localMap, e2.e_2.a_2.e_4)
            val setKeyHash = e2.e_2.a_2.i
            // The key hash is rewritten only on insertion or when it has changed, which avoids a
            // write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.fragment.app.w0_2.g(keyHash, composer, keyHash, setKeyHash)
            }
            // Content is materialized only after the node and its policy, locals and key are set.
            SliderUtils.materializeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
            androidx.activity.t_2.n("LDd5QAo4cDMtOXFDIWwNbVkuG3QbMjIzA2Zv", "rboN9I76")
            val title = DecimalRounder.getString(
                R.string.evaluate_your_fitness_level, composer)
            val titleStyle = e.b_2.b
            // Title at 32sp in titleStyle. All other text parameters keep their defaults.
            u0.u4_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                l2.c0_2.a(16777213, 0L, DecimalRounder.getSp(32), 0L, 0L, null, titleStyle, null, null, null),
                composer, 0, 0, 65534
            )
            val baseModifier = Modifier
            // An element sized 13 on a bare Modifier, placed between the title and the subtitle.
            androidx.datastore.preferences.protobuf.k1_2.i(
                androidx.compose.foundation.layout.h_2.g(baseModifier, 13.0f),
                composer,
                6
            )
            val subtitle = DecimalRounder.getString(
                R.string.to_tailor_a_plan, composer)
            val subtitleStyle = e.b_2.e_4
            val subtitleSize = DecimalRounder.getSp(18)
            // Subtitle at 18sp with 1.06em spacing, colored from a resource read through the
            // composer.
            u0.u4_2.b(
                subtitle, baseModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                l2.c0_2.a(
                    16646140,
                    i2.b_2.a(R.color.text_color_70000000, composer),
                    subtitleSize,
                    0L,
                    DecimalRounder.getEm(1.06),
                    null,
                    subtitleStyle,
                    null,
                    null,
                    null
                ),
                composer, 48, 0, 65532
            )
            androidx.activity.f_2.d(composer)
        }
    }
