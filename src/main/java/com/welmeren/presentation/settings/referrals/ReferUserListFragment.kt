/*
 * Shows a paged list of referred users, with a first name and a signUpAt value per row. In
 * onActivityCreated the fragment gets its dependency component from the host activity and injects
 * itself. It then sets the title and column header texts and attaches a paged adapter to the
 * RecyclerView. The view model's referrals LiveData hands each new PagedList to that adapter. Its
 * errorMessage LiveData opens a dialog that cannot be cancelled, and its OK button pops the back
 * stack. The component must be resolved before the view model, because the view model lookup
 * passes the component in; both are lazy and first read in onActivityCreated.
 */
package com.welmeren.presentation.settings.referrals

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amcnetworks.cbscatchup.R
import com.welmeren.common.data.datasources.SaaSquatchRepo
import com.welmeren.common.data.datasources.SharedPrefDataSource
import com.welmeren.common.data.models.saasquatch.SaaSquatchReferralsUser
import com.welmeren.common.di.DaggerUtils
import com.welmeren.common.di.SSViewModelUtils
import com.welmeren.common.utils.ResourceProvider
import javax.inject.Inject
import android.widget.ProgressBar

/**
 * The layout id passed in is inflated by Fragment itself, so no onCreateView override is needed.
 */
class ReferUserListFragment(contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    // Used when the fragment is re-created after a configuration change or process death.
    constructor() : this(R.layout.refer_a_friend_users_fragment)

    /**
     * Holds no view references; binding reaches child views through itemView and the file-private
     * View extension properties at the end of the file.
     */
    class UserVH(private val rootView: View) : RecyclerView.ViewHolder(rootView)

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var sharedPrefDataSource: SharedPrefDataSource

    @Inject
    lateinit var saaSquatchRepo: SaaSquatchRepo

    /**
     * Reads activity, which is null until the fragment is attached, so the first access must come
     * after attach, as it does in onActivityCreated.
     */
    private val componentLazy: ReferAFriendActivityComponent
            by lazy {
                DaggerUtils.fromActivity(
                    activity,
                    DaggerReferAFriendActivityComponent::class.java
                )
            }

    private val component: ReferAFriendActivityComponent
        get() = componentLazy

    /**
     * Created on first read, with this fragment passed as the owner; that first read also triggers
     * the component lookup above.
     */
    private val viewModelLazy: ReferAFriendUserListViewModel
            by lazy {
                SSViewModelUtils.getViewModel<ReferAFriendUserListViewModel>(
                    ReferAFriendUserListViewModel::class.java, component, this
                )
            }

    private val viewModel: ReferAFriendUserListViewModel get() = viewModelLazy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before any resourceProvider use below; reading a lateinit field before
        // injection throws UninitializedPropertyAccessException.
        component.injectReferUserListFragment(this)

        // view!! holds here because onActivityCreated runs after the view built from the
        // constructor's layout id is created.
        view!!.findViewById<TextView>(com.welmeren.R.id.refer_a_friend_row_screen_title).text =
            resourceProvider.getString(R.string.referAFriendListScreenTitle)
        view!!.findViewById<TextView>(com.welmeren.R.id.refer_a_friend_row_header_name).text =
            resourceProvider.getString(R.string.referAFriendListHeaderTitle)
        view!!.findViewById<TextView>(com.welmeren.R.id.refer_a_friend_row_header_status).text =
            resourceProvider.getString(R.string.referAFriendListHeaderStatus)
        view!!.findViewById<RecyclerView>(com.welmeren.R.id.refer_a_friend_rc_view).layoutManager =
            LinearLayoutManager(context)
        val adapter = object : PagedListAdapter<SaaSquatchReferralsUser, UserVH>(
            object : DiffUtil.ItemCallback<SaaSquatchReferralsUser>() {
                // Both callbacks use the same equals check, so DiffUtil never sees an item as the
                // same but changed: it either matches fully or becomes a removal plus an
                // insertion.
                override fun areItemsTheSame(
                    oldItem: SaaSquatchReferralsUser,
                    newItem: SaaSquatchReferralsUser
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: SaaSquatchReferralsUser,
                    newItem: SaaSquatchReferralsUser
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {
            override fun onBindViewHolder(holder: UserVH, position: Int) {
                // A null item is a paged-list placeholder not yet loaded. Holders are reused, so
                // both branches set every visibility; INVISIBLE keeps the row's height while the
                // loader spins.
                if (getItem(position) != null) {
                    holder.itemView.refer_a_friend_row_item_header_name.visibility = View.VISIBLE
                    holder.itemView.refer_a_friend_row_item_header_status.visibility = View.VISIBLE
                    // The ?. is still required because getItem returns a nullable type even after
                    // the null check above.
                    holder.itemView.refer_a_friend_row_item_header_name.text =
                        getItem(position)?.firstName
                    holder.itemView.refer_a_friend_row_item_header_status.text =
                        getItem(position)?.signUpAt

                    holder.itemView.refer_a_friend_row_item_loader.visibility = View.GONE
                } else {
                    holder.itemView.refer_a_friend_row_item_header_name.visibility = View.INVISIBLE
                    holder.itemView.refer_a_friend_row_item_header_status.visibility =
                        View.INVISIBLE
                    holder.itemView.refer_a_friend_row_item_loader.visibility = View.VISIBLE
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserVH {
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                val rootView = layoutInflater.inflate(
                    R.layout.refer_a_friend_users_list_item,
                    parent,
                    false
                )
                return UserVH(rootView)
            }
        }

        view!!.findViewById<RecyclerView>(com.welmeren.R.id.refer_a_friend_rc_view).adapter = adapter

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Each
        // emitted PagedList replaces the adapter's current list, and the adapter diffs the old and
        // new lists.
        viewModel?.referrals?.observe(viewLifecycleOwner, Observer {
            submitPagedList(adapter, it)
        })

        // Every emission opens a new dialog, so two errors in a row stack two dialogs.
        viewModel?.errorMessage?.observe(viewLifecycleOwner, Observer {
            showErrorDialog(it)
        })
    }

    private fun submitPagedList(
        adapter: PagedListAdapter<SaaSquatchReferralsUser, UserVH>,
        list: PagedList<SaaSquatchReferralsUser>
    ) {
        adapter.submitList(list)
    }

    /**
     * With setCancelable(false), back presses and outside taps don't close the dialog; only OK
     * does, and that also leaves the screen.
     */
    private fun showErrorDialog(message: String?) {
        AlertDialog.Builder(requireContext()).setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                resourceProvider.getString(
                    R.string.dialog_ok_text
                )
            ) { dialog, id ->
                onDialogOkClicked(dialog, id)
            }
            .show()
    }

    /**
     * Pops the newest entry of the fragment manager that holds this fragment; if that back stack
     * is empty, nothing is popped.
     */
    private fun onDialogOkClicked(dialog: DialogInterface?, id: Int) {
        parentFragmentManager.popBackStack()
    }
}

/**
 * Each access runs findViewById again, so every bind does several lookups per row.
 */
private val View.refer_a_friend_row_item_header_name: TextView
    get() = findViewById(R.id.refer_a_friend_row_item_header_name)
private val View.refer_a_friend_row_item_header_status: TextView
    get() = findViewById(R.id.refer_a_friend_row_item_header_status)
private val View.refer_a_friend_row_item_loader: ProgressBar
    get() = findViewById(R.id.refer_a_friend_row_item_loader)
