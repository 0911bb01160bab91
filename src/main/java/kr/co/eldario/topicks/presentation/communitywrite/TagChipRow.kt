/*
 * Emits one TagChip per string in the state's current list, in list order, inside a FlowRow;
 * tapping a chip removes that tag through RemoveTagAction.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kr.co.eldario.topicks.components.TagChip

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.TagChipRow(cTagList : State<List<String>>, activity : CommunityWriteActivity) {
    // Reading value here makes this composable recompose when the tag list changes; duplicate
    // strings each get their own chip.
    cTagList.value.forEach { tag ->
        TagChip(
            text = tag,
            onClick = RemoveTagAction(activity, tag)
        )
    }
}
