/*
 * Declares the items of the ranking detail LazyColumn in a fixed order: header image, detail card,
 * vote rows or an empty notice, then a banner. The scroll refs and lazyListState are passed
 * through to the header image so it can move against the list's scroll. Vote rows come from a
 * paging source, so their count grows as pages load and each row reads its entity by index.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Ref
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.NoDataView

/**
 * 랭킹 상세 LazyColumn 의 아이템 구성: 헤더 이미지, 상세 카드, 투표 목록(비어 있으면 안내), 배너
 */
class RankingDetailListContent(
    private val rankingVoteList: LazyPagingItems<VoteItemEntity>,
    private val rankingDetail: State<RankingDetailEntity?>,
    private val boxHeight: Dp,
    private val scrolledY: Ref.FloatRef,
    private val lazyListState: LazyListState,
    private val previousOffset: Ref.IntRef,
    private val rankColor: Color,
    private val activity: RankingDetailActivity,
) : (LazyListScope) -> Unit {

    /**
     * This runs as the LazyColumn content lambda, and each run declares every item again. The
     * empty check below therefore uses the item count at the time of that run.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            RankingHeaderImage(rankingDetail, boxHeight, scrolledY, lazyListState, previousOffset).invoke(this)
        }

        lazyColumn.item {
            RankingDetailCardItem(rankingDetail, rankColor, activity).invoke(this)
        }

        // One row for each loaded paging item. The index given to RankingVoteItem is the position
        // within rankingVoteList, not within the whole list, because the header and card are
        // separate items declared before this block.
        lazyColumn.items(
            count = rankingVoteList.itemCount,
            itemContent = { RankingVoteItem(rankingVoteList).invoke(this, it) }
        )

        // Zero loaded items shows the notice instead of rows. This also happens while the
        // first page is still loading.
        if (rankingVoteList.itemCount <= 0) {
            lazyColumn.item {
                NoDataView(stringResource(R.string.vote_first))
            }
        }

        // The banner is always the last item, after either the vote rows or the empty notice.
        lazyColumn.item {
            TnkBannerItem(activity).invoke(this)
        }
    }
}
