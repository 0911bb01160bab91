/*
 * Integer helpers: scale widths to heights for fixed ratios, format with thousands grouping, and
 * map ranks to a color or medal.
 */
package kr.co.eldario.utils.extension

import androidx.compose.ui.graphics.Color

import java.text.DecimalFormat

import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.R

/**
 * Integer division truncates, e.g. 101 gives 303 / 5 = 60.
 */
fun Int.toWidth5height3() : Int{
    return (this*3)/5
}

fun Int.toWidth9height4() : Int{
    return (this*4)/9
}

fun Int.toWidth15height5() : Int{
    return (this*5)/15
}

fun Int.replaceComma(): String {
    val formatter = DecimalFormat("###,###")
    return formatter.format(this)
}

fun Int.rankingLineColor(): Color {
    return when (this) {
        1 -> Palette.service.ranking100
        2 -> Palette.service.ranking200
        3 -> Palette.service.ranking300
        else -> Color.White
    }
}

/**
 * Any rank other than 1 or 2, including 0 or negatives, gets the bronze medal.
 */
fun Int.voteRankingIcon() : Int{
    return when(this){
        1->R.drawable.gold_medal
        2->R.drawable.silver_medal
        else->R.drawable.bronze_medal
    }
}
