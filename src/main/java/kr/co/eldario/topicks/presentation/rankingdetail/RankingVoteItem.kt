/*
 * Renders one paged vote entry, chosen by its index, as a UserVoteItemView.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.topicks.components.UserVoteItemView

/**
 * 투표 유저 목록의 한 줄 아이템
 */
class RankingVoteItem(private val rankingVoteList: LazyPagingItems<VoteItemEntity>) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems can start loading further pages, and it returns null for a
        // placeholder that is not loaded yet. A null item draws nothing here.
        val item = rankingVoteList[index]
        item?.let {
            UserVoteItemView(
                item = it,
            )
        }
    }
}
