/*
 * Shows a full-width remote image whose height is derived from its own measured width through
 * toWidth15height5. The first composition uses a zero width, then onGloballyPositioned stores the
 * real size, which recomposes with the derived height.
 */
package kr.co.eldario.topicks.presentation.ranking.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

import coil.compose.AsyncImage

import kr.co.eldario.utils.extension.toWidth15height5

@Composable
fun TopImage(imageUrl: String) {
    // Holds the last measured pixel size; writing it from the layout callback triggers the
    // recomposition.
    var columnSize by remember { mutableStateOf(IntSize.Zero) }
    val context = LocalDensity.current
    // Converts the pixel result into dp using the current density.
    val height = with(context) { columnSize.width.toWidth15height5().toDp() }

    // FillBounds stretches the image to the derived box, ignoring the source aspect ratio.
    AsyncImage(
        model = imageUrl,
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .onGloballyPositioned { coordinates ->
                columnSize = coordinates.size
            },
        alignment = Alignment.TopStart,
        contentScale = ContentScale.FillBounds
    )
}
