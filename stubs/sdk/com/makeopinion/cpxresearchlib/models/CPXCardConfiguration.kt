// Stand-in for the CPX Research SDK (the look of its survey cards), whose survey server can't be had here. The
// placeholder card takes its colours and corner; stars, dividers, amounts and sizes belong to real survey cards.
package com.makeopinion.cpxresearchlib.models

import android.graphics.Color

class CPXCardConfiguration private constructor() {
    var backgroundColor = Color.WHITE
        private set
    var textColor = Color.BLACK
        private set
    var cornerRadius = 0f
        private set

    class Builder {
        private val config = CPXCardConfiguration()

        fun accentColor(color: Int) = this
        fun backgroundColor(color: Int) = apply { config.backgroundColor = color }
        fun starColor(color: Int) = this
        fun inactiveStarColor(color: Int) = this
        fun textColor(color: Int) = apply { config.textColor = color }
        fun dividerColor(color: Int) = this
        fun promotionAmountColor(color: Int) = this
        fun cardsOnScreen(count: Int) = this
        fun cornerRadius(radius: Float) = apply { config.cornerRadius = radius }
        fun maximumSurveys(count: Int) = this
        fun paddingHorizontal(padding: Float) = this
        fun fixedCPXCardWidth(width: Int) = this
        fun build() = config
    }
}
