// Stand-in for the CPX Research SDK (the style of its side survey widget, which the stand-in doesn't draw), whose
// survey server can't be had here.
package com.makeopinion.cpxresearchlib.models

@Suppress("UNUSED_PARAMETER")
class CPXStyleConfiguration(
    position: SurveyPosition,
    text: String,
    textSize: Int,
    textColor: String,
    backgroundColor: String,
    roundedCorners: Boolean
)
