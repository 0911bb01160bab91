/*
 * Collects the relative endpoint paths used in the service interfaces' HTTP annotations, grouped
 * by feature. They are const val because annotation arguments must be compile-time constants. None
 * starts with a slash, so each resolves under the base URL's path rather than replacing it.
 * Segments in braces are templates that a @Path parameter with the same name must fill at call
 * time.
 */
package kr.co.eldario.data.api

object ApiURL {

    /**
     * 계정&정책
     */
    const val V1_VERSIONS = "versions"
    /**
     * Logout and withdrawal have separate paths under v1/members, and each service method calls
     * them with GET.
     */
    const val V1_MEMBERS_LOGOUT = "v1/members/logout"
    const val V1_MEMBERS_WITHDRAW = "v1/members/withdraw"
    const val V1_MEMBERS_ME = "v1/members/me"
    const val V1_MEMBERS = "v1/members"
    const val V1_USER_NAME_UPDATE = "v1/members/name"
    const val V1_USER_IMAGE_UPDATE = "v1/members/image"
    /**
     * Policy, like versions above, has no v1/ prefix, so it resolves directly under the base URL.
     */
    const val V1_POLICY = "policy"

    /**
     * 로그인
     */
    const val V1_AUTH_SIGN = "v1/auth/signin"
    /**
     * The three OAuth sign-up paths differ only in the provider segment. Plain sign-in uses the
     * shorter v1/auth/signin.
     */
    const val V1_AUTH_SIGN_GOOGLE = "v1/auth/oauth/google/signup"
    const val V1_AUTH_SIGN_KAKAO = "v1/auth/oauth/kakao/signup"
    const val V1_AUTH_SIGN_APPLE = "v1/auth/oauth/apple/signup"
    /**
     * Although listed with login, this path is read by VoteService.getUserVoteMeta.
     */
    const val V1_VOTES_META = "v1/votes/meta"
    const val V1_FCMTOKEN = "v1/members/fcm-token"

    /**
     * 홈
     */
    const val V1_USER_VOTE = "v1/votes/total-amount"
    const val V1_VOTES = "v1/votes"
    /**
     * This path is also the prefix of every ranking path below. Those add /characters and the
     * optional {characterId}.
     */
    const val V1_RANKING_HOME_TOP_INFO = "v1/rankings/current"
    const val V1_HOME_NOTICE = "v1/notice"

    /**
     * 펀딩
     */
    const val V1_FUNDING_PENDING = "v1/fundings/pending"
    const val V1_FUNDING_PENDING_DETAIL = "v1/fundings/{fundingId}/pending"
    const val V1_FUNDING_PENDING_RECOMMEND = "v1/fundings/{fundingId}/pending/recommend"
    const val V1_FUNDING_REWARDS = "v1/rewards"
    /**
     * Funding creation posts to the bare v1/fundings collection path.
     */
    const val V1_FUNDING_WRITE = "v1/fundings"
    const val V1_FUNDING_ONGOING = "v1/fundings/ongoing"
    const val V1_FUNDING_ONGOING_DETAIL = "v1/fundings/{fundingId}/ongoing"
    const val V1_FUNDING_ONGOING_VOTE_ME = "v1/fundings/{fundingId}/me"
    const val V1_FUNDING_ONGOING_VOTE_USER_LIST = "v1/fundings/{fundingId}/members"
    const val V1_JOIN_FUNDING_VOTE = "v1/fundings/{fundingId}/ongoing/vote"

    /**
     * 랭킹
     */
    const val V1_RANKING_LIST = "v1/rankings/current/characters"
    const val V1_RANKING_SEARCH = "v1/rankings/current/characters/search"
    const val V1_RANKING_DETAIL = "v1/rankings/current/characters/{characterId}"
    const val V1_RANKING_VOTE_USER_LIST = "v1/rankings/current/characters/{characterId}/members"
    const val V1_RANKING_VOTE_ME = "v1/rankings/current/characters/{characterId}/me"
    const val V1_JOIN_RANKING_VOTE = "v1/rankings/current/characters/{characterId}/vote"
    /**
     * This is the vote path without the {characterId} segment, used by
     * VoteService.setRankingJoinEmptyVote.
     */
    const val V1_JOIN_RANKING_EMPTY_VOTE = "v1/rankings/current/characters/vote"
    /**
     * Although grouped under ranking, this path lives under v1/boards and is called from
     * CommunityService.
     */
    const val V1_RANKING_HISTORY_LIST = "v1/boards/history"

    /**
     * 커뮤니티
     */
    const val V1_COMMUNITY_LIST = "v1/boards/normal"
    const val V1_NOTICE_LIST = "v1/boards/notice"
    const val V1_BOARD_DETAIL = "v1/boards/{boardId}"
    const val V1_BOARD_COMMENT_LIST = "v1/boards/{boardId}/comments"
    /**
     * This is the same string as the comment list path. The two are told apart only by the GET or
     * POST annotation that uses them.
     */
    const val V1_BOARD_COMMENT_WRITE = "v1/boards/{boardId}/comments"
    const val V1_BOARD_WRITE = "v1/boards"
    /**
     * The like path serves both POST, to add a like, and DELETE, to remove one.
     */
    const val V1_BOARD_LIKE = "v1/boards/{boardId}/like"

    /**
     * 보상 - 공통
     */
    const val V1_REWARD_META = "v1/ads/metadata"

    /**
     * 보상 - mezzo
     */
    const val V1_REWARD_MEZZO_VOD = "v1/ads/mezo/video"
    /**
     * The provider segment is spelled as in the path string, and it must match the server exactly.
     */
    const val V1_REWARD_MEZZO_BANNER = "v1/ads/mezo/banner"

    /**
     * 보상 - adpopcorn
     */
    const val V1_REWARD_ADPOPCORN_VOD = "v1/ads/adpopcorn/video"
    const val V1_REWARD_ADPOPCORN_BANNER = "v1/ads/adpopcorn/banner"

    /**
     * 보상 - tnk
     */
    const val V1_REWARD_TNK_VOD = "v1/ads/tnk/video"


}
