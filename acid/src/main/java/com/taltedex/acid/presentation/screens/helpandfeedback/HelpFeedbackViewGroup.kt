/*
 * Layout that hosts the help and feedback screen. consume injects its presenter from a scoped
 * graph built with this view's module. That must happen before the view attaches, because attach
 * calls the presenter. On attach it sets up the toolbar and the list, then starts the presenter.
 * On detach it stops the presenter before the framework detach runs.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.taltedex.acid.R
import com.taltedex.acid.presentation.views.activities.ScopedGraphBuilder
import com.taltedex.acid.presentation.views.activities.ScopedGraphConsumer
import com.taltedex.acid.presentation.views.activities.ScopedGraphSupplier
import flow.Flow
import javax.inject.Inject

class HelpFeedbackViewGroup(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), HelpFeedbackView, ScopedGraphConsumer {
    @Inject lateinit var presenter: HelpFeedbackPresenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initToolbar()
        // The layout manager is set before the presenter runs, so the list is ready to lay out
        // rows once the adapter arrives.
        initRecyclerView()
        presenter.onAttachedToWindow()
    }

    override fun consume(scopedGraphSupplier: ScopedGraphSupplier) {
        ScopedGraphBuilder()
                .supplier(scopedGraphSupplier)
                .modules(HelpFeedbackScreenModule(this))
                .build()
                .inject(this)
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_nav_back)
        // Back navigation goes through the Flow found from the toolbar's context.
        toolbar.setNavigationOnClickListener { Flow.get(toolbar.context).goBack() }
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.items_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun setListAdapter(adapter: HelpFeedbackItemAdapter) {
        val recyclerView = findViewById<RecyclerView>(R.id.items_list)
        recyclerView.adapter = adapter
    }

    override fun triggerIntent(intent: Intent) {
        context.startActivity(intent)
    }

    override fun onDetachedFromWindow() {
        presenter.onDetach()
        super.onDetachedFromWindow()
    }
}
