/*
 * Lays out its children left to right and wraps them onto a new row when the next child would pass
 * the available width. Children are measured first to work out the total height. They are then
 * placed using the same wrapping test, so each child lands on the row that the measuring pass
 * counted it in. The gap between items and between rows is the same spacing value.
 */
package kr.co.eldario.topicks.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TagLayout(
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // Keying on spacing rebuilds the policy only when the gap changes, so it is not rebuilt on
    // every recomposition.
    val measurePolicy = remember(spacing) {
        MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
            val spacingPx = spacing.roundToPx()
            val placeables = mutableListOf<Placeable>()
            var currentRowWidth = 0
            var currentRowHeight = 0
            var totalHeight = 0

            // Setting minWidth to 0 lets each child take its natural width instead of being
            // stretched to a parent minimum.
            measurables.forEach { measurable ->
                val placeable = measurable.measure(constraints.copy(minWidth = 0))

                // For example, with maxWidth 300 and spacing 8, children 100 wide reach a running
                // width of 216 after two items. The third gives 316 > 300 and moves to a new row.
                if (currentRowWidth + placeable.width > constraints.maxWidth) {
                    totalHeight += currentRowHeight + spacingPx
                    currentRowWidth = 0
                    currentRowHeight = 0
                }

                // The spacing is added after every item, but the wrap test above does not include
                // the next gap.
                currentRowWidth += placeable.width + spacingPx
                currentRowHeight = maxOf(currentRowHeight, placeable.height)
                placeables.add(placeable)
            }

            // The last row adds its height with no trailing spacing.
            totalHeight += currentRowHeight

            // The layout always reports the full maxWidth, however narrow the rows are.
            layout(constraints.maxWidth, totalHeight) {
                var x = 0
                var y = 0
                // The placement pass re-runs the wrapping so that rows match the measuring pass.
                currentRowHeight = 0

                placeables.forEach { placeable ->
                    if (x + placeable.width > constraints.maxWidth) {
                        y += currentRowHeight + spacingPx
                        currentRowHeight = 0
                        x = 0
                    }

                    // placeRelative mirrors the x position in right-to-left layouts.
                    placeable.placeRelative(x, y)
                    x += placeable.width + spacingPx
                    currentRowHeight = maxOf(currentRowHeight, placeable.height)
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
