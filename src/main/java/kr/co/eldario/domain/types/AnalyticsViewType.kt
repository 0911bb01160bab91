/*
 * Each constant pairs an app screen with a fixed Korean tag string held in tag.
 */
package kr.co.eldario.domain.types

enum class AnalyticsViewType(val tag: String) {
    HOME("홈"),
    RANKING("랭킹"),
    /**
     * Ends in an underscore like RANKING_SEARCH_REQ and FUNDING_ING_DETAIL, unlike the other
     * detail tags.
     */
    RANKING_DETAIL("랭킹_상세_"),
    RANKING_SEARCH("랭킹_검색"),
    RANKING_SEARCH_REQ("랭킹_검색_"),
    RANKING_VOTE("랭킹_투표"),
    RANKING_VOTE_DONE("랭킹_투표_완료"),
    FUNDING_ING("펀딩_진행중"),
    FUNDING_ING_DETAIL("펀딩_진행중_상세_"),
    FUNDING_VOTE("펀딩_진행중_투표"),
    FUNDING_VOTE_DONE("펀딩_진행중_완료"),
    FUNDING_WAITE("펀딩예정"),
    FUNDING_WAITE_DETAIL("펀딩예정_상세"),
    FUNDING_CRREATE("펀딩생성"),
    REWARD("모으기"),
    COMMUNITY("커뮤니티"),
    COMMUNITY_DETAIL("커뮤니티_상세"),
    COMMUNITY_CREATE("커뮤니티_작성"),
    MYPAGE("마이페이지"),
    MYPAGE_VOTE_HISTORY("투표내역"),
    MYPAGE_APPINFO("앱정보")
}
