/*
 * Lays out one home-screen section header: title and subtitle stacked on the left, and a tappable
 * "더보기" label with a forward arrow pinned to the right. Only that right-hand group calls onClick;
 * tapping the titles does nothing.
 */
package kr.co.eldario.topicks.presentation.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

/**
 * A section's title and subtitle, with "더보기" on the right opening the full list.
 */
@Composable
fun HomeSectionView(sectionTitle: String, sectionSubTitle: String, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width left after the "더보기" group, so the group
        // stays at the right edge and long titles wrap instead of pushing it off.
        Column(modifier = Modifier.weight(1f)) {
            // The title uses a bundled bold Noto Sans KR font file in text100.
            Text(
                sectionTitle,
                color = Palette.service.text100,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
            )
            // The subtitle sits 3dp under the title, smaller, in text300, with the regular weight
            // of the same font.
            Text(
                sectionSubTitle,
                modifier = Modifier.padding(top = 3.dp),
                color = Palette.service.text300,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
            )
        }
        // Only this inner row is clickable, so the touch target is the label and the arrow
        // together.
        Row(modifier = Modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
            Text("더보기", color = Palette.service.text300, fontSize = 12.sp)
            Image(painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24), contentDescription = "")
        }
    }
}
