/*
 * Shows a settings screen whose rows pass their clicks to InfoUtil actions and to shared activity
 * dialogs. An ad consent row is shown only when GoogleMobileAdsConsentManager reports that consent
 * is available. onCreateView must set binding before onViewCreated reads it. The consent manager
 * is fetched with getInstance, so the fragment uses that shared object rather than owning one.
 */
package com.example.videoplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.videoplayer.databinding.FragmentSettingsBinding
import com.example.videoplayer.ext.showExitDialog
import com.example.videoplayer.ext.showRateDialog
import com.example.videoplayer.google_ads.GoogleMobileAdsConsentManager
import com.example.videoplayer.utils.InfoUtil
import kotlin.jvm.JvmStatic

class SettingsFragment : Fragment() {
    /**
     * Created on first use, which happens inside a click listener once the fragment is attached,
     * so requireActivity() has an activity to return.
     */
    private val infoUtil by lazy { InfoUtil(requireActivity()) }
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    lateinit var binding: FragmentSettingsBinding

    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(requireContext())

        binding.feedback.setOnClickListener {
            requireActivity().showRateDialog(infoUtil)
        }
        binding.privacy.setOnClickListener {
            infoUtil.privacy()
        }
        binding.share.setOnClickListener {
            infoUtil.inviteFriends()
        }

        binding.update.setOnClickListener {
            infoUtil.checkUpdate()
        }

        binding.exit.setOnClickListener {
            requireActivity().showExitDialog()
        }

        // Visibility is decided once, when the view is built, and is not updated if consent
        // becomes available later.
        if (googleMobileAdsConsentManager.isConsentAvailable) {
            binding.consent.visibility = View.VISIBLE
        } else {
            binding.consent.visibility = View.GONE
        }

        binding.consent.setOnClickListener {
            // Taking activity as nullable skips the form when the fragment is detached, instead of
            // throwing; the callback shows a toast only when it receives an error.
            activity?.let { hostActivity ->
                googleMobileAdsConsentManager.showPrivacyOptionsForm(hostActivity) { formError ->
                    if (formError != null) {
                        Toast.makeText(hostActivity, formError.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
