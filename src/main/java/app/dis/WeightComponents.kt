/*
 * Renders a screen of recent day records: a header row with a back button and a title, then a lazy
 * column fed by the record DAO's flow. RecentWeightsSection collects that flow into Compose state,
 * so each emission recomposes the list, and ListItemsBuilder turns the current list into rows
 * drawn by WeightEntryRow. When the DAO holder gives null, a one-shot empty list is used instead,
 * so the screen shows only the header.
 */
package app.dis

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.database.DatabaseHolder
import theme.AppColors
import theme.AppTypography
import app.util.RecordFormatter
import widget.BackButton
import app.slider.PainterIcon as TintedIcon
import app.workout2.DayRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * onRecompose is wired only to the back button; onItemClick is handed on to every row, though some
 * rows never call it.
 */
@Composable
fun RecentWeightsSection(
    onRecompose: () -> Unit,
    onItemClick: (DayRecord) -> Unit
) {
    Surface(color = colorResource(R.color.bg_color_F7F7F9)) {
        Column(modifier = Modifier.statusBarsPadding().fillMaxSize()) {
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BackButton(onClick = onRecompose)
                Text(
                    stringResource(R.string.recent),
                    style = AppTypography.title.copy(fontSize = 20.sp)
                )
            }
            // The elvis falls back to a flow of one empty list when recordDao is null.
            // collectAsState starts from an empty list, so the first frame draws no rows and no
            // spacers until the flow emits.
            val records = (DatabaseHolder.recordDao?.observeAll() as Flow<List<DayRecord>>? ?: flowOf(emptyList<DayRecord>()))
                .collectAsState(initial = emptyList())
                .value
            // weight(1f) gives the list the height left under the header row; a new builder is
            // made on each composition from the latest records.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(bottom = 15.dp),
                content = ListItemsBuilder(records, onItemClick)
            )
        }
    }
}

/**
 * selected only hides the bottom divider; it defaults to false and ListItemsBuilder never passes
 * it, so rows built there always draw one.
 */
@Composable
fun WeightEntryRow(
    selected: Boolean = false,
    plan: DayRecord,
    onItemClick: (DayRecord) -> Unit,
    index: Int,
    count: Int
) {
    val context = LocalContext.current
    // Records of this kind are not clickable, get a bordered image and show no arrow.
    Column(
        modifier = Modifier
            .background(AppColors.cardBackground)
            .then(if (l2_2.H(plan.workoutType)) Modifier else Modifier.clickable { onItemClick(plan) })
    ) {
        // Vertical padding is 12dp except at the list's edges: with count 3, index 0 gets 5dp top,
        // index 2 gets 5dp bottom and index 1 keeps 12dp on both sides; with count 1 the single
        // row gets 5dp top and bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    top = if (index == 0) 5.dp else 12.dp,
                    end = 18.dp,
                    bottom = if (index == count - 1) 5.dp else 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image resource is chosen from both the workout type and the timestamp; the
            // border uses the same 20dp shape as the clip, so it follows the rounded outline.
            Image(
                painter = painterResource(RecordFormatter.getImageRes(plan.workoutType, plan.timestamp)),
                contentDescription = null,
                modifier = Modifier
                    .size(90.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .then(
                        if (l2_2.H(plan.workoutType)) {
                            Modifier.border(0.5.dp, colorResource(R.color.color_cbcbcb), RoundedCornerShape(20.dp))
                        } else {
                            Modifier
                        }
                    ),
                contentScale = ContentScale.Crop
            )
            // weight(1f) lets the text column take the width left after the image and the optional
            // arrow.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 8.dp)
            ) {
                Text(
                    RecordFormatter.formatTime(context, plan.timestamp),
                    style = AppTypography.itemTitle.copy(fontSize = 16.sp)
                )
                // The description is built from the whole record, not from a single field.
                Text(
                    RecordFormatter.getDescription(context, plan),
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppColors.textPrimary.copy(alpha = 0.6f),
                    style = AppTypography.itemBody.copy(fontSize = 16.sp)
                )
            }
            if (!l2_2.H(plan.workoutType)) {
                TintedIcon(
                    painterResource(R.drawable.icon_dis_arrow),
                    Modifier.size(14.dp),
                    AppColors.textPrimary.copy(alpha = 0.3f)
                )
            }
        }
        if (!selected) {
            // A 120dp indent is the row's 18dp start padding plus the 90dp image plus the 12dp
            // text padding, so the line starts under the text column.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 20.dp),
                color = colorResource(R.color.bg_color_102c2c2c),
                startIndent = 120.dp
            )
        }
    }
}
