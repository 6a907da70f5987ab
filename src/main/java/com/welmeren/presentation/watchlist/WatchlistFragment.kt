/*
 * Shows the user's watchlist as a two-column grid and switches between that grid, an
 * empty-watchlist message and a no-connection message. onActivityCreated gets the view model, sets
 * the initial empty state, starts observing the tile LiveData and builds the adapter. It requests
 * a load only for an online session. Each emitted list goes through updateEmptyState, which feeds
 * the adapter and picks the visible layout. Tile clicks return through onTileClick and are passed
 * to the shared click handler.
 */
package com.welmeren.presentation.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.R as SsR
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.presentation.base.OnTileClickListener
import com.welmeren.common.presentation.models.TileItemUiModel
import com.welmeren.common.presentation.player.ExternalPlayerManager
import com.welmeren.common.utils.Utils
import com.welmeren.presentation.base.BaseFragment
import com.welmeren.presentation.base.navigation.OnTileClickHandler
import com.welmeren.presentation.main.MainActivityComponent

class WatchlistFragment : BaseFragment(), OnTileClickListener {

    companion object {
        fun newInstance(): WatchlistFragment {
            return WatchlistFragment()
        }
    }

    private lateinit var viewModel: WatchlistViewModel
    private var adapter: WatchlistAdapter? = null
    private var externalPlayerManager: ExternalPlayerManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_watchlist, container, false)
    }

    /**
     * A null list is ignored, leaving both the adapter and the visibility unchanged. Otherwise
     * connectivity decides first: when offline, only the no-connection layout is shown, whatever
     * the list holds. When online, a non-empty list shows the grid and an empty list shows the
     * empty-watchlist layout.
     */
    private fun updateEmptyState(tiles: List<TileItemUiModel>?) {
        tiles?.let {
            adapter?.setTiles(tiles)
            val isEmpty = tiles.isEmpty()
            if (isEmpty) {
                requireView().findViewById<RecyclerView>(SsR.id.watchlist_recycler_view).visibility = View.GONE
                if (Utils.isOnline(context)) {
                    requireView().findViewById<View>(SsR.id.empty_watchlist_layout).visibility = View.VISIBLE
                    requireView().findViewById<View>(SsR.id.no_connection_layout).visibility = View.GONE
                } else {
                    requireView().findViewById<View>(SsR.id.empty_watchlist_layout).visibility = View.GONE
                    requireView().findViewById<View>(SsR.id.no_connection_layout).visibility = View.VISIBLE
                }
            } else {
                if (Utils.isOnline(context)) {
                    requireView().findViewById<RecyclerView>(SsR.id.watchlist_recycler_view).visibility = View.VISIBLE
                    requireView().findViewById<View>(SsR.id.empty_watchlist_layout).visibility = View.GONE
                    requireView().findViewById<View>(SsR.id.no_connection_layout).visibility = View.GONE
                } else {
                    requireView().findViewById<RecyclerView>(SsR.id.watchlist_recycler_view).visibility = View.GONE
                    requireView().findViewById<View>(SsR.id.empty_watchlist_layout).visibility = View.GONE
                    requireView().findViewById<View>(SsR.id.no_connection_layout).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = SSViewModelUtils.getViewModel(
            WatchlistViewModel::class.java,
            DaggerUtils.fromActivity(activity, MainActivityComponent::class.java),
            this
        ) as WatchlistViewModel

        // Starts on the empty-watchlist layout, which stays shown for guests and offline launches
        // because no load is requested in those cases.
        requireView().findViewById<View>(SsR.id.empty_watchlist_layout).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(SsR.id.watchlist_recycler_view).visibility = View.GONE

        // Observing before the adapter exists works because LiveData delivers only once the view
        // lifecycle is started, which is after this method has set the adapter. updateEmptyState
        // also reaches the adapter through a safe call.
        observeTiles()

        requireView().findViewById<TextView>(SsR.id.empty_watchlist_title).text =
            viewModel.resourceProvider.getString(
                R.string.empty_watchlist
            )
        requireView().findViewById<TextView>(SsR.id.empty_watchlist_subtitle).text =
            viewModel.resourceProvider.getString(
                R.string.empty_watchlist_sub_heading
            )

        requireView().findViewById<RecyclerView>(SsR.id.watchlist_recycler_view).layoutManager =
            GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        adapter = WatchlistAdapter(this)
        requireView().findViewById<RecyclerView>(SsR.id.watchlist_recycler_view).adapter = adapter

        // hasSession() separates signed-in users from guests, and guests never trigger a load from
        // here.
        val isNotGuestUser = viewModel.accountData.hasSession()
        if (isNotGuestUser && Utils.isOnline(context)) {
            viewModel.loadWatchlist()
        }
    }

    private fun observeTiles() {
        viewModel.tiles.observe(viewLifecycleOwner) {
            updateEmptyState(it)
        }
    }

    override fun onTileClick(tile: TileItemUiModel?) {
        // Passes the tile action to the shared handler along with this fragment, the view model,
        // the "Watchlist" label and the external player manager.
        OnTileClickHandler.startTileAction(
            this,
            tile,
            viewModel,
            "",
            "Watchlist",
            externalPlayerManager
        )
    }
}
