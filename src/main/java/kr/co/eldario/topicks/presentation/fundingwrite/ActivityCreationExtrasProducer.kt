/*
 * Picks the CreationExtras used to build this activity's ViewModels: the caller's producer result
 * when a producer is given, otherwise the activity's defaults.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
