/*
 * Returns the activity's default ViewModelProvider.Factory, read again on every invoke call, for
 * building its ViewModels.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
