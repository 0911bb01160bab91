/*
 * Click callback that removes its captured tag through the activity's view model's removeTagList
 * when invoked.
 */
package kr.co.eldario.topicks.presentation.communitywrite

internal class RemoveTagAction(
    private val activity : CommunityWriteActivity,
    private val tag : String
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.removeTagList(tag)
    }
}
