/*
 * Shows a modal sheet with one full-width text row per reward item. Tapping a row calls onSelect
 * with that item, and dismissing the sheet calls onDismiss. The sheet holds no selection state, so
 * what follows a pick, including closing, is up to the caller.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.domain.model.funding.FundingRewardItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette

/**
 * Lists the reward categories; tapping one hands it to onSelect. The drag handle is the shared
 * singleton lambda; every other composable lambda here captures a parameter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardBottomSheet(
    rewardListState: List<FundingRewardItemEntity>,
    onDismiss: () -> Unit,
    onSelect: (FundingRewardItemEntity) -> Unit
) {
    // onDismiss is the dismiss-request handler, so a swipe down or an outside tap only asks the
    // caller to hide the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color.White,
        dragHandle = RewardBottomSheetDefaults.dragHandle
    ) {
        LazyColumn(modifier = Modifier.padding(bottom = DisplayDP.defaultMargin20)) {
            // Rows are keyed by position and show item.name. An empty list leaves only the drag
            // handle and the bottom padding.
            items(rewardListState) { item ->
                Text(
                    text = item.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(item) }
                        .padding(horizontal = DisplayDP.defaultMargin20, vertical = 12.dp),
                    color = Palette.service.text100,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
                )
            }
        }
    }
}
