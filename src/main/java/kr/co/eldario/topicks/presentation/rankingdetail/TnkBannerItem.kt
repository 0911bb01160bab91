/*
 * Shows a banner ad as a list item, using a fixed placement key and the listener held by the
 * activity.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.co.eldario.topicks.components.TnkBanner
import kr.co.eldario.utils.utils.AdKey

class TnkBannerItem(
    private val activity: RankingDetailActivity
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        TnkBanner(
            placementid = AdKey.tnkNoneBanner,
            listener = activity.tnkBannerListener
        )
    }
}
