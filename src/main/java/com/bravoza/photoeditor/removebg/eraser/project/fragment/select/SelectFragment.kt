/*
 * Lets the user pick a starting image, either by taking a photo or by choosing one from the
 * gallery, and then opens the process screen with it. The camera path writes into a new cache file
 * and uses that file's URI directly. The gallery path first has MainViewModel copy the chosen
 * image to cache and waits for the CacheListener callback. Both paths record the resulting URI as
 * recent before navigating.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.select

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.CacheListener
import com.bravoza.photoeditor.removebg.eraser.project.activity.main.MainViewModel
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentSelectBinding
import com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessFragmentDirections
import com.bravoza.photoeditor.removebg.eraser.project.util.getFileProviderUri
import java.io.File

class SelectFragment : Fragment() {
    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with anything
     * else that requests it there.
     */
    private val viewModel: SelectViewModel by activityViewModels {
        SelectViewModelFactory(requireActivity().application)
    }

    private val mainViewModel: MainViewModel by activityViewModels {
        SelectViewModelFactory(requireActivity().application)
    }

    private lateinit var binding: FragmentSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentSelectBinding.inflate(inflater, container, false)
        binding.run {
            // Ties the binding's LiveData observation to the view lifecycle rather than the
            // fragment's, so updates stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectFragment.viewModel
            return root
        }
    }

    /**
     * Set just before the camera launches and read in the result callback, because TakePicture
     * reports only success, not where the image went. Kept in the saved state, because the
     * fragment may be recreated while the camera is open.
     */
    private lateinit var captureUri: Uri

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because reading the lateinit before the camera was ever opened would
        // throw.
        if (::captureUri.isInitialized) outState.putString("captureUri", captureUri.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is null on first creation; after recreation this restores the URI so the
        // camera result callback still has it.
        savedInstanceState?.getString("captureUri")?.let { captureUri = Uri.parse(it) }
        binding.camera.setOnClickListener {
            // A new, uniquely named empty file in the cache directory gives the camera a
            // destination to write into.
            val file = File.createTempFile("Capture", ".jpg", requireContext().cacheDir)
            captureUri = requireContext().getFileProviderUri(file)
            captureImage.launch(captureUri)
        }
        binding.gallery.setOnClickListener {
            pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Registered during construction, since result launchers must be registered before the
     * fragment is started.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) return@registerForActivityResult
            // The picked image is copied to cache first, and recents and navigation use the cached
            // URI from the callback, not the picker's URI.
            mainViewModel.libraryToCache(uri, object : CacheListener {
                override fun onCached(cachedUri: Uri) {
                    mainViewModel.addRecent(cachedUri)
                    toProcess(cachedUri)
                }
            })
        }

    private val captureImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess: Boolean ->
            if (isSuccess) {
                mainViewModel.addRecent(captureUri)
                toProcess(captureUri)
            }
        }

    private fun toProcess(uri: Uri) {
        findNavController().navigate(ProcessFragmentDirections.actionProcess(uri))
    }
}
