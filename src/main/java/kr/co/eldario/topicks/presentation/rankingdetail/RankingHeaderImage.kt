/*
 * Loads the ranking's thumbnail with Coil at a fixed height and shifts it with the scroll through
 * a graphics layer. The scroll refs are constructor parameters that the layer block changes, so
 * their values outlast each recomposition of this item.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import kotlin.jvm.internal.Ref
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.topicks.R

/**
 * 랭킹 상세 상단의 썸네일 이미지 아이템
 */
class RankingHeaderImage(
    private val rankingDetail: State<RankingDetailEntity?>,
    private val boxHeight: Dp,
    private val scrolledY: Ref.FloatRef,
    private val lazyListState: LazyListState,
    private val previousOffset: Ref.IntRef,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // This delegated read subscribes the composable to the detail state, so a change in the
        // detail recomposes the image with the new thumbnail.
        val rankDetailInfo by rankingDetail
        // graphicsLayer comes first in the chain, so its translation moves only the drawn image
        // while the item still takes boxHeight in the list. Crop with TopCenter fills the box and
        // trims overflow from the sides and bottom while keeping the top. The error painter
        // replaces the image when loading fails.
        AsyncImage(
            model = rankDetailInfo?.thumbnailImage ?: "",
            contentDescription = "",
            modifier = Modifier
                .graphicsLayer(ScrollTranslationBlock(scrolledY, lazyListState, previousOffset))
                .height(boxHeight)
                .fillMaxWidth(),
            error = painterResource(R.drawable.userprofile_img),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
    }
}
