/*
 * Shows a fixed drawable banner across the full width at a height of 70dp, below a top gap the
 * caller chooses. The banner image is bundled in the app and takes no parameters of its own.
 */
package kr.co.eldario.topicks.presentation.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.co.eldario.topicks.R

/**
 * topPadding is a plain Int read as dp, so callers pass dp values, not pixels.
 */
@Composable
fun SmallBannerView(
    topPadding : Int
) {
    // Only the Column carries the caller's top padding, so the image itself keeps exactly 70dp of
    // height.
    Column(
        modifier = Modifier.padding(top = topPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Crop scales the drawable until it fills both the full width and the 70dp height, cutting
        // off whatever overflows instead of leaving empty bands.
        Image(
            painter = painterResource(id = R.drawable.test_banner),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp),
            contentScale = ContentScale.Crop
        )
    }
}
