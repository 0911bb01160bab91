/*
 * Wraps a parsed Reward's earnAmount in a RewardEntity, passing the value unchanged.
 */
@file:JvmName("RewardKt")

package kr.co.eldario.data.model.reward

import kr.co.eldario.domain.model.reward.RewardEntity

fun Reward.toReward() = RewardEntity(earnAmount)
