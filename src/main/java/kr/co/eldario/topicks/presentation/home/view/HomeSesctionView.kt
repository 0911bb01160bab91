package kr.co.eldario.topicks.presentation.home.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
 * A section header: title over subtitle, with the whole row opening the section's full page.
 */
@Composable
fun HomeSesctionView(sectionTitle: String, sectionSubTitle: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = sectionTitle,
                color = Palette.service.text100,
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
            )
            Text(
                text = sectionSubTitle,
                modifier = Modifier.padding(top = 2.dp),
                color = Palette.service.text300,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
            )
        }
        Image(
            painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}
