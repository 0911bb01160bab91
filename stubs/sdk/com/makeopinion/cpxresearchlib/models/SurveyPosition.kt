// Stand-in for the CPX Research SDK (where its survey widget sits), whose survey server can't be had here.
package com.makeopinion.cpxresearchlib.models

enum class SurveyPosition {
    SideRightNormal
}
