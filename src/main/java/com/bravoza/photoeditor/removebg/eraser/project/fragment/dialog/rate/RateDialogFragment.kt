/*
 * Presents a full-width rating sheet at the bottom of the screen and routes the user by their
 * answer. Each of the three choices first records through the activity-scoped view model that the
 * review is done, so the flag is set before any navigation or store launch. The two lower choices
 * move on to the feedback destination through the nav controller. The top choice opens the app's
 * store page and closes the sheet.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.rate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bravoza.photoeditor.removebg.eraser.project.R
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentDialogRateBinding
import com.bravoza.photoeditor.removebg.eraser.project.fragment.dialog.BaseDialog
import com.bravoza.photoeditor.removebg.eraser.project.util.openAppInGooglePlay

class RateDialogFragment : BaseDialog(ViewGroup.LayoutParams.MATCH_PARENT, gravity = Gravity.BOTTOM) {

    private lateinit var binding: FragmentDialogRateBinding
    private val viewModel: RateDialogViewModel by activityViewModels {
        RateDialogViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogRateBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            sad.setOnClickListener {
                // Qualified because inside binding.apply a plain viewModel would resolve to the
                // binding's own viewModel property.
                this@RateDialogFragment.viewModel.setReviewCompleted()
                // No dismiss() here; leaving the sheet is left to this navigation action.
                findNavController().navigate(R.id.action_feedback)
            }
            ok.setOnClickListener {
                this@RateDialogFragment.viewModel.setReviewCompleted()
                findNavController().navigate(R.id.action_feedback)
            }
            happy.setOnClickListener {
                this@RateDialogFragment.viewModel.setReviewCompleted()
                requireContext().openAppInGooglePlay()
                dismiss()
            }
        }
    }
}
