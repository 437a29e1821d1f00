/*
 * Shows a WebView that loads the URL passed to newInstance through the fragment arguments.
 */
package com.evtetra.sdk.ui.verificationprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evtetra.sdk.databinding.VkFragmentWebBinding

internal class WebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VkFragmentWebBinding.inflate(inflater, container, false)
        // A missing URL argument loads an empty string; the URL is read again each time the view
        // is created.
        binding.webView.loadUrl(requireArguments().getString(KEY_URL).orEmpty())
        return binding.root
    }

    companion object {
        private const val KEY_URL = "KEY_URL"

        fun newInstance(url: String) = WebFragment().apply {
            arguments = Bundle().apply { putString(KEY_URL, url) }
        }
    }
}
