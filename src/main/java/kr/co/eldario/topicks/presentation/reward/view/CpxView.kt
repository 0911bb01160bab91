/*
 * Defines one shared card configuration, built once at initialization, that sets the colors,
 * corner radius, padding, card width, cards per screen and survey limit for CPX survey cards.
 */
package kr.co.eldario.topicks.presentation.reward.view

import android.graphics.Color

import com.makeopinion.cpxresearchlib.models.CPXCardConfiguration

val cpxCardConfig: CPXCardConfiguration = CPXCardConfiguration.Builder()
    .accentColor(Color.parseColor("#41d7e5"))
    .backgroundColor(Color.WHITE)
    .starColor(Color.parseColor("#ffaa00"))
    .inactiveStarColor(Color.parseColor("#dfdfdf"))
    .textColor(Color.DKGRAY)
    .dividerColor(Color.parseColor("#5A7DFE"))
    .promotionAmountColor(Color.RED)
    .cardsOnScreen(4)
    .cornerRadius(4.0f)
    .maximumSurveys(10)
    .paddingHorizontal(16.0f)
    .fixedCPXCardWidth(132).build()
