/*
 * Shows a swipeable banner strip above a row of dots that marks the visible page. MypageHeaderView
 * holds the pager state and passes its current page to Indicator, which paints the matching dot in
 * the primary color and the others in a muted text color.
 */
package kr.co.eldario.topicks.presentation.mypage.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

@Composable
fun MypageHeaderView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count here and the count passed to Indicator are separate literals, so both
        // must change together for the dots to match the pages.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { 4 })
        // Every page draws the same drawable, because the page index is not used.
        HorizontalPager(state = pagerState) {
            Image(
                painter = painterResource(id = R.drawable.test_banner2),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentScale = ContentScale.Crop,
            )
        }
        // Reading currentPage here makes this call recompose when the current page changes, so the
        // highlighted dot follows swipes.
        Indicator(currentPage = pagerState.currentPage, pageCount = 4)
    }
}

@Composable
fun Indicator(currentPage: Int, pageCount: Int) {
    val primary = Palette.service.primary
    val slate = Palette.service.text400

    Row(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // With currentPage 2 and pageCount 4, dot 2 is primary and dots 0, 1 and 3 are slate; a
        // pageCount of 0 draws no dots.
        for (i in 0 until pageCount) {
            val color = if (i == currentPage) primary else slate

            // Padding comes before background, so each dot is a 6dp circle with 4dp of clear space
            // around it.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .background(color, CircleShape)
                    .size(6.dp)
            )
        }
    }
}
