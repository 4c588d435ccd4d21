/*
 * Runs the on-boarding pager, which has two video pages and one image page. Each page change is
 * written into OnBoardingViewModel.position, where the layout's bindings pick it up. Continue
 * either moves the pager on or, past the last page, navigates to Select. onCreateView must give
 * the binding its lifecycle owner and view model before onViewCreated wires the adapter and
 * listeners.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bravoza.photoeditor.removebg.eraser.project.NavigationMainDirections
import com.bravoza.photoeditor.removebg.eraser.project.R
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentOnBoardingBinding
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentOnBoardingPageImgBinding
import com.bravoza.photoeditor.removebg.eraser.project.databinding.FragmentOnBoardingPageVideoBinding
import com.bravoza.photoeditor.removebg.eraser.project.util.prepareAndPlay

/**
 * Three pages: two looping videos and an image. Continue shows the next one, and on the last
 * goes to Select.
 */
class OnBoardingFragment : Fragment() {

    private val viewModel: OnBoardingViewModel by viewModels()
    private lateinit var binding: FragmentOnBoardingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        // Without a lifecycle owner the binding would not observe position, so the titles would
        // stay on the first page.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = PageAdapter()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This also fires for swipes, so the titles follow the pager however the page
                // changed.
                viewModel.position.value = position
            }
        })
        binding.cont.setOnClickListener {
            // Example: on page 1, next is 2, still below PAGE_COUNT 3, so the image page shows. On
            // page 2, next is 3 and the app leaves for Select.
            val next = binding.viewPager.currentItem + 1
            if (next < PAGE_COUNT) {
                binding.viewPager.currentItem = next
            } else {
                findNavController().navigate(NavigationMainDirections.actionSelect())
            }
        }
    }

    private class Page(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class PageAdapter : RecyclerView.Adapter<Page>() {
        override fun getItemCount() = PAGE_COUNT

        /**
         * Positions 0 and 1 are videos (type 0), and position 2 is the image (type 1).
         */
        override fun getItemViewType(position: Int) = if (position < PAGE_VIDEOS.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
            val inflater = LayoutInflater.from(parent.context)
            return Page(
                if (viewType == 0) FragmentOnBoardingPageVideoBinding.inflate(inflater, parent, false)
                else FragmentOnBoardingPageImgBinding.inflate(inflater, parent, false)
            )
        }

        /**
         * Only video holders need binding; the safe cast gives null for the image page. The
         * position indexes PAGE_VIDEOS directly, which works because the video pages come first.
         */
        override fun onBindViewHolder(holder: Page, position: Int) {
            (holder.binding as? FragmentOnBoardingPageVideoBinding)?.videoView
                ?.prepareAndPlay(PAGE_VIDEOS[position], true)
        }
    }

    companion object {
        private val PAGE_VIDEOS = intArrayOf(R.raw.on_boarding, R.raw.on_boarding_2)
        /** The video pages, then the image page. */
        private val PAGE_COUNT = PAGE_VIDEOS.size + 1
    }
}
