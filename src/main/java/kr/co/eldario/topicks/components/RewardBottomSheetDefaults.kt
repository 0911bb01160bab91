package kr.co.eldario.topicks.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Holds one shared drag-handle lambda, so the sheet is not given a new instance on each
 * recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
object RewardBottomSheetDefaults {

    // Drag handle shown at the top of the reward bottom sheet
    internal val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
