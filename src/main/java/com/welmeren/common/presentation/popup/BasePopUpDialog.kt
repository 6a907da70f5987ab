/*
 * Base full-screen dialog fragment for start-up pop-ups. onCreate builds a component from the
 * application component, obtains a PopUpViewModel through it and injects that view model. The
 * component and view model are therefore null until onCreate has run. Subclasses set startUpPopUp,
 * which controls the back button, and use the colour and layout helpers to style their views.
 */
package com.welmeren.common.presentation.popup

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welmeren.common.R
import com.welmeren.common.SSApplication
import com.welmeren.common.data.models.api.models.StartUpPopUp
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import io.reactivex.disposables.CompositeDisposable

abstract class BasePopUpDialog : AppCompatDialogFragment(), DaggerUtils.HasComponent<PopUpDialogComponent> {

    private var dialogComponent: PopUpDialogComponent? = null
    override fun getComponent(): PopUpDialogComponent? = dialogComponent
    /**
     * Disposed in onDestroy; after that, anything added to it is disposed immediately.
     */
    private val disposables = CompositeDisposable()
    protected var startUpPopUp: StartUpPopUp? = null

    protected var viewModel: PopUpViewModel? = null
        private set

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.dialogComponent =
                DaggerPopUpDialogComponent.builder()
                        .appComponent(SSApplication.getAppComponent(context))
                        .build()

        this.viewModel = SSViewModelUtils.getViewModel(PopUpViewModel::class.java, dialogComponent, this)
        viewModel?.inject(dialogComponent)
        // Applied in onCreate so it precedes dialog creation; onCreateDialog also passes the same
        // theme directly.
        setStyle(STYLE_NORMAL, R.style.PopUpDialogTheme)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the window exists only after onCreateDialog; it makes the pop-up
        // fill the screen rather than wrap its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    protected fun resolveColor(colour: String?): Int {
        // Values starting with '#' are parsed as hex colours; anything else is looked up as a
        // colour resource name, and white is used when there is no context. A null or empty colour
        // gives white as well.
        return if (colour.isNullOrEmpty()) {
            Color.WHITE
        } else if (colour.firstOrNull() == '#') {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // for other forms such as "#fff".
            Color.parseColor(colour)
        } else {
            context?.let {
                // getIdentifier returns 0 for an unknown name, and getColor then throws
                // Resources.NotFoundException; it does not fall back to white.
                ContextCompat.getColor(
                    it,
                    resources.getIdentifier(colour, "color", activity?.packageName)
                )
            } ?: Color.WHITE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AppCompatDialog {
        return object : AppCompatDialog(context, R.style.PopUpDialogTheme) {
            override fun onBackPressed() {
                val backStackEntryCount = childFragmentManager.backStackEntryCount
                // More than one child entry means a nested screen is showing, so back pops it. At
                // the root, back finishes the host activity unless exitOptionEnabled is true, in
                // which case only this dialog closes. A null startUpPopUp counts as exit not
                // allowed.
                if (backStackEntryCount > 1) {
                    childFragmentManager.popBackStack()
                } else {
                    if (startUpPopUp?.exitOptionEnabled != true) {
                        activity?.finish()
                    } else this@BasePopUpDialog.dismiss()
                }
            }
        }
    }

    protected fun applyVerticalBias(view: View, percentFromTop: Float) {
        // Unchecked cast: the view must be a direct child of a ConstraintLayout, or this throws
        // ClassCastException.
        val verticalParams = view.layoutParams as ConstraintLayout.LayoutParams
        verticalParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        verticalParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // With top and bottom pinned to the parent, the bias positions the view within the free
        // space: 0 is the top, 1 the bottom, and 0.3 is 30% of the way down.
        verticalParams.verticalBias = percentFromTop
        view.requestLayout()
    }

    /**
     * For example, 25f becomes 0.25f, the fraction form applyVerticalBias expects.
     */
    protected fun percentToFraction(percent: Float) : Float  = percent / 100
}
