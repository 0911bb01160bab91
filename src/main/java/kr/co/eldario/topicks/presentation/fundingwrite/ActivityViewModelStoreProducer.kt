/*
 * Returns the activity's ViewModelStore, so ViewModels obtained through it live in that activity's
 * store.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
