package app.dis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ScreenModifier
import components.BackButton
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The discover detail screen: the courses tagged [type] (a body part, or a list of the discover
 * page), in their display order; a tap on one hands it to [onItemClick].
 */
@Composable
fun ExerciseScreen(type: Int, onBack: () -> Unit, onItemClick: (ExerciseItem) -> Unit) {
    val courses = remember(type) { CourseCatalog.coursesForLevel(type) }
    Surface(color = colorResource(R.color.bg_color_F7F7F9)) {
        Column(ScreenModifier.then(Modifier).fillMaxSize()) {
            BackButton(onBack = onBack)
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 18.dp, top = 10.dp, end = 18.dp, bottom = 50.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(courses) { course ->
                    ExerciseCard(course, onClick = { onItemClick(course) }, onSelect = {})
                }
            }
        }
    }
}
