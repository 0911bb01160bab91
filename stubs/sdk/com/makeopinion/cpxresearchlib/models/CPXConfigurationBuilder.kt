// Stand-in for the CPX Research SDK (its settings), whose survey server can't be had here.
package com.makeopinion.cpxresearchlib.models

class CPXConfiguration internal constructor(val appId: String, val userId: String)

/** The secure hash signs the user id for the survey server, and the style is the side widget's: neither is used here. */
class CPXConfigurationBuilder(
    private val appId: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") secureHash: String,
    @Suppress("UNUSED_PARAMETER") style: CPXStyleConfiguration
) {
    fun build() = CPXConfiguration(appId, userId)
}
