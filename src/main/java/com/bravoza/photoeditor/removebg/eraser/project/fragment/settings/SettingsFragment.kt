/*
 * Inflates the settings binding and returns its root, keeping no reference and setting no
 * listeners, so any behaviour comes from the layout.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentSettingsBinding

/**
 * Shows the settings layout; the toolbar's close icon leaves it.
 */
class SettingsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentSettingsBinding.inflate(inflater, container, false).root
}
