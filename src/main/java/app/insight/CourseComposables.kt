/*
 * Renders a scrollable list of insight cards on a tinted surface, under a header row with a back
 * button and title. renderInsights lays out the screen and passes each article to
 * renderCourseItem, wrapping onSelect so a tap reports that card's article. renderCourseItem draws
 * a rounded, clickable card with a cropped cover, two text lines and an optional finish badge. No
 * state is held here; everything comes from the items and the callbacks.
 */
package app.insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ScreenModifier
import components.BackButton
import app.dis.ExerciseItem
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * onBack defaults to null and is passed unchanged to BackButton; the header title always shows.
 */
@Composable
fun renderInsights(
    articles: List<ExerciseItem>,
    onSelect: (ExerciseItem) -> Unit,
    onBack: (() -> Unit)? = null,
) {
    Surface(
        color = colorResource(R.color.bg_color_F7F7F9),
    ) {
        // Chaining the empty Modifier adds nothing, so the column uses ScreenModifier stretched to
        // the full size.
        Column(ScreenModifier.then(Modifier).fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BackButton(onBack = onBack)
                Text(
                    text = stringResource(id = R.string.insights),
                    style = AppTypography.title.copy(fontSize = 20.sp)
                )
            }
            // The 50dp bottom padding leaves room after the last card, and cards are kept 16dp
            // apart.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 18.dp, top = 10.dp, end = 18.dp, bottom = 50.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each lambda captures its own article, so a tap calls onSelect with exactly the
                // card tapped.
                items(articles) { article ->
                    renderCourseItem(article, onClick = { onSelect(article) })
                }
            }
        }
    }
}

@Composable
fun renderCourseItem(item: ExerciseItem, onClick: () -> Unit) {
    // Clipping comes before the background and clickable, so both the fill and the touch area
    // follow the 24dp corners; the Box lets the badge overlay the column.
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(AppColors.cardBackground)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(Modifier.fillMaxWidth()) {
            // At the fixed 180dp height, the 2.0833333 ratio corresponds to a width of about
            // 375dp; Crop fills those bounds.
            Image(
                painterResource(item.coverRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .height(180.dp)
                    .aspectRatio(2.0833333f),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(19.dp))
            // reps is read as a string resource id and shown as the card title.
            Text(
                text = stringResource(item.reps),
                modifier = Modifier.padding(horizontal = 18.dp),
                style = AppTypography.subtitle.copy(fontSize = 20.sp)
            )
            Spacer(modifier = Modifier.height(9.dp))
            // durationText is already text and is shown at 60% opacity.
            Text(
                text = item.durationText,
                modifier = Modifier.padding(horizontal = 18.dp),
                color = AppColors.textPrimary.copy(alpha = 0.6f),
                style = AppTypography.body.copy(fontSize = 18.sp)
            )
            Spacer(modifier = Modifier.height(23.dp))
        }
        // The badge is drawn only for completed items, after the column so it paints on top;
        // padding after the 34dp size leaves a 20dp icon inset from the top-end corner.
        if (item.completed) {
            Image(
                painterResource(id = R.drawable.icon_course_finish),
                contentDescription = null,
                modifier = Modifier
                    .size(34.dp, 34.dp)
                    .padding(top = 14.dp, end = 14.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}
