/*
 * Collects a Boolean flow; each true value asks the activity's view model to crop
 * activity.cropImage, and false does nothing.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import kotlinx.coroutines.flow.FlowCollector

internal class CropStartCollector(
    private val activity: FundingWriteActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.viewModel.startCrop(activity.cropImage)
        }
    }
}
