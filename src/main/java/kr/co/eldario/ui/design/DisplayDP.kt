/*
 * Groups shared spacing and corner-radius sizes as density-independent Dp values.
 */
package kr.co.eldario.ui.design

import androidx.compose.ui.unit.dp

object DisplayDP {
    val defaultMargin = 10.dp;
    val defaultMargin20 = 20.dp;
    val searchRoundCorner = 13.dp
    val imageRoundCorner = 10.dp
    val writeInputRoundCorner = 5.dp
}
