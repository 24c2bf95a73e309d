package app.workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import alvinia.weightloss.loseweight.loseweightapp.R

/** The bar at the top of the give-up page: a close button at its end. */
@Composable
fun CloseBar(onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
        Icon(
            painterResource(R.drawable.icon_general_close),
            contentDescription = null,
            modifier = Modifier.size(24.dp).clickable(onClick = onClose)
        )
    }
}

/**
 * One card of the give-up page: an icon (none for 0), a title and a subtitle, an optional badge
 * and a count.
 */
@Composable
fun InfoCard(
    iconRes: Int,
    title: String,
    subtitle: String,
    badge: String?,
    count: Int,
    onClick: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconRes != 0) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(title)
            Text(subtitle)
        }
        if (badge != null) Text(badge)
        Text(count.toString(), modifier = Modifier.padding(start = 8.dp))
    }
}
