/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, for use as a factory
 * producer when creating view models.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ViewModelFactoryProducer(
    private val activity : ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
