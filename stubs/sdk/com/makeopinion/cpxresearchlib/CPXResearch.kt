// Stand-in for the CPX Research SDK, whose survey server can't be had here: one placeholder card, which opens the
// survey wall as a plain screen.
package com.makeopinion.cpxresearchlib

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.makeopinion.cpxresearchlib.models.CPXCardConfiguration
import com.makeopinion.cpxresearchlib.models.CPXConfiguration
import standin.OfferwallActivity
import standin.placeholderView

class CPXResearch private constructor(private val configuration: CPXConfiguration) {
    fun insertCPXResearchCardsIntoContainer(activity: Activity, container: ViewGroup, config: CPXCardConfiguration) {
        container.addView(placeholderView(activity, "CPX surveys").apply {
            setTextColor(config.textColor)
            background = GradientDrawable().apply {
                setColor(config.backgroundColor)
                cornerRadius = config.cornerRadius * resources.displayMetrics.density
            }
            setOnClickListener { OfferwallActivity.open(activity, "CPX Research ${configuration.appId}", configuration.userId) }
        })
    }

    companion object {
        fun init(configuration: CPXConfiguration) = CPXResearch(configuration)
    }
}
