/*
 * Renders the paused workout screen: a large paused heading with a quote beneath, then restart,
 * quit and resume buttons that forward to the optional SaveListener. The quote comes from
 * EncodedTables, keyed by the current locale's code, and is held in remembered state so
 * recompositions keep showing the same one. When listener is null, the buttons do nothing.
 */
package app.workout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.SupportedLanguages
import app.locale.localeCode
import app.workout3.EncodedTables
import extensions.screenPadding
import app.slider.BorderedLabel
import app.slider.SelectableLabel
import theme.AppTypography
import widget.AutoSizeText
import widget.FitStep
import widget.TextFit
import alvinia.weightloss.loseweight.loseweightapp.R
import java.util.Locale
import kotlin.random.Random

@Composable
fun PausedContent(config: ScheduleConfig, listener: SaveListener?) {
    val quotesByLanguage = EncodedTables.tables
    // remember has no keys, so a later change of config or locale does not pick a new quote while
    // this composable stays in the composition.
    val quote = remember {
        val language = quotesByLanguage[localeCode(SupportedLanguages.currentLocale)]
        // Indexed quote only when the config asks for it; otherwise a random one.
        val pickedQuote = language?.let { items ->
            if (config.useIndexedQuote) {
                // getOrNull falls back to a random quote when sessionId is out of range, e.g.
                // sessionId 7 with five quotes; an empty list yields null from both paths and so
                // reaches the fallback below.
                items.getOrNull(
                    config.startWindow.sessionId
                ) ?: items.randomOrNull(Random)
            } else {
                items.randomOrNull(Random)
            }
        }
        mutableStateOf(pickedQuote ?: "")
    }
    // Uppercasing with Locale.ROOT keeps the heading's case mapping independent of the device
    // language.
    val pausedText = stringResource(R.string.paused).uppercase(Locale.ROOT)
    Column(
        modifier = Modifier
            .screenPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this block all the height the buttons leave, so the heading and quote
        // are centred in that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(0.85f),
            Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            // softWrap is off, so the 56sp heading stays on one line and TextFit.Shrink is asked
            // to reduce its size to fit the 85% width.
            AutoSizeText(
                text = pausedText,
                softWrap = false,
                style = AppTypography.headline.copy(fontSize = 56.sp),
                fit = TextFit.Shrink(FitStep.Fixed(0)),
            )
            Text(
                text = stringResource(R.string.quotes_x, quote.value),
                modifier = Modifier.padding(top = 22.dp),
                style = AppTypography.body.copy(fontSize = 18.sp, textAlign = TextAlign.Center)
            )
        }
        BorderedLabel(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(70.dp),
            text = stringResource(R.string.restart_workout),
            onClick = {
                listener?.onRestart()
            },
        )
        BorderedLabel(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .height(70.dp),
            text = stringResource(R.string.wp_quit),
            onClick = {
                listener?.onQuit(null)
            },
        )
        // Resume passes false and quit passes null; the listener decides what those arguments
        // mean.
        SelectableLabel(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 14.dp),
            text = stringResource(R.string.resume),
            onClick = {
                listener?.onResume(false)
            },
        )
        Spacer(modifier = Modifier.height(9.dp))
    }
}
