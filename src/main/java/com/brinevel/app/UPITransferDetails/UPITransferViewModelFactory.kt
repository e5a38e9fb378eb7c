/*
 * Supplies UPITransferViewModel instances built with the injected repository.
 */
package com.brinevel.app.UPITransferDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class UPITransferViewModelFactory @Inject constructor(val repository: UPITransferRepository):
    ViewModelProvider.Factory{
    override fun<T: ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so this factory suits only requests for
        // UPITransferViewModel.
        return UPITransferViewModel(repository) as T
    }
}
