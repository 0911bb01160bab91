/*
 * Tests the community repository. Member 1 writes a post, then the test lists, likes, unlikes and
 * comments on it, and searches the three boards of the seeded data: community, notices and
 * history. Each list is a paging flow read with items(), which returns the first page of up to 20
 * rows.
 */
package kr.co.eldario.data

import kotlinx.coroutines.runBlocking
import kr.co.eldario.di.NetworkModule
import kr.co.eldario.domain.model.reqeust.CommentBody
import kr.co.eldario.domain.model.reqeust.CommunityBody
import kr.co.eldario.domain.usecase.community.BoardDetailUseCase
import kr.co.eldario.domain.usecase.community.BoardLikeUseCase
import kr.co.eldario.domain.usecase.community.CommentListUseCase
import kr.co.eldario.domain.usecase.community.CommentWriteUseCase
import kr.co.eldario.domain.usecase.community.CommunityListUseCase
import kr.co.eldario.domain.usecase.community.CommunityWriteUseCase
import kr.co.eldario.domain.usecase.community.DeleteBoardLikeUseCase
import kr.co.eldario.domain.usecase.community.NoticeListUseCase
import kr.co.eldario.domain.usecase.community.RKingHistoryListUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class CommunityRepositoryTest : ServerTest() {
    private val community by lazy { CommunityRepositoryImpl(NetworkModule.provideCommunityRepository(retrofit)) }

    @Test
    fun aWrittenPostIsListedLikedAndCommented() = runBlocking {
        signIn()
        CommunityWriteUseCase(community)(CommunityBody("새 글", "본문", listOf("인사", "하루"))).ok()
        // The first row is taken as the new post, and the title and writer check confirms it; an
        // empty search string filters nothing.
        val post = CommunityListUseCase(community)(1, 20, "", true).items().first()
        assertEquals("새 글" to "테스터", post.title to post.writerName)

        BoardLikeUseCase(community)(post.boardId).ok()
        assertEquals("댓글", CommentWriteUseCase(community)(post.boardId, CommentBody("댓글")).ok().content)
        assertEquals(listOf("댓글"), CommentListUseCase(community)(post.boardId, 1, 20, true).items().map { it.content })
        val detail = BoardDetailUseCase(community)(post.boardId).ok()
        // One like and one comment from the steps above, with likeOfMe true for the signed-in
        // member.
        assertEquals(listOf(true, 1, 1), listOf(detail.likeOfMe, detail.likes, detail.comments))
        assertEquals(listOf("인사", "하루"), detail.hashTags)

        DeleteBoardLikeUseCase(community)(post.boardId).ok()
        assertEquals(0, BoardDetailUseCase(community)(post.boardId).ok().likes)
        // Unliking a post that this member no longer likes is refused with BOARD_400_3.
        assertEquals("BOARD_400_3", DeleteBoardLikeUseCase(community)(post.boardId).error().code)
    }

    @Test
    fun eachBoardListsAndSearchesItsOwnPosts() = runBlocking {
        assertEquals(listOf("투표 인증"), CommunityListUseCase(community)(1, 20, "투표", true).items().map { it.title })
        // Notices list ids 4 then 3, and a search term keeps only 3.
        assertEquals(listOf(4, 3), NoticeListUseCase(community)(1, 20, "", true).items().map { it.boardId })
        assertEquals(listOf(3), NoticeListUseCase(community)(1, 20, "펀딩", true).items().map { it.boardId })
        assertEquals(listOf(5), RKingHistoryListUseCase(community)(1, 20, "", true).items().map { it.boardId })
    }
}
