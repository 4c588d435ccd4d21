/*
 * Shows a full-width feedback sheet pinned to the bottom of the screen, bound through data binding
 * to a view model shared with the host activity. The binding is created in onCreateView and its
 * click listeners are attached in onViewCreated, so the listeners can rely on it. One button
 * closes the sheet; the other hands off to a mail client and then closes it.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentDialogFeedbackBinding
import com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.BaseDialog
import com.bravoza.photoeditor.removebg.eraser.project.util.openUrl

class FeedbackDialogFragment : BaseDialog(ViewGroup.LayoutParams.MATCH_PARENT, gravity = Gravity.BOTTOM) {

    private lateinit var binding: FragmentDialogFeedbackBinding
    /**
     * Scoped to the activity, so the dialog reuses the activity's instance, which the factory
     * builds on first access.
     */
    private val viewModel: FeedbackDialogViewModel by activityViewModels {
        FeedbackDialogViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogFeedbackBinding.inflate(inflater, container, false)
        // Ties binding updates to the view's lifecycle, which ends before the fragment's does.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            close.setOnClickListener {
                dismiss()
            }
            write.setOnClickListener {
                // A bare mailto: scheme, so this call fills in no recipient; the sheet closes
                // right after the hand-off.
                requireContext().openUrl("mailto:")
                dismiss()
            }
        }
    }
}
