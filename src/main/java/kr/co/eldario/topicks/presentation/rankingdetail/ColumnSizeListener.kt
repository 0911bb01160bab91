/*
 * Stores the measured size of a laid-out node into a shared Compose state, so any composable
 * reading that state sees the latest column size.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * 레이아웃 배치 시 컬럼 크기를 상태에 저장한다.
 */
class ColumnSizeListener(private val columnSize: MutableState<IntSize>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        columnSize.value = coordinates.size
    }
}
