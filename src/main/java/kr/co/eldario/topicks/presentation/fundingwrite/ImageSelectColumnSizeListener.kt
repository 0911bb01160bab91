/*
 * Writes the layout's measured size in pixels into shared Compose state on each call, so
 * composables reading columnSizeState recompose with the new width and height.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class ImageSelectColumnSizeListener(
    private val columnSizeState: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        columnSizeState.value = coordinates.size
    }
}
