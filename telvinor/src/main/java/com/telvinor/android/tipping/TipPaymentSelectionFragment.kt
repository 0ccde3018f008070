/*
 * Bottom-sheet dialog that hosts the Compose tip screen and shares the tip view model with its
 * host activity. Subclasses must supply viewModelFactory.
 */
package com.telvinor.android.tipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.tipping.screen.TipBottomSheet
import com.telvinor.android.ui.dialog.BaseTakeawayBottomSheetDialogFragment

abstract class TipPaymentSelectionFragment : BaseTakeawayBottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so other screens in that activity get the same instance. Being lazy,
     * it reads the factory only on first use during composition.
     */
    private val viewModel: TipDriverViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    abstract var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MdcTheme {
                    // The dismiss callback lets the composable close this dialog.
                    TipBottomSheet(
                        viewModel = viewModel,
                        dismissAction = { this@TipPaymentSelectionFragment.dismiss() },
                    )
                }
            }
        }
}
