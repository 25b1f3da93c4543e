/*
 * Lets the user pick primary or secondary storage from two SubTitledRadioButtons and starts a
 * migration to the choice. The view model is created in onCreate, bound into the layout, and
 * driven through the lifecycle: onBind at creation, onAttach and onDetach around resume and pause,
 * onRecycle on destroy. Clicks land in onClick, which updates the checked states and hands the
 * choice to the view model.
 */
package com.dorrazo.dorrazo.base.ui

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Checkable
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds
import com.dorrazo.dorrazo.databinding.DialogChooseStorageBinding

class StorageSelectionDialog : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreate, so it must not be read earlier; onCreateView relies on it for the
     * binding.
     */
    lateinit var viewModel: StorageSettingsViewModel

    private var cache: MutableMap<Any, Any>? = null

    private var storageButtons: List<SubTitledRadioButton> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = StorageSettingsViewModel(activity).apply {
            onBind()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogChooseStorageBinding.inflate(inflater, container, false).let { binding ->
            binding.viewModel = viewModel
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        storageButtons = listOf(
                view.findViewById<SubTitledRadioButton>(ViewIds.Ids.primary_storage),
                view.findViewById<SubTitledRadioButton>(ViewIds.Ids.secondary_storage))

        storageButtons.forEach { it.setOnClickListener(this) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        storageButtons.forEach { it.setOnClickListener(null) }
        // Emptied so that onClick no longer reaches the buttons of a destroyed view.
        storageButtons = emptyList()

        clearCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onRecycle()
    }

    override fun onClick(v: View) {
        // Clicking the option that is already checked does nothing; a view that is not Checkable
        // yields null here and counts as unchecked.
        if ((v as? Checkable)?.isChecked != true) {
            storageButtons.forEach { it.isChecked = v.id == it.id }

            // Passes true only when the secondary storage button was clicked.
            viewModel.startMigration(v.id == R.id.secondary_storage)
            dismiss()
        }
    }

    fun clearCache() {
        cache?.clear()
    }
}
