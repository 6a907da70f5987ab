/*
 * Hosts the TV guide on a TV screen. onCreate reads recordable, category and epgUrl from the
 * arguments, and the fragment forwards pause, resume and view destruction to the content view.
 * Injection, the activity callback check and the content view setup wait for an observer on the
 * host activity's lifecycle, which runs at that activity's create event. The StatusListener handed
 * to the content view shows messages and reports tile selections. A selected tile starts a details
 * activity for a result, and any result that comes back makes the content view refresh its
 * channels.
 */
package com.welmeren.presentation.tvguide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.presentation.details.newShow.NewShowActivityTv
import com.welmeren.presentation.main.MainInjector

import javax.inject.Inject

import utils.StringResolver

import epg.TvGuidePresenter
import epg.WidgetModel

import databinding.TvGuideFragmentBinding

class TvGuideFragmentTV : Fragment()
{
    /**
     * As a lateinit it must be assigned before the activity observer passes it to setup, or
     * reading it throws.
     */
    lateinit var presenter: TvGuidePresenter
    lateinit var widgetModel: WidgetModel

    /**
     * Filled by the inject call inside the activity observer, so it cannot be read before that
     * observer has run.
     */
    @Inject
    lateinit var resourceProvider: StringResolver

    private lateinit var binding: TvGuideFragmentBinding
    private var activityCallback: NetworkStateActivityCallback? = null
    private var recordable = false
    private var category = ""
    private var epgUrl = ""
    private val helper = androidx.leanback.app.a_2(this)
    /**
     * Registered as the fragment is constructed, because the activity result API requires
     * registration before the fragment is created. The returned result is not inspected, so any
     * return, including a cancel, refreshes the channels.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            refreshChannels(result)
        }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        helper.a(false)
        // Without arguments the defaults stay: false and empty strings.
        arguments?.let {
            recordable = it.getBoolean("recordable")
            category = it.getString("category", "")
            epgUrl = it.getString("epgUrl", "")
        }
    }

    public override fun onCreateView(inflater: LayoutInflater,
                                     container: ViewGroup?,
                                     savedInstanceState: Bundle?): View
    {
        binding = TvGuideFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView()
    {
        // Released before the superclass tears the view down, while binding still refers to the
        // current view.
        binding.contentView.release()
        super.onDestroyView()
    }

    override fun onPause()
    {
        super.onPause()
        binding.contentView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.contentView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup waits for the activity's create event. An observer added after that event
        // still receives it as soon as it is added, so setup runs in either case.
        activity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                u7.a_2.a(
                    activity,
                    MainInjector::class.java
                )
                    .inject(
                        this@TvGuideFragmentTV
                    )
                // Runs before setup because it supplies activityCallback. A host activity that
                // does not implement NetworkStateActivityCallback makes it throw here.
                ensureCallback()

                binding.contentView.setup(
                    presenter,
                    widgetModel,
                    activityCallback,
                    recordable,
                    category,
                    epgUrl,
                    object : StatusListener {
                        override fun showMessage(
                            message: String,
                            visibility: Int
                        ) {
                            // visibility is a View visibility constant that is applied directly to
                            // the message view.
                            binding.message.visibility = visibility
                            binding.message.text = message
                        }

                        override fun onTileSelected(tile: TileItemUiModel) {
                            val intent = Intent(context, NewShowActivityTv::class.java)
                            intent.putExtra("TILE", tile)
                            // The result of the started activity comes back through
                            // resultLauncher, which refreshes the channels.
                            resultLauncher.launch(intent)
                        }
                    },
                    resourceProvider
                )

                // When focus lands on focusView, the content view resets its position and then
                // requests content focus for itself.
                binding.focusView.setOnFocusChangeListener { _, gotFocus ->
                    if (gotFocus) {
                        binding.contentView.resetPosition()
                        binding.contentView.requestContentFocus()
                    }
                }
                activity?.let { androidx.core.app.b_2.e(it) }
            }

        })
    }

    private fun refreshChannels(result: ActivityResult)
    {
        binding.contentView.refreshChannels()
    }

    private fun ensureCallback()
    {
        // Any cast failure is rethrown as a ClassCastException naming the activity class and the
        // required interface. A null activity also fails the cast, and the message then starts
        // with "null".
        activityCallback = try {
            activity as NetworkStateActivityCallback
        } catch (t: Throwable) {
            throw ClassCastException(
                activity?.javaClass?.simpleName +
                    " needs to implement:" +
                    NetworkStateActivityCallback::class.java.simpleName)
        }
    }

    companion object
    {
        @JvmStatic
        fun newInstance(category: String, epgUrl: String): TvGuideFragmentTV
        {
            // Only category and epgUrl are put in the arguments, so a fragment built here always
            // reads recordable as false.
            val fragment = TvGuideFragmentTV()
            val args = Bundle()
            args.putString("category", category)
            args.putString("epgUrl", epgUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Marker interface with no members. The host activity must implement it, and the cast instance
     * is handed to the content view.
     */
    interface NetworkStateActivityCallback

    interface StatusListener
    {
        fun showMessage(message: String, visibility: Int)
        fun onTileSelected(tile: TileItemUiModel)
    }
}
