/*
 * Shows a 24dp up-arrow icon that turns to point down when contentOpen is true and back up when it
 * is false, animating the turn instead of jumping.
 */
package kr.co.eldario.topicks.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.co.eldario.topicks.R

@Composable
fun RotatingArrow(contentOpen: Boolean) {
    // Each change of contentOpen animates the angle between 0 and 180 degrees over 300ms with
    // FastOutSlowInEasing, starting from the current angle if a turn is still under way.
    val arrowRotationDegree by animateFloatAsState(
        targetValue = if (contentOpen) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
    )

    Box(
        modifier = Modifier.size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.baseline_keyboard_arrow_up_24),
            contentDescription = null,
            modifier = Modifier.rotate(arrowRotationDegree)
        )
    }
}
