/*
 * Builds a subscription offer screen in Compose: a cropped cover image, a restore pill in the top
 * corner, and a bottom column with titles, feature rows, price text, a continue button and a
 * basic-option link. The layout starts in a flexible mode, where weighted spacers share the height
 * between the cover and the bottom of the screen. The spacer just above the continue button
 * reports its measured height into lifeTime. Once that height is 7 dp or less, isCompact switches
 * every spacer to a fixed height and pins the column to the bottom. In compact mode a probe spacer
 * measures the gap above the column once to pick the title size. Purchase choices leave through
 * the callbacks, and price strings come from PriceTexts.
 */
package app.async

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import billing.PriceTexts
import kotlinx.coroutines.delay
import theme.AppColors
import theme.AppTextStyles
import alvinia.weightloss.loseweight.loseweightapp.R
import widget.AutoSizeText
import widget.FitStep
import widget.TextFit
import app.slider.PainterIcon as TintedIcon

@Composable
fun IapScreen(showPrice:Boolean, highlight:Boolean,isTrial:Boolean, onSelected:(Boolean)->Unit, onRestore:()->Unit, onContinue:()->Unit, onIndexChanged:(Int)->Unit)
{
    ConstraintLayout( modifier=Modifier.fillMaxSize().background(Color.White) ) {
        val (cover, topBar, probe, content) = createRefs()

        // Density converts the dp limits into the pixel units that onGloballyPositioned reports.
        val density = LocalDensity.current

        // Below this remaining height the flexible spacers collapse to fixed ones.
        val threshold = remember { with(density) { 7.dp.toPx() } }

        // Holds the last pixel height reported by the spacer above the continue button. It starts
        // at 100 dp so the first layout is flexible; at density 2.75 that is 275 px against a
        // threshold of 19.25 px.
        val lifeTime = remember { mutableStateOf( with(density) { 100.dp.toPx() } ) }

        // Readers recompose only when the boolean flips. Once it is true, every spacer is fixed
        // and stops reporting, so lifeTime no longer changes and compact mode stays on.
        val isCompact = remember { derivedStateOf { lifeTime.value <= threshold } }

        // Null means the probe has not measured yet and the titles keep 32 sp. True selects 25 sp.
        val selected = remember { mutableStateOf<Boolean?>(null) }

        var state_  by remember{ mutableStateOf(false)}

        // Until this effect runs 20 ms after first composition, the content column is laid out but
        // its drawWithContent block skips drawing.
        LaunchedEffect(Unit) {
            delay(20)
            state_ = true
        }

        // The cover spans the full width and keeps its own height. The flexible column is anchored
        // to its bottom edge.
        Image(
            painter = painterResource(R.drawable.img_iap_cover),
            contentDescription = "",
            modifier = Modifier.constrainAs(cover) {
                linkTo(parent.start, parent.end)
                width = Dimension.fillToConstraints
            },
            contentScale = ContentScale.Crop
        )

        RestoreButton(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 15.dp).constrainAs(topBar) {
                end.linkTo(parent.end)
            },
            onClose = { onSelected(false) },
            onRestore = onRestore
        )

        // The probe exists only in compact mode. There the column wraps its content, so the space
        // between the top bar and the column is real leftover height.
        if (readFlag(isCompact)) {
            // Measures the gap between the top bar and the content once to pick the title size.
            Spacer(
                modifier = Modifier.constrainAs(probe) {
                    top.linkTo(topBar.bottom)
                    bottom.linkTo(content.top)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                }.fillMaxWidth().onGloballyPositioned {
                    // The guard keeps the first measurement, so later layouts cannot flip the
                    // title size back and forth. For example, a first gap of 8 px sets true, and
                    // the titles render at 25 sp from then on.
                    if (selected.value == null) {
                        selected.value = it.size.height < 10
                    }
                }
            )
        }

        Column(
            modifier = Modifier
                .drawWithContent { if (state_) drawContent() }
                .then(
                    if (readFlag(isCompact)) {
                        Modifier.constrainAs(content) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                    } else {
                        Modifier.constrainAs(content) {
                            top.linkTo(cover.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            height = Dimension.fillToConstraints
                            width = Dimension.fillToConstraints
                        }
                    }
                )
        ) {

            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(Brush.verticalGradient(0f to Color.Transparent, 0.5f to Color.White))
                    .padding(horizontal = 23.dp)
            ) {
                // Both title lines share this style. Only the font size changes, driven by the
                // probe result.
                val titleStyle = if (highlight) AppTextStyles.emphasis else AppTextStyles.regular

                Text(
                    stringResource(R.string.only_28_days).uppercase(),
                    modifier = Modifier.fillMaxWidth(),
                    style = titleStyle.copy(fontSize = if (selected.value == true) 25.sp else 32.sp)
                )

                Text(
                    stringResource(R.string.to_be_a_fitter_you).uppercase(),
                    modifier = Modifier.fillMaxWidth(),
                    style = titleStyle.copy(fontSize = if (selected.value == true) 25.sp else 32.sp)
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().background(AppColors.panel).padding(horizontal = 23.dp)
            ) {

                // Weights 3.5 and 1.5 set the gap ratios in flexible mode. In compact mode the
                // same weights become fixed heights, 24.5 dp and 10.5 dp.
                FeatureSpacer(enabled=readFlag(isCompact), weight = 3.5f)

                FeatureRow(stringResource(R.string.menlose2_meet_your_demands, androidx.activity.t_2.n("", "")))

                FeatureSpacer(enabled=readFlag(isCompact), weight = 1.5f)

                FeatureRow(stringResource(R.string.iap_text_item1))

                FeatureSpacer(enabled=readFlag(isCompact), weight = 1.5f)

                FeatureRow(stringResource(R.string.iap_text_item2))

                FeatureSpacer(enabled=readFlag(isCompact), weight = 1.5f)

                FeatureRow(stringResource(R.string.purchase_feature3))

                FeatureSpacer(enabled=readFlag(isCompact), weight = 3.5f)

                // With showPrice, the price line uses the trial or yearly template, each formatted
                // with the same price text. Trials also get a cancellation line.
                if (showPrice) {
                    val textRid = if (isTrial)
                        R.string.free_7_days_trial_then_xx_year
                    else
                        R.string.just_price_per_year
                    val payButtonTitle = stringResource(textRid, PriceTexts.getPriceText())
                    Text(payButtonTitle, style = AppTextStyles.Fonts.medium().copy(fontSize = 14.sp, textAlign = TextAlign.Center) )

                    if (isTrial)
                        Text(stringResource(R.string.cancel_during_trial, PriceTexts.getPriceText()), style = AppTextStyles.Fonts.medium().copy(fontSize = 14.sp, textAlign = TextAlign.Center) )

                }else
                    Spacer(modifier = Modifier.height(34.dp))

                Column( modifier = Modifier.fillMaxWidth() ) {
                }

                // This is the only spacer with a callback. Its pixel height feeds lifeTime, and in
                // compact mode it is fixed, so the callback is never invoked.
                FeatureSpacer(enabled=readFlag(isCompact), weight = 1f, onSelected = { lifeTime.value = it.toFloat() })

                // 继续按钮
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .heightIn(min = if (showPrice) 60.dp else 74.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    colorResource(R.color.color_00c2ff),
                                    colorResource(R.color.bg_color_0094FF)
                                )
                            )
                        ).clickable{

                            // Tapping anywhere inside the clipped gradient button calls
                            // onContinue.
                            onContinue()
                        },
                    verticalArrangement = Arrangement.Center
                ){

                    AutoSizeText(
                        text = PriceTexts.formatPriceLabel(isTrial),
                        modifier = Modifier.padding(horizontal = if (showPrice) 15.dp else 12.dp, vertical = if (showPrice) 15.dp else 0.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = AppTextStyles.Fonts.heavy().copy(color = Color.White, fontSize = 18.sp),
                        fit = TextFit.Shrink(step = FitStep.Fixed(0))
                    )

                    // With showPrice false, the price moves here, under the label, inside the
                    // button.
                    if (!showPrice) {
                        AutoSizeText(
                            text = PriceTexts.getPriceOrDefault(isTrial),
                            modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
                            style = AppTextStyles.Fonts.light().copy(color = Color.White, fontSize = 14.sp),
                            fit = TextFit.Wrap(FitStep.Fixed(0))
                        )
                    }
                }

                FeatureSpacer(enabled=readFlag(isCompact), weight = 1.3f)

                Row(
                    modifier = Modifier.clip(RoundedCornerShape(4.dp)).clickable { onSelected(true) }.padding(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AutoSizeText(
                        text = stringResource(R.string.or_basic).uppercase(),
                        modifier = Modifier.weight(1f, fill = false),
                        textAlign = TextAlign.Center,
                        style = AppTextStyles.Fonts.medium().copy(fontSize = 14.sp)
                    )

                    TintedIcon(
                        painter = painterResource(R.drawable.icon_iap_arrow),
                        modifier = Modifier.padding(3.dp).size(8.dp),
                        tint = AppColors.Text.primary().copy(alpha = 0.5f)
                    )
                }

                FeatureSpacer(enabled=readFlag(isCompact), weight = 1.3f)
            }
        }
    }
}

