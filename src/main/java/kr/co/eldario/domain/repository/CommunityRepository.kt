/*
 * Offers two call styles for the community board. List reads (posts, comments, notices, ranking
 * history) are plain functions returning Flow<PagingData>, so they can be obtained outside a
 * coroutine and items arrive only as the flow is collected. Single-item reads and writes are
 * suspend functions returning ResultWrapperEntity. Likes are added and removed by two separate
 * calls keyed by boardId, and a new comment comes back as a CommentItemEntity, the same type the
 * comment list pages.
 */
package kr.co.eldario.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.community.BoardDetailEntity
import kr.co.eldario.domain.model.community.CommentItemEntity
import kr.co.eldario.domain.model.community.CommunityItemEntity
import kr.co.eldario.domain.model.community.NoticeItemEntity
import kr.co.eldario.domain.model.community.RkingHistoryItemEntity
import kr.co.eldario.domain.model.reqeust.CommentBody
import kr.co.eldario.domain.model.reqeust.CommunityBody

/**
 * Each paged read takes a starting page, a page size and an enablePaging flag; three of the four
 * also take a search string, while getCommentList is scoped by boardId instead.
 */
interface CommunityRepository {
    /**
     * 커뮤니티 리스트 조회
     */
    fun getCommunityList(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean
    ): Flow<PagingData<CommunityItemEntity>>

    /**
     * 커뮤니티 상세 조회
     */
    suspend fun getBoardDetail(
        boardId: Int
    ): ResultWrapperEntity<BoardDetailEntity>

    /**
     * 커뮤니티 게시글 좋아요 등록
     */
    suspend fun setBoardLike(
        boardId: Int
    ): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 커뮤니티 게시글 좋아요 삭제
     */
    suspend fun deleteBoardLike(
        boardId: Int
    ): ResultWrapperEntity<ApiResponseEntity>


    /**
     * 커뮤니티 등록
     */
    suspend fun setCommunityWrite(
        communityBody: CommunityBody
    ): ResultWrapperEntity<ApiResponseEntity>

    /**
     * 커뮤니티 댓글 조회
     */
    fun getCommentList(
        boardId: Int,
        page: Int,
        size: Int,
        enablePaging: Boolean
    ): Flow<PagingData<CommentItemEntity>>


    /**
     * 커뮤니티 댓글 등록
     */
    suspend fun setCommentWrite(
        boardId: Int,
        commentBody: CommentBody
    ): ResultWrapperEntity<CommentItemEntity>

    /**
     * 커뮤니티 공지 사항 조회
     */
    fun getNoticeList(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean
    ): Flow<PagingData<NoticeItemEntity>>


    /**
     * 커뮤니티 전광판 조회
     */
    fun getRankingHistoryList(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean
    ): Flow<PagingData<RkingHistoryItemEntity>>


}
