/*
 * Hosts the navigation graph under a toolbar whose state comes from MainViewModel. Destination
 * changes go to the view model, which picks the toolbar state. The toolbar buttons open settings
 * or go back, and picking a recent image opens the process screen with that Uri. The binding gets
 * this activity as lifecycle owner so LiveData in the layout updates.
 */
package com.bravoza.photoeditor.removebg.eraser.project.activity.main

import android.os.Bundle
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bravoza.photoeditor.removebg.eraser.project.R
import com.bravoza.photoeditor.removebg.eraser.project.databinding.ActivityMainBinding
import com.bravoza.photoeditor.removebg.eraser.project.fragment.process.ProcessFragmentDirections

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    private val viewModel: MainViewModel by viewModels {
        MainViewModelFactory(application)
    }

    private val fragmentListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        viewModel.processDestination(destination.id)
    }

    override fun onResume() {
        super.onResume()
        // Adding the listener calls it at once for the current destination, so the toolbar state
        // resyncs on each resume. Changes while paused are not observed.
        navController.addOnDestinationChangedListener(fragmentListener)
    }

    override fun onPause() {
        navController.removeOnDestinationChangedListener(fragmentListener)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setContentView(binding.root)
        // This must follow setContentView, since the nav host is looked up in the inflated layout.
        navController = findNavController(R.id.navigation)

        binding.toolbarLeft.setOnClickListener {
            navController.navigate(R.id.action_settings)
        }

        binding.toolbarRight.setOnClickListener {
            navController.popBackStack()
        }

        binding.recent.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            binding.recent.setText(R.string.recent)
            navController.navigate(ProcessFragmentDirections.actionProcess(viewModel.onRecentClick(position)))
        }
    }
}
