package com.brinevel.app.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brinevel.app.databinding.FragmentNotificationBinding

/** The notification page of the bottom navigation: the message of its view model. */
class NotificationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationBinding.inflate(inflater, container, false)
        val notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        // Tied to the view's lifecycle, so the observer ends with the binding it writes to.
        notificationViewModel.text.observe(viewLifecycleOwner) { binding.textviewMessage.text = it }
        return binding.root
    }
}
