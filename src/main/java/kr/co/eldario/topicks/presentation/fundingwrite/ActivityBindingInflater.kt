/*
 * Gives the activity its view binding by inflating the funding-write layout from whatever
 * LayoutInflater is passed in.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import android.view.LayoutInflater
import kr.co.eldario.topicks.databinding.ActivityFundingwriteBinding

// ✅ Binding Inflater (Activity 전용)
internal object ActivityBindingInflater : (LayoutInflater) -> ActivityFundingwriteBinding {
    override fun invoke(inflater: LayoutInflater): ActivityFundingwriteBinding =
        ActivityFundingwriteBinding.inflate(inflater)
}
