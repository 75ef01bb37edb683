/*
 * A set of stateless static helpers, each a single statement that forwards to one framework or
 * AppCompat method, property or constructor. Getters return the target's value as is, setters
 * write a property on the given object, and the factories return new objects. The methods share no
 * state and can be called in any order.
 */
package androidx.activity

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.hardware.camera2.params.InputConfiguration
import android.view.WindowManager
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView

object NewerFrameworkApiCalls {

	@JvmStatic
	fun buttonCompoundDrawableTintList(button: AppCompatButton): ColorStateList? = button.getCompoundDrawableTintList()

	@JvmStatic
	fun textViewCompoundDrawableTintList(view: AppCompatTextView): ColorStateList? = view.getCompoundDrawableTintList()

	@JvmStatic
	fun buttonCompoundDrawableTintMode(button: AppCompatButton): PorterDuff.Mode? = button.getCompoundDrawableTintMode()

	@JvmStatic
	fun textViewCompoundDrawableTintMode(view: AppCompatTextView): PorterDuff.Mode? = view.getCompoundDrawableTintMode()

	@JvmStatic
	fun createInputConfiguration(width: Int, height: Int, format: Int): InputConfiguration = InputConfiguration(width, height, format)

	@JvmStatic
	fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException = InspectionCompanion.UninitializedPropertyMapException()

	@JvmStatic
	fun dialogOnBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher? = dialog.getOnBackInvokedDispatcher()

	@JvmStatic
	fun setColorMode(configuration: Configuration, colorMode: Int) {
		// This changes the caller's Configuration in place and returns nothing.
		configuration.colorMode = colorMode
	}

	@JvmStatic
	fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
		// Only this LayoutParams object is changed.
		params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
	}

	@JvmStatic
	fun refreshSearchAutoComplete(complete: SearchView.SearchAutoComplete) {
		return complete.refreshAutoCompleteResults()
	}

	@JvmStatic
	fun setSearchAutoCompleteInputMethodMode(complete: SearchView.SearchAutoComplete, inputMethodMode: Int) {
		// The mode int is passed through unchanged, with no check here.
		return complete.setInputMethodMode(inputMethodMode)
	}

}
