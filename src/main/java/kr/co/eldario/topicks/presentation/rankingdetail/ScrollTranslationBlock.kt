/*
 * A graphics layer block that keeps a running scroll total in refs supplied by the caller and
 * applies half of that total as the layer's vertical translation.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Ref

/**
 * 스크롤 오프셋 변화량을 누적해 그 절반만큼 헤더 이미지를 세로로 이동시킨다.
 */
class ScrollTranslationBlock(
    private val scrolledY: Ref.FloatRef,
    private val lazyListState: LazyListState,
    private val previousOffset: Ref.IntRef,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Only the first visible item's offset is compared. For example, a previous offset of 100
        // and a current one of 140 add 40 to the total, which raises translationY by 20.
        scrolledY.element += (lazyListState.firstVisibleItemScrollOffset - previousOffset.element).toFloat()
        graphicsLayer.translationY = scrolledY.element * 0.5f
        // This is saved last, so the next call measures only the change since this one.
        previousOffset.element = lazyListState.firstVisibleItemScrollOffset
    }
}
