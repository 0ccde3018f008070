/*
 * Shows an information screen hosted in a bottom sheet. The layout is inflated through view
 * binding, and the toolbar's navigation button hides the sheet. The title and description are
 * looked up from TextProviderImpl by section and key on every resume.
 */
package com.telvinor.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.databinding.FragmentDineInInformationBinding

internal class DineInInformationFragment : Fragment() {
    private lateinit var binding: FragmentDineInInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDineInInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.dineInInfoToolbar.setNavigationOnClickListener {
            close()
        }
    }

    /**
     * Text is set here rather than once in onViewCreated, so TextProviderImpl is read again
     * whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setTitleAndDescription()
    }

    private fun setTitleAndDescription() {
        binding.dineInInfoToolbar.title = TextProviderImpl.get(
            "restaurants",
            "dine_in",
            "modal_info_title"
        )
        binding.dineInDescription.text = TextProviderImpl.get(
            "restaurants",
            "dine_in",
            "modal_info_description"
        )
    }

    /**
     * Hides the enclosing sheet rather than removing the fragment. It needs a live view whose
     * parent carries a BottomSheetBehavior, since from() throws otherwise. isHideable is set first
     * because a non-hideable sheet will not enter STATE_HIDDEN.
     */
    fun close() {
        (BottomSheetBehavior.from(view?.parent as View)).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
