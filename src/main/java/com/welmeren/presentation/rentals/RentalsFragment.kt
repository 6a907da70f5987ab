/*
 * Lists the user's rental tiles and sends each tap to either a player or a series screen.
 * onViewCreated gets the view model, sets the starting visibilities, subscribes the observers,
 * builds the adapter and starts watching rentals only when online. rentalTiles feeds showRentals.
 * Taps enter onTileClick, which asks the view model for a show or a series. showLiveData and
 * seriesLiveData then launch the matching activity. Tiles that are NOT_YET_REDEEMED first go
 * through a confirmation dialog.
 */
package com.welmeren.presentation.rentals

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.R.id
import com.welmeren.common.data.mappers.enums.TileType
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.base.OnTileClickListener
import com.welmeren.common.presentation.models.SeriesUiModel
import com.welmeren.common.presentation.models.ShowUiModel
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.player.model.PlaybackItem
import com.welmeren.common.presentation.rentals.RentalStatus
import com.welmeren.common.utils.Utils
import com.welmeren.presentation.base.BaseFragment
import com.welmeren.presentation.main.MainActivityComponent
import com.welmeren.presentation.player.ExoPlayerActivity
import com.welmeren.presentation.sections.NewSeriesActivity

class RentalsFragment : BaseFragment(), OnTileClickListener {

    /**
     * Set in onViewCreated. Every handler here reads it, so none of them may run before that.
     */
    private lateinit var viewModel: RentalsViewModel

    /**
     * Null until onViewCreated creates it. showRentals uses a safe call, so it skips setTiles
     * while this is null.
     */
    private var adapter: RentalsAdapter? = null

    companion object {
        fun newInstance(): RentalsFragment {
            return RentalsFragment()
        }
    }

    /**
     * A confirmed redemption starts playback through the same fetchShowForTile path used for tiles
     * that need no confirmation.
     */
    private fun onRedeemConfirmed(tile: TileItemUiModel, di: DialogInterface?, i: Int) {
        viewModel.fetchShowForTile(tile)
    }

    /**
     * The negative button only closes the dialog, and no fetch is made.
     */
    private fun onRedeemDismissed(di: DialogInterface?, i: Int) {
        di?.dismiss()
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.rentalTiles.observe(viewLifecycleOwner, Observer<List<TileItemUiModel>> { rentals ->
            showRentals(rentals)
        })

        viewModel.showLiveData.observe(viewLifecycleOwner, Observer<ShowUiModel> { show ->
            openPlayer(show)
        })

        viewModel.seriesLiveData.observe(viewLifecycleOwner, Observer<SeriesUiModel> { data ->
            openSeries(data)
        })
    }

    /**
     * A null list changes nothing. An empty list always hides m0, then shows C0 when online or K
     * when offline. A non-empty list shows only m0 when online and only K when offline. For
     * example, three tiles while offline still reach the adapter, but only K is visible.
     */
    private fun showRentals(rentals: List<TileItemUiModel>?) {
        rentals?.let { list ->
            adapter?.setTiles(list)

            if (list.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.m0).visibility = View.GONE
                if (Utils.isOnline(context)) {
                    requireView().findViewById<View>(R.id.C0).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.K).visibility = View.GONE
                } else {
                    requireView().findViewById<View>(R.id.C0).visibility = View.GONE
                    requireView().findViewById<View>(R.id.K).visibility = View.VISIBLE
                }
            } else {
                if (Utils.isOnline(context)) {
                    requireView().findViewById<RecyclerView>(R.id.m0).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.C0).visibility = View.GONE
                    requireView().findViewById<View>(R.id.K).visibility = View.GONE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.m0).visibility = View.GONE
                    requireView().findViewById<View>(R.id.C0).visibility = View.GONE
                    requireView().findViewById<View>(R.id.K).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun openPlayer(show: ShowUiModel) {
        // Playback starts at position 0L, with empty strings for the remaining arguments.
        ExoPlayerActivity.launchPlayer(activity, PlaybackItem.fromShow(show, 0L, ""), "")
    }

    private fun openSeries(data: SeriesUiModel) {
        // Only seriesKey and title come from the model; the other arguments are fixed at 0 and
        // empty strings.
        NewSeriesActivity.start(activity, data.seriesKey, data.title, 0, "", "", "")
    }

    override fun onTileClick(tile: TileItemUiModel?) {
        // Only NOT_YET_REDEEMED tiles ask for confirmation before playing. A null tile fails both
        // checks and reaches fetchShowForTile as null.
        if (tile?.rentalStatus == RentalStatus.NOT_YET_REDEEMED) {
            // The positive lambda can capture tile as non-null, because only a non-null tile can
            // match NOT_YET_REDEEMED.
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle(viewModel.resourceProvider.getString(R.string.rentalsRedeemedTitle))
                .setMessage(viewModel.resourceProvider.getString(R.string.rentalsRedeemedDescription))
                .setPositiveButton(viewModel.resourceProvider.getString(R.string.rentalsRedeemedYes)) { di, i -> onRedeemConfirmed(tile, di, i) }
                .setNegativeButton(viewModel.resourceProvider.getString(R.string.rentalsRedeemedNo)) { di, i -> onRedeemDismissed(di, i) }
            builder.create().show()
        } else if (tile?.tileType() == TileType.SERIES) {
            // tile is smart-cast to non-null here, since a null tile cannot match SERIES. Its
            // logo() is passed to fetchSeries.
            viewModel.fetchSeries(tile.logo())
        } else {
            viewModel.fetchShowForTile(tile)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rentals, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The component comes from the host activity. RentalsViewModel.inject casts it to
        // MainActivityComponent.
        viewModel = SSViewModelUtils.getViewModel(
                RentalsViewModel::class.java,
                DaggerUtils.fromActivity(activity, MainActivityComponent::class.java),
                this
        )

        // This is the starting state until showRentals first runs: C0 is visible and the list is
        // hidden.
        requireView().findViewById<View>(R.id.C0).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.m0).visibility = View.GONE

        observeViewModel()

        requireView().findViewById<TextView>(R.id.G).text = viewModel.resourceProvider.getString(R.string.emptyRentalsTitle)
        requireView().findViewById<TextView>(R.id.H).text = viewModel.resourceProvider.getString(R.string.emptyRentalsSubtitle)

        val recyclerView: RecyclerView = requireView().findViewById(R.id.m0)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = RentalsAdapter(this, viewModel.resourceProvider)
        recyclerView.adapter = adapter
        // The dimension from resourceProvider is converted to whole pixels for the decoration.
        val spacing: Int = viewModel.resourceProvider.getDimensionPixelSize(R.dimen.spacing_large).toInt()
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(spacing))

        // When offline at creation, observeRentals is not called, so the starting visibility from
        // above stays in place.
        if (Utils.isOnline(context)) {
            viewModel.observeRentals()
        }
    }

    /**
     * Gives every item, including the last, a bottom gap of spacing pixels, and sets no other
     * side.
     */
    class VerticalSpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = spacing
        }
    }
}
