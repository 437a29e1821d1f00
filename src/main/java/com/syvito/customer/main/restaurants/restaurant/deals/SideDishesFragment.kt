/*
 * Shows one side-dish group from a deal as a list of choices and lets the hosting OrderActivity
 * recompute the price. The group arrives as JSON in the arguments and is parsed in onCreateView,
 * and the views are filled in onViewCreated, so sideDish is null before then. Single-choice groups
 * use a radio list where picking one value clears the others, while other groups toggle each value
 * on its own. After each change the adapter is rebuilt, calcPrice is called and the chosen-titles
 * summary is redrawn, and getSideDisheAfterUpdate returns the edited group.
 */
package com.syvito.customer.main.restaurants.restaurant.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.orders.order.adapter.MoreOptionsAdapter
import com.syvito.customer.main.orders.order.adapter.MoreRadioOptionsAdapter
import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList.Data.Dishe.SideDishe
import com.google.gson.Gson

class SideDishesFragment : Fragment() {

    private lateinit var root: View
    private lateinit var activity: OrderActivity
    private var sideDish: SideDishe? = null


    /**
     * Called on an existing instance but returns a new fragment, and only the returned fragment
     * carries the serialized side dish.
     */
    fun newInstance(sideDish:SideDishe): SideDishesFragment {

        val fragment = SideDishesFragment()

        val args = Bundle()
        args.putString("sideDishe", Gson().toJson(sideDish,SideDishe::class.java))
        fragment.arguments = args
        return fragment

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        root = inflater.inflate(R.layout.fragment_side_dishes, container, false)

        // With no argument the JSON string is null and Gson returns null, so sideDish stays null
        // and the views show empty text.
        sideDish = Gson().fromJson(arguments?.getString("sideDishe", null),SideDishe::class.java)


        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast fails if the host is not OrderActivity, which is needed for calcPrice after
        // every change.
        activity = getActivity() as OrderActivity

        initViews()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Clearing the bundle discards everything the superclass just saved for this fragment.
        outState.clear()
    }

    fun getSideDisheAfterUpdate(): SideDishe? {

        return sideDish

    }

    private fun initViews() {

        root.findViewById<TextView>(R.id.text_title).text = sideDish?.title

        if ( sideDish?.select_type == "single_choice")
            initRadioRecycler()
        else
            initRecycler()


        initText()
    }

    private fun initText() {

        // Each selected value adds three spaces plus its title, so selected Cheese and Bacon give
        // "   Cheese   Bacon".
        var choose = ""


        sideDish?.values?.forEach {

            if (it.status)
            choose += "   " + it.title

        }


        root.findViewById<TextView>(R.id.choose).text = choose

    }


    private fun initRecycler() {
        val moreOptionsAdapter: MoreOptionsAdapter = MoreOptionsAdapter(
            sideDish,activity
        ) { position, _ ->
            changeMoreOptionStatus(position)
        }

        val layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        root.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.recycler).adapter = moreOptionsAdapter
    }

    private fun initRadioRecycler() {

        val moreRadioOptionsAdapter: MoreRadioOptionsAdapter = MoreRadioOptionsAdapter(

            sideDish,activity

        ) { position, _ ->
            changeRadioOptionsStatus(position)
        }

        val layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        root.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.recycler).adapter = moreRadioOptionsAdapter
    }

    private fun changeMoreOptionStatus(position: Int) {
        sideDish?.values?.get(position)?.status = !(sideDish?.values?.get(position)?.status ?: false)



        // Rebuilding the adapter redraws the rows with the flipped status.
        initRecycler()
        activity.calcPrice()
        initText()
    }

    private fun changeRadioOptionsStatus(position: Int) {



        sideDish?.values?.forEach {
            // Comparing by id sets only the tapped value to true, unless other values share its
            // id, in which case they are selected too.
            it.status = it.id == sideDish?.values?.get(position)?.id
        }


        initRadioRecycler()
        activity.calcPrice()
        initText()
    }

}
