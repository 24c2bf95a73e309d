package app.insight

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An insight article: its title, then each of its sections. */
@Composable
fun contentDetails(entry: InsightEntry) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = entry.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        entry.items.forEach { messageSection(it) }
    }
}

/** One section of an insight article: its label, then its paragraphs. */
@Composable
fun messageSection(group: InsightGroup) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        if (group.label.isNotEmpty()) {
            Text(text = group.label, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        group.entries.forEach { Text(text = it, fontSize = 14.sp) }
    }
}
