/*
 * Returns the activity's own ViewModelStore on each call, so view models kept in it are scoped to
 * that activity.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreProducer(
    private val activity : ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
