/*
 * Draws the guide's step indicator as a full-width row of equal thin bars, one per page, where
 * every bar up to and including the current page takes the filled colour and the later ones stay
 * grey.
 */
package app.bmi.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The guide's progress: one bar for each of its [rows] pages, filled up to the current page
 * [columns] (counted from 0).
 */
@Composable
fun WeightChart(columns: Int, rows: Int) {
    val filled = colorResource(R.color.color_0094FF)
    val empty = Color(0xFFE3E8EF)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // With rows = 5 and columns = 2, bars 0, 1 and 2 are filled and bars 3 and 4 stay grey;
        // rows of 0 draws an empty row.
        for (index in 0 until rows) {
            // weight(1f) splits the width left after the 4dp gaps evenly among the bars.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(if (index <= columns) filled else empty, RoundedCornerShape(2.dp))
            )
        }
    }
}
