/*
 * Supplies a lazy-list item that shows the empty-state view saying there are no votes.
 */
package kr.co.eldario.topicks.presentation.voteuserlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.co.eldario.topicks.components.NoDataView

val noDataItem: @Composable LazyItemScope.() -> Unit = {
    NoDataView("투표가 없습니다")
}