/**
 * In compact mode this draws a fixed spacer of 7 dp times the weight. Otherwise it takes a
 * weighted share of the column's free height and, on each layout, passes its height in pixels to
 * onSelected when a callback is given.
 */
@Composable
fun ColumnScope.FeatureSpacer(enabled:Boolean, weight:Float, onSelected:((Int) -> Unit)? = null) {
    if (enabled)
        Spacer(modifier = Modifier.height(7.dp * weight))
    else
        Spacer(modifier = Modifier.weight(weight, true).onGloballyPositioned { onSelected?.invoke(it.size.height) })
}

@Composable
fun FeatureRow(text:String) {

    // Each row is a 20 dp accent tick, an 11 dp gap, then the text vertically centred against the
    // icon.
    Row( modifier = Modifier.fillMaxWidth(),verticalAlignment= Alignment.CenterVertically, ) {

        Icon(painterResource(R.drawable.icon_iap_tick), "", modifier = Modifier.size(20.dp), tint = AppColors.accent)

        Spacer(modifier = Modifier.width(11.dp))

        Text(text, modifier = Modifier.wrapContentHeight(), style = AppTextStyles.body.copy(color = colorResource(R.color.color_1d2129), fontSize = 17.sp) )
    }
}

/**
 * The outer row spans the full width below the status bar and pushes the pill to the end. The pill
 * is 30 dp tall with 15 dp corners, which gives fully rounded ends on a translucent black
 * background.
 */
@Composable
fun RestoreButton(modifier: Modifier, onClose:()->Unit, onRestore:()->Unit) {
    Row(
        modifier = modifier.fillMaxWidth().background(Color.Transparent).statusBarsPadding(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ){

        Row(
            modifier = Modifier.height(30.dp).clip(RoundedCornerShape(15.dp)).background(Color.Black.copy(alpha = 0.3f)).padding(horizontal = 10.dp).clickable{ onRestore() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val restore = stringResource(R.string.restore)
            // The underline span runs from 0 to the string's length, so it covers the whole
            // localized label whatever its length.
            Text(
                AnnotatedString(restore, listOf(AnnotatedString.Range(SpanStyle(textDecoration = TextDecoration.Underline), 0, restore.length))),
                color = Color.White,
                style = AppTextStyles.body.copy(fontSize = 14.sp)
            )
        }
    }
}

/**
 * Reading value during composition subscribes the calling scope to the state. The caller
 * recomposes when isCompact flips.
 */
fun readFlag( flag:State<Boolean>):Boolean {return flag.value}
