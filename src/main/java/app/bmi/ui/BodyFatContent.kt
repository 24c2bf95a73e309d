/*
 * Builds the body-fat range card as a series of child calls placed by references taken from
 * constraintScope: five RangeItem entries, a graph image, two lines, two markers, then either two
 * value labels or a mark text, and finally a footer. Click, constraint, layout and draw objects
 * follow one pattern: each is rebuilt only when G reports a change for its inputs or f returns the
 * shared `empty` value, is stored with A, and is otherwise reused. startState feeds every click
 * object, while sizeState and offsetState shift the start-side and end-side markers and labels.
 * scope.b is read before any child and compared at the end, so onChanged runs after everything is
 * emitted.
 */
package app.bmi.ui

import android.content.Context
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Holds everything one pass of invoke needs: the MutableState holders feed the cached callbacks,
 * the Float values and Boolean flags pick text and layout variants, and changedFlags is shifted
 * into the Footer call.
 */
class BodyFatContent(
	val constraintScope: d3.q_2,
	val onChanged: zn.a_2,
	val startState: androidx.compose.runtime.MutableState<*>,
	val endState: androidx.compose.runtime.MutableState<*>,
	val thirdState: androidx.compose.runtime.MutableState<*>,
	val context: Context,
	val alphaState: androidx.compose.runtime.MutableState<*>,
	val useAltGradient: Boolean,
	val valueA: Float,
	val valueText: Float,
	val secondValue: Float,
	val isMetric: Boolean,
	val isExpanded: Boolean,
	val clickableState: androidx.compose.runtime.MutableState<*>,
	val unitRes: Int,
	val letterSpacing: Float,
	val selectedState: androidx.compose.runtime.MutableState<*>,
	val lineSpacing: Float,
	val cornerRadius: Float,
	val changedFlags: Int,
	val sizeState: androidx.compose.runtime.MutableState<*>,
	val offsetState: androidx.compose.runtime.MutableState<*>
) : kotlin.jvm.internal.l_2(2), zn.p_2 {
	/**
	 * Reads no state of its own beyond the constructor fields, so two calls with the same composer
	 * history and the same field values take the same branches.
	 */
	override fun invoke(composerArg: Any?, changed: Any?): Any? {
		// Both arguments are cast without a check, so a composer of another type, or a `changed`
		// that is not a Number, throws before anything is emitted.
		val composer = composerArg as w0.j_2
		// Nothing changed and the composer allows skipping
		if ((((changed as Number).toInt() and 0xb) xor 2) == 0 && composer.s()) {
			composer.w()
		} else {
			val scope = constraintScope
			// scope.b is read before scope.i() and before any reference is taken, so the
			// comparison at the end of the pass measures everything this pass did to the scope.
			val helpersHashCode = scope.b
			scope.i()
			// References come in a fixed order, and each later child is tied to a reference by
			// position in this list. Reordering these calls reassigns which ref each item, line,
			// marker and label uses.
			val itemRefs = scope.h()
			val firstItemRef = itemRefs.a()
			val secondItemRef = itemRefs.b()
			val thirdItemRef = itemRefs.c()
			val fourthItemRef = itemRefs.d()
			val fifthItemRef = itemRefs.e()
			val graphRef = itemRefs.f()
			val firstLineRef = scope.g()
			val secondLineRef = scope.g()
			val markerRefs = scope.h()
			val firstMarkerRef = markerRefs.a()
			val secondMarkerRef = markerRefs.b()
			val firstLabelRef = markerRefs.c()
			val secondLabelRef = markerRefs.d()
			// This sixth reference from markerRefs is fetched but not bound to a name, so
			// footerFirstRef is the f() entry and not the e() one.
			markerRefs.e()
			val footerFirstRef = markerRefs.f()
			val footerSecondRef = scope.g()

			composer.e(1157296644)
			androidx.activity.t_2.n("CENgclJtJm0DZTkpHihJKQ1DH21IbzZhE2wQc2BrGyNyaS9qUHA=", "yFKH7CFv")
			val firstClickChanged = composer.G(startState)
			var firstClick = composer.f()
			val empty = w0.j_2.a_2.a
			// The first click object is rebuilt only when G reports a change for startState or f
			// returns `empty`; otherwise the object from f is reused, so RangeItem keeps getting
			// the same instance across passes.
			if (firstClickChanged || firstClick === empty) {
				firstClick = FirstItemClick(startState)
				composer.A(firstClick)
			}
			composer.E()
			val firstItemClick = firstClick as zn.a_2
			val emptyModifier = androidx.compose.ui.e_2.a_2.c
			// f_2.e takes the same key number and arguments that the other blocks pass to e, n and
			// G in turn, and its Boolean result stands in for the G result of graphRef.
			val firstConstraintsChanged = androidx.activity.f_2.e(composer, 1157296644,
				"C0NCchBtJ20UZSQpCShXKUBDO20/bwlhWmw1c0NrNiNxaQ1qEnA=", "zZzi8PmB", graphRef)
			var firstConstraints = composer.f()
			if (firstConstraintsChanged || firstConstraints === empty) {
				firstConstraints = FirstItemConstraints(graphRef)
				composer.A(firstConstraints)
			}
			composer.E()
			// The first item is the anchor for the other four: its ref appears as an input to
			// SecondItemConstraints through FifthItemConstraints, so changes to its placement move
			// the whole row.
			val firstItemModifier = d3.q_2.f(emptyModifier, firstItemRef, firstConstraints as zn.l_2)
			composer.e(1157296644)
			androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBKX1DXW0UbxdhMGwpc19rBSNuaRRqEHA=", "RLqqeSR2")
			val firstLayoutChanged = composer.G(endState)
			var firstLayout = composer.f()
			if (firstLayoutChanged || firstLayout === empty) {
				firstLayout = FirstItemLayoutCallback(endState)
				composer.A(firstLayout)
			}
			composer.E()
			// The layout callback wraps the constrained modifier, so FirstItemLayoutCallback sees
			// the item after its constraints are applied and reports through endState.
			BodyFatCard.RangeItem(0, composer,
				androidx.compose.ui.layout.c_2.a(firstItemModifier, firstLayout as zn.l_2), firstItemClick)

			composer.e(1157296644)
			androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBKX1DXW0UbxdhUmwQc0FrBCNuaRRqEHA=", "0uopgQSl")
			val secondClickChanged = composer.G(startState)
			var secondClick = composer.f()
			if (secondClickChanged || secondClick === empty) {
				secondClick = SecondItemClick(startState)
				composer.A(secondClick)
			}
			composer.E()
			val secondItemClick = secondClick as zn.a_2
			// The Boolean `or` is not short-circuiting, so G runs for both firstItemRef and
			// fifthItemRef on every pass even when the first already reports a change.
			val secondConstraintsChanged = androidx.activity.f_2.e(composer, 511388516,
				"C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvGGESbBdzQ2s8I1NpEmolcA==", "G4ZPkprm", firstItemRef) or
				composer.G(fifthItemRef)
			var secondConstraints = composer.f()
			if (secondConstraintsChanged || secondConstraints === empty) {
				// Items two to four sit between firstItemRef and fifthItemRef, while the fifth
				// item is tied to firstItemRef and graphRef instead.
				secondConstraints = SecondItemConstraints(firstItemRef, fifthItemRef)
				composer.A(secondConstraints)
			}
			composer.E()
			BodyFatCard.RangeItem(0, composer,
				d3.q_2.f(emptyModifier, secondItemRef, secondConstraints as zn.l_2), secondItemClick)

			composer.e(1157296644)
			androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBKX1DXW0UbxdhVmxdc31rPSNuaRRqEHA=", "48SIA5Z5")
			val thirdClickChanged = composer.G(startState)
			var thirdClick = composer.f()
			if (thirdClickChanged || thirdClick === empty) {
				thirdClick = ThirdItemClick(startState)
				composer.A(thirdClick)
			}
			composer.E()
			val thirdItemClick = thirdClick as zn.a_2
			val thirdConstraintsChanged = androidx.activity.f_2.e(composer, 511388516,
				"C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvAWEpbDNzYWs8I1NpEmolcA==", "TBQrrKVO", firstItemRef) or
				composer.G(fifthItemRef)
			var thirdConstraints = composer.f()
			if (thirdConstraintsChanged || thirdConstraints === empty) {
				thirdConstraints = ThirdItemConstraints(firstItemRef, fifthItemRef)
				composer.A(thirdConstraints)
			}
			composer.E()
			BodyFatCard.RangeItem(0, composer,
				d3.q_2.f(emptyModifier, thirdItemRef, thirdConstraints as zn.l_2), thirdItemClick)

			composer.e(1157296644)
			androidx.activity.t_2.n("NUN+clxtFW0DZTkpHihJKQ1DH21IbzZhE2wQc2BrGyNPaTFqXnA=", "6nvV9p8J")
			val fourthClickChanged = composer.G(startState)
			var fourthClick = composer.f()
			if (fourthClickChanged || fourthClick === empty) {
				fourthClick = FourthItemClick(startState)
				composer.A(fourthClick)
			}
			composer.E()
			val fourthItemClick = fourthClick as zn.a_2
			val fourthConstraintsChanged = androidx.activity.f_2.e(composer, 511388516,
				"FENbchJtPG0XZUEpFCgBLHUpCEMLbRRvOmEJbCFzfWsjI0ppEGo+cA==", "IkDSzXme", firstItemRef) or
				composer.G(fifthItemRef)
			var fourthConstraints = composer.f()
			if (fourthConstraintsChanged || fourthConstraints === empty) {
				fourthConstraints = FourthItemConstraints(firstItemRef, fifthItemRef)
				composer.A(fourthConstraints)
			}
			composer.E()
			BodyFatCard.RangeItem(0, composer,
				d3.q_2.f(emptyModifier, fourthItemRef, fourthConstraints as zn.l_2), fourthItemClick)

			composer.e(1157296644)
			androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXKUBDO20/bwlhD2wNc29rLSNxaQ1qEnA=", "VoIUmhAY")
			val fifthClickChanged = composer.G(startState)
			var fifthClick = composer.f()
			if (fifthClickChanged || fifthClick === empty) {
				fifthClick = FifthItemClick(startState)
				composer.A(fifthClick)
			}
			composer.E()
			val fifthItemClick = fifthClick as zn.a_2
			val fifthConstraintsChanged = androidx.activity.f_2.e(composer, 511388516,
				"NUNaciptIG0DZTkpHihJLAUpSkNXbTVvAmEXbCtzQWsCI0tpKGoicA==", "HQvrOEEs", firstItemRef) or
				composer.G(graphRef)
			var fifthConstraints = composer.f()
			if (fifthConstraintsChanged || fifthConstraints === empty) {
				fifthConstraints = FifthItemConstraints(firstItemRef, graphRef)
				composer.A(fifthConstraints)
			}
			composer.E()
			// Only the first and fifth items get layout callbacks, writing to endState and
			// thirdState respectively; items two to four are placed without one.
			val fifthItemModifier = d3.q_2.f(emptyModifier, fifthItemRef, fifthConstraints as zn.l_2)
			composer.e(1157296644)
			androidx.activity.t_2.n("BUMccjxtCG0DZTkpHihJKQ1DH21IbzZhE2wQc2BrGyN/aVNqPnA=", "q4F4Ymkp")
			val fifthLayoutChanged = composer.G(thirdState)
			var fifthLayout = composer.f()
			if (fifthLayoutChanged || fifthLayout === empty) {
				fifthLayout = FifthItemLayoutCallback(thirdState)
				composer.A(fifthLayout)
			}
			composer.E()
			BodyFatCard.RangeItem(0, composer,
				androidx.compose.ui.layout.c_2.a(fifthItemModifier, fifthLayout as zn.l_2), fifthItemClick)

			// The graph is mirrored horizontally when vl.a_2.t(context) is true
			val graphBase = d3.q_2.f(b.a_2.n0(emptyModifier, if (vl.a_2.t(context)) -1.0f else 1.0f, 1.0f), graphRef,
				GraphImageConstraints.INSTANCE)
			composer.e(1157296644)
			androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBKX1DXW0UbxdhKGxdc2BrBCNuaRRqEHA=", "J8Np6uJS")
			val drawChanged = composer.G(alphaState)
			var drawBlock = composer.f()
			if (drawChanged || drawBlock === empty) {
				drawBlock = GraphDrawBlock(alphaState)
				composer.A(drawBlock)
			}
			composer.E()
			// GraphDrawBlock is cached against alphaState and wraps graphBase, so it draws on top
			// of the mirrored, constrained graph.
			val graphModifier = androidx.compose.ui.draw.a_2.c(graphBase, drawBlock as zn.l_2)
			// useAltGradient true picks img_graph_gradient_1 and false picks img_graph_gradient_2;
			// the same flag also feeds both line constraint objects below.
			g0.n0_2.a(i2.d_2.a(if (useAltGradient) R.drawable.img_graph_gradient_1 else R.drawable.img_graph_gradient_2,
				composer), null, graphModifier, null, c2.f_2.a_2.f, 0.0f, null, composer, 24632, 104)

			// The flag is held as Any so it can be passed to G like the refs; the line constraints
			// are rebuilt when useAltGradient, graphRef or firstItemRef is reported changed.
			val gradientFlag: Any = useAltGradient
			composer.e(1618982084)
			androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBLHUsASleQwttHm8JYSxsVnN5awcjTmk+ahJw", "nzN345ZL")
			val graphRefChanged = composer.G(graphRef)
			val firstLineChanged = composer.G(gradientFlag) or graphRefChanged or composer.G(firstItemRef)
			var firstLineConstraints = composer.f()
			if (firstLineChanged || firstLineConstraints === empty) {
				// Both lines depend on graphRef and firstItemRef only, not on fifthItemRef, so
				// their placement follows the graph and the first item.
				firstLineConstraints = FirstLineConstraints(graphRef, firstItemRef, useAltGradient)
				composer.A(firstLineConstraints)
			}
			composer.E()
			androidx.datastore.preferences.protobuf.k1_2.i(
				d3.q_2.f(emptyModifier, firstLineRef, firstLineConstraints as zn.l_2), composer, 0)
			composer.e(1618982084)
			androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXLEgsZyl1QxVtIm8FYQ1sFXNmax4jTGklahFw", "NVciRvop")
			val secondLineChanged = composer.G(graphRef) or composer.G(gradientFlag) or composer.G(firstItemRef)
			var secondLineConstraints = composer.f()
			if (secondLineChanged || secondLineConstraints === empty) {
				secondLineConstraints = SecondLineConstraints(graphRef, firstItemRef, useAltGradient)
				composer.A(secondLineConstraints)
			}
			composer.E()
			androidx.datastore.preferences.protobuf.k1_2.i(
				d3.q_2.f(emptyModifier, secondLineRef, secondLineConstraints as zn.l_2), composer, 0)

			val markerSize = 16f
			// Each marker is built from the same markerSize of 16 and markerPadding of 3, passed
			// through f_2.e between two c_2.b calls that share markerShape.
			val firstMarkerBase = androidx.compose.foundation.layout.h_2.o(emptyModifier, markerSize)
			// sizeState.value must be a Number; null or any other type throws here. The same value
			// also shifts the first label, keeping marker and label moving together.
			val firstMarkerOffset = b.a_2.m0(firstMarkerBase, (sizeState.value as Number).toFloat())
			composer.e(511388516)
			androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvFGFTbCBzXms8I1NpEmolcA==", "yWreg1Ep")
			val firstMarkerChanged = composer.G(firstLineRef) or composer.G(firstItemRef)
			var firstMarkerConstraints = composer.f()
			if (firstMarkerChanged || firstMarkerConstraints === empty) {
				// The first marker is tied to firstLineRef and firstItemRef, while the second uses
				// secondLineRef and fifthItemRef, so each marker follows its own line and end
				// item.
				firstMarkerConstraints = FirstMarkerConstraints(firstLineRef, firstItemRef)
				composer.A(firstMarkerConstraints)
			}
			composer.E()
			val firstMarkerModifier = d3.q_2.f(firstMarkerOffset, firstMarkerRef, firstMarkerConstraints as zn.l_2)
			val markerRingColor = e.a_2.c
			val markerShape = q0.g_2.a
			val firstMarkerBackground = androidx.compose.foundation.c_2.b(firstMarkerModifier, markerRingColor, markerShape)
			val markerPadding = 3f
			k0.h_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.f_2.e(firstMarkerBackground,
				markerPadding), i2.b_2.a(R.color.bg_color_FFAA00, composer), markerShape), composer, 0)
			val secondMarkerBase = androidx.compose.foundation.layout.h_2.o(emptyModifier, markerSize)
			val secondMarkerOffset = b.a_2.m0(secondMarkerBase, (offsetState.value as Number).toFloat())
			composer.e(511388516)
			androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvPWEXbFdzRms8I1NpEmolcA==", "vfF8Nu2h")
			val secondMarkerChanged = composer.G(secondLineRef) or composer.G(fifthItemRef)
			var secondMarkerConstraints = composer.f()
			if (secondMarkerChanged || secondMarkerConstraints === empty) {
				secondMarkerConstraints = SecondMarkerConstraints(secondLineRef, fifthItemRef)
				composer.A(secondMarkerConstraints)
			}
			composer.E()
			k0.h_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.f_2.e(
				androidx.compose.foundation.c_2.b(d3.q_2.f(secondMarkerOffset, secondMarkerRef,
					secondMarkerConstraints as zn.l_2), markerRingColor, markerShape), markerPadding),
				i2.b_2.a(R.color.bg_color_26B739, composer), markerShape), composer, 0)

			// Value labels are shown only when all three values are set
			if (valueA != 0.0f && valueText != 0.0f && secondValue != 0.0f) {
				composer.e(194128467)
				val firstLabelModifier: androidx.compose.ui.e_2
				// isMetric true binds the first label to firstMarkerRef alone; false adds
				// firstItemRef as a second input. The same flag is passed on to StartValueLabel.
				if (isMetric) {
					// Each branch opens with its own e number and closes with two E calls, so the
					// e and E calls stay paired whichever branch runs.
					composer.e(194128526)
					composer.e(1157296644)
					androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBKX1DXW0UbxdhLWwHc31rPCNuaRRqEHA=", "ObSHwRyz")
					val labelChanged = composer.G(firstMarkerRef)
					var labelConstraints = composer.f()
					if (labelChanged || labelConstraints === empty) {
						labelConstraints = FirstLabelConstraints(firstMarkerRef)
						composer.A(labelConstraints)
					}
					composer.E()
					firstLabelModifier = d3.q_2.f(emptyModifier, firstLabelRef, labelConstraints as zn.l_2)
					composer.E()
				} else {
					composer.e(194128769)
					composer.e(511388516)
					androidx.activity.t_2.n("GUNKclxtEG0DZTkpHihJLAUpSkNXbTVvAmEXbCtzQWsuI1tpXmoScA==", "LPZb9uDJ")
					val labelChanged = composer.G(firstMarkerRef) or composer.G(firstItemRef)
					var labelConstraints = composer.f()
					if (labelChanged || labelConstraints === empty) {
						labelConstraints = FirstLabelBoundedConstraints(firstMarkerRef, firstItemRef)
						composer.A(labelConstraints)
					}
					composer.E()
					firstLabelModifier = d3.q_2.f(emptyModifier, firstLabelRef, labelConstraints as zn.l_2)
					composer.E()
				}
				val secondLabelModifier: androidx.compose.ui.e_2
				// isExpanded works like isMetric for the end side: true binds the label to
				// secondMarkerRef alone, false also to fifthItemRef, and the flag goes on to
				// EndValueLabel.
				if (isExpanded) {
					composer.e(194129082)
					composer.e(1157296644)
					androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBKX1DXW0UbxdhJ2wmcxtrRSNuaRRqEHA=", "EC51xcGt")
					val labelChanged = composer.G(secondMarkerRef)
					var labelConstraints = composer.f()
					if (labelChanged || labelConstraints === empty) {
						labelConstraints = SecondLabelConstraints(secondMarkerRef)
						composer.A(labelConstraints)
					}
					composer.E()
					secondLabelModifier = d3.q_2.f(emptyModifier, secondLabelRef, labelConstraints as zn.l_2)
					composer.E()
				} else {
					composer.e(194129288)
					composer.e(511388516)
					androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBLHUpCEMLbRRvIGEGbAFzZmsjI0ppEGo+cA==", "SddHLAJr")
					val labelChanged = composer.G(secondMarkerRef) or composer.G(fifthItemRef)
					var labelConstraints = composer.f()
					if (labelChanged || labelConstraints === empty) {
						labelConstraints = SecondLabelBoundedConstraints(secondMarkerRef, fifthItemRef)
						composer.A(labelConstraints)
					}
					composer.E()
					secondLabelModifier = d3.q_2.f(emptyModifier, secondLabelRef, labelConstraints as zn.l_2)
					composer.E()
				}
				val firstLabelOffset = b.a_2.m0(firstLabelModifier, (sizeState.value as Number).toFloat())
				composer.e(1157296644)
				androidx.activity.t_2.n("C0MbclNtM20DZTkpHihJKQ1DH21IbzZhE2wQc2BrGyNxaVRqUXA=", "UpH36Vyy")
				val firstLayoutCallbackChanged = composer.G(clickableState)
				var firstLabelLayout = composer.f()
				if (firstLayoutCallbackChanged || firstLabelLayout === empty) {
					firstLabelLayout = FirstLabelLayoutCallback(clickableState)
					composer.A(firstLabelLayout)
				}
				composer.E()
				val firstLabelFinal = ud.a_2.Q(firstLabelOffset, firstLabelLayout as zn.l_2)
				// Worked text: valueText 18.5f prints as "18.5" and 20f as "20.0", followed by a
				// space and whatever jq.b_2.f returns for unitRes. The second label below builds
				// its text from secondValue the same way.
				val firstLabelText = valueText.toString() + " " + jq.b_2.f(unitRes, context)
				val labelColor = e.a_2.b
				BodyFatCard.StartValueLabel(firstLabelFinal, firstLabelText, labelColor,
					i2.b_2.a(R.color.bg_color_E4EAF6, composer), isMetric, letterSpacing, composer, 0)
				// offsetState shifts the end label by the same amount as the second marker, so a
				// Number other than a Float is converted, and a non-Number throws.
				val secondLabelOffset = b.a_2.m0(secondLabelModifier, (offsetState.value as Number).toFloat())
				composer.e(1157296644)
				androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXKUBDO20/bwlhEWwIc3hrDiNxaQ1qEnA=", "NKmosmVz")
				val secondLayoutCallbackChanged = composer.G(selectedState)
				var secondLabelLayout = composer.f()
				if (secondLayoutCallbackChanged || secondLabelLayout === empty) {
					secondLabelLayout = SecondLabelLayoutCallback(selectedState)
					composer.A(secondLabelLayout)
				}
				composer.E()
				BodyFatCard.EndValueLabel(ud.a_2.Q(secondLabelOffset, secondLabelLayout as zn.l_2),
					secondValue.toString() + " " + jq.b_2.f(unitRes, context), markerRingColor, labelColor, isExpanded,
					lineSpacing, composer, 0)
				composer.E()
			} else {
				composer.e(194130590)
				// This extra reference is taken only in the empty-value branch, so the scope
				// receives one more g() call here than when labels are shown.
				val emptyLabelRef = scope.g()
				val barrierRefs = arrayOf(fifthItemRef)
				// The barrier is built from fifthItemRef alone and becomes an input to
				// EmptyLabelConstraints along with secondMarkerRef.
				val barrier = scope.b(barrierRefs, 4)
				composer.e(511388516)
				androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvIWEabA5zems8I1NpEmolcA==", "ZhhxRxkT")
				val emptyConstraintsChanged = composer.G(barrier) or composer.G(secondMarkerRef)
				var emptyConstraints = composer.f()
				if (emptyConstraintsChanged || emptyConstraints === empty) {
					emptyConstraints = EmptyLabelConstraints(secondMarkerRef, barrier)
					composer.A(emptyConstraints)
				}
				composer.E()
				// The fourth float passed to f_2.i is 42f and the other three are 0f; the result
				// is then shifted by offsetState like the second label.
				val emptyLabelOffset = b.a_2.m0(androidx.compose.foundation.layout.f_2.i(d3.q_2.f(emptyModifier,
					emptyLabelRef, emptyConstraints as zn.l_2), 0.0f, 0.0f, 0.0f, 42f, 7),
					(offsetState.value as Number).toFloat())
				composer.e(1157296644)
				androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXKUBDO20/bwlhFGwyc15rEiNxaQ1qEnA=", "CAC4vWpf")
				// EmptyLabelLayoutCallback and SecondLabelLayoutCallback both report through
				// selectedState, so only one of them is ever active in a given pass.
				val emptyLayoutChanged = composer.G(selectedState)
				var emptyLayout = composer.f()
				if (emptyLayoutChanged || emptyLayout === empty) {
					emptyLayout = EmptyLabelLayoutCallback(selectedState)
					composer.A(emptyLayout)
				}
				composer.E()
				val emptyLabelModifier = ud.a_2.Q(emptyLabelOffset, emptyLayout as zn.l_2)
				composer.e(733328855)
				androidx.activity.t_2.n("FENbQhh4cFBdMh8xaDMZNn5AATJVNCg2Qyx8MBMzUDhhTEIzRzobbw0uWHRnMkczNWZv",
					"tKSbOEbB")
				// The mark text is emitted through a node built here with measurePolicy, localMap
				// and the materialized modifier, rather than through a separate content function.
				val measurePolicy = k0.h_2.c(h1.a_2.a_3.a, false, composer)
				composer.e(-1323940314)
				androidx.activity.t_2.n("FENbTBZ5NnUBKWMoZTEcMm43BUBXMVcyATJYLHY5ITNlMkFMQzJpOjlhSm8xdB5rMyMKMAlyAmg=",
					"MkAaDrrz")
				val compositeKeyHash = r3.f_2.i(composer)
				val localMap = composer.y()
				val nodeFactory = e2.e_2.a_2.b_4
				val materialized = c2.r_2.b(emptyLabelModifier)
				if (composer.u() !is w0.d_2) {
					r3.f_2.s()
					throw NullPointerException()
				}
				composer.r()
				// m() chooses between handing nodeFactory to l and calling z; the same m() check
				// also forces the key hash step below.
				if (composer.m()) {
					composer.l(nodeFactory)
				} else {
					composer.z()
				}
				b0.a_2.U(composer, measurePolicy, e2.e_2.a_2.f_4)
				b0.a_2.U(composer, localMap, e2.e_2.a_2.e_4)
				val setKeyHash = e2.e_2.a_2.i
				// The key hash is written when m() is true or when f() differs from
				// compositeKeyHash, so an unchanged hash skips the call.
				if (composer.m() || composer.f() != compositeKeyHash) {
					androidx.fragment.app.w0_2.g(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
				}
				d.b_2.e(0, materialized, w0.a3_2(composer), composer, 2058660585)
				androidx.activity.t_2.n("FDdCQEQzajE5OQlCK3geazMjAHdXcgJv", "ayNM26EC")
				// The mark text comes from R.string.body_fat_mark and is drawn with a style built
				// from e.a_2.a, a size of r3.f_2.q(16) and fontWeight.
				val markText = r3.f_2.A(R.string.body_fat_mark, composer)
				val fontWeight = e.b_2.c
				u0.u4_2.b(markText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					l2.c0_2.a(16777212, e.a_2.a, r3.f_2.q(16), 0L, 0L, null, fontWeight, null, null, null), composer, 0, 0,
					65534)
				composer.E()
				composer.F()
				composer.E()
				composer.E()
				composer.E()
			}

			val footerFirstChanged = androidx.activity.f_2.e(composer, 511388516,
				"C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvCmFabBxzd2s8I1NpEmolcA==", "tViPy8yY", graphRef) or
				composer.G(firstItemRef)
			var footerFirstConstraints = composer.f()
			if (footerFirstChanged || footerFirstConstraints === empty) {
				// The footer's first part depends on graphRef and firstItemRef, and its second
				// part on footerFirstRef and fifthItemRef, so the second is placed relative to the
				// first.
				footerFirstConstraints = FooterFirstConstraints(graphRef, firstItemRef)
				composer.A(footerFirstConstraints)
			}
			composer.E()
			val footerFirstModifier = d3.q_2.f(emptyModifier, footerFirstRef, footerFirstConstraints as zn.l_2)
			composer.e(511388516)
			androidx.activity.t_2.n("B0NMciNtIm0DZTkpHihJLAUpSkNXbTVvAmEXbCtzQWswI11pIWogcA==", "h7DdFGVe")
			val footerSecondChanged = composer.G(footerFirstRef) or composer.G(fifthItemRef)
			var footerSecondConstraints = composer.f()
			if (footerSecondChanged || footerSecondConstraints === empty) {
				footerSecondConstraints = FooterSecondConstraints(footerFirstRef, fifthItemRef)
				composer.A(footerSecondConstraints)
			}
			composer.E()
			val footerSecondModifier = d3.q_2.f(emptyModifier, footerSecondRef, footerSecondConstraints as zn.l_2)
			composer.e(1157296644)
			androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXKUBDO20/bwlhJGwBc1prRyNxaQ1qEnA=", "yVR8Fdt3")
			val footerClickChanged = composer.G(startState)
			var footerClick = composer.f()
			if (footerClickChanged || footerClick === empty) {
				// FooterClick is the sixth click object built on startState, so all five range
				// items and the footer share the same state holder.
				footerClick = FooterClick(startState)
				composer.A(footerClick)
			}
			composer.E()
			// Worked flags: changedFlags 0xE000 shifted right by 3 gives 0x1C00, and the 0x1c00
			// mask keeps those three bits, so only bits 13 to 15 of changedFlags reach Footer,
			// moved down to bits 10 to 12.
			BodyFatCard.Footer(footerFirstModifier, footerSecondModifier, footerClick as zn.a_2, cornerRadius, composer,
				(changedFlags shr 3) and 0x1c00)
			// The constraint helpers changed during this pass
			if (scope.b != helpersHashCode) {
				// onChanged runs only after every child, including the branch-dependent labels,
				// has been emitted and the scope compared, so a callback here sees the finished
				// pass.
				onChanged.invoke()
			}
		}
		return ln.o_2.a
	}
}
