/*
 * Shows one image, lets the user swap it by tapping the preview, and drives background removal and
 * saving through ProcessViewModel, whose processState decides what the remove button does. Saving
 * goes through viewModel.save with a listener. When that listener reports a denied permission, the
 * fragment requests write-storage permission and calls save again only if every requested
 * permission was granted. Both result launchers are registered before the fragment starts, as
 * AndroidX requires.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.process

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bravoza.photoeditor.removebg.eraser.project.R
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentProcessBinding
import com.bravoza.photoeditor.removebg.eraser.project.util.ProcessState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProcessFragment : Fragment() {

    /**
     * Built through a factory that takes the application; requireActivity runs only on first
     * access, once the fragment is attached.
     */
    private val viewModel: ProcessViewModel by viewModels {
        ProcessViewModelFactory(requireActivity().application)
    }

    private lateinit var permissionRequest: ActivityResultLauncher<Array<String>>
    private lateinit var binding: FragmentProcessBinding
    private val PERMISSIONS =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun registerPermissionRequest() {
        permissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGrantedPermissions ->
                var isGranted = true
                // Any false entry blocks the save: {WRITE_EXTERNAL_STORAGE: false} leaves
                // isGranted false. An empty map keeps it true and saves.
                for (isGrantedPermission in isGrantedPermissions.entries) {
                    if (!isGrantedPermission.value) {
                        isGranted = false
                    }
                }
                if (isGranted) {
                    save()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissionRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Delegated lazily, so the argument is only read when the view model has no image yet.
        val args by navArgs<ProcessFragmentArgs>()

        binding = FragmentProcessBinding.inflate(inflater, container, false)
        // Lets the layout's data binding observe the view model's LiveData with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // A view model that outlived the view keeps its image, which may already be the result.
        if (viewModel.imageUri.value == null) viewModel.imageUri.postValue(args.imageUri)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.preview.setOnClickListener {
            pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.remove.setOnClickListener {
            // BEFORE_START starts removal, FILE_SAVED leaves the screen, and every other state,
            // null included, saves the current result.
            when (viewModel.processState.value) {
                ProcessState.BEFORE_START -> {
                    viewModel.removeBackground()

                }
                ProcessState.FILE_SAVED -> {
                    findNavController().popBackStack()
                }
                else -> save()
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                viewModel.imageUri.postValue(uri)
                // Resetting the state means the next tap on remove processes the new image instead
                // of saving or leaving.
                viewModel.processState.postValue(ProcessState.BEFORE_START)
            } else {
                println("No media selected")
            }
        }

    private fun save() {
        viewModel.save(object : SaveListener {
            override fun onPermissionDenied() {
                // The answer arrives in the callback registered in registerPermissionRequest,
                // which calls save again on success.
                permissionRequest.launch(PERMISSIONS)
            }

            override fun onSaved(location: String) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.saved, location),
                    Toast.LENGTH_SHORT
                ).show()
                if (viewModel.isShowRateNeeded()) {
                    // Tied to the fragment's lifecycle, so leaving during the 2500 ms delay
                    // cancels the coroutine and the rate dialog is not shown.
                    lifecycleScope.launch {
                        delay(2500)
                        findNavController().navigate(R.id.RateDialogFragment)
                    }
                }

            }
        })
    }
}
