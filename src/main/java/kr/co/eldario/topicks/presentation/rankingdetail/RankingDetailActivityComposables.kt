/*
 * Holds the empty-state row content shared by lazy lists, showing a no-votes message.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.co.eldario.topicks.components.NoDataView

internal val noDataItemContent: @Composable LazyItemScope.() -> Unit = {
    NoDataView("투표가 없습니다")
}
