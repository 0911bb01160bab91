// Stand-in for the Tnk ad SDK (one ad of a placement list), whose ad server can't be had here.
package com.tnkfactory.ad.off.data

/** [payYn] is "Y" once the reward for this ad has been paid. */
class AdListVo(val appId: String, val title: String, val pointAmount: Long, val payYn: String)
