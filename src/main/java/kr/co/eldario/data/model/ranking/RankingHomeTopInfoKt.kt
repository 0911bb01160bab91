/*
 * Maps the home ranking summary and its nested reward into domain entities field for field.
 */
@file:JvmName("RankingHomeTopInfoKt")

package kr.co.eldario.data.model.ranking

import kr.co.eldario.domain.model.ranking.RankingHomeTopInfoEntity
import kr.co.eldario.domain.model.ranking.RewardEntity

fun Reward.toReward() = RewardEntity(
    title = title,
    subTitle = subTitle,
    tweetId = tweetId
)

/**
 * A null reward stays null; otherwise it passes through toReward.
 */
fun RankingHomeTopInfo.toRankingHomeTopInfo() = RankingHomeTopInfoEntity(
    rankingId = rankingId,
    reward = reward?.toReward(),
    deadline = deadline,
    characterName = characterName,
    thumbnailImageUrl = thumbnailImageUrl
)
