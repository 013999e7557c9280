/*
 * Shows the user's series score from MyScoreActivityViewModel. start() passes the series id and
 * the prize banner url as extras. onCreate hands the id to the view model, connects its observers
 * to the views and to the contests adapter, and then calls fetch(). The banner from the extras is
 * drawn at once, and any banner the view model reports later replaces it. Alerts from the view
 * model are shown as toasts and can close the screen.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.databinding.ActivityMyScoreBinding

/**
 * The user's points in a series: the total, the daily strike points and the points of each
 * contest, under the series prize banner.
 */
class MyScoreActivity : BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityMyScoreBinding
    private lateinit var viewModel: MyScoreActivityViewModel

    companion object {
        private const val EXTRA_SERIES_ID = "series_id"
        private const val EXTRA_PRIZE_BANNER = "prize_banner"

        @JvmStatic
        fun start(context: Context, seriesId: String?, prizeBanner: String?) {
            context.startActivity(
                Intent(context, MyScoreActivity::class.java)
                    .putExtra(EXTRA_SERIES_ID, seriesId)
                    .putExtra(EXTRA_PRIZE_BANNER, prizeBanner)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMyScoreBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val adapter = MyScoreAdapter()
        viewBinding.recyclerViewMyScores.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerViewMyScores.adapter = adapter

        // The view model is scoped to this activity, so it outlives a rotation; onCreate still
        // calls fetch() each time it runs.
        viewModel = ViewModelProvider(this)[MyScoreActivityViewModel::class.java]
        viewModel.seriesId = intent.getStringExtra(EXTRA_SERIES_ID)
        val banner = intent.getStringExtra(EXTRA_PRIZE_BANNER)
        // An empty or missing banner url is skipped, and the image view keeps what the layout
        // draws.
        if (!banner.isNullOrEmpty()) Glide.with(this).load(banner).into(viewBinding.imagePrizeBanner)

        viewModel.contestsObserver.observe(this) { adapter.update(it) }
        viewModel.totalPointsObserver.observe(this) { viewBinding.textTotalPoints.text = it }
        viewModel.dailyPointsObserver.observe(this) { viewBinding.textDailyPoints.text = it }
        viewModel.bannerObserver.observe(this) {
            if (!it.isNullOrEmpty()) Glide.with(this).load(it).into(viewBinding.imagePrizeBanner)
        }
        viewModel.loadingObserver.observe(this) {
            viewBinding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // A null alert is ignored; an alert with finishOnRead closes the screen after its toast.
        viewModel.alertMessageObserver.observe(this) { alert ->
            alert ?: return@observe
            Toast.makeText(this, alert.message, Toast.LENGTH_SHORT).show()
            if (alert.finishOnRead) finish()
        }
        // Without a series id there is nothing to load, so the screen closes before any fetch.
        if (viewModel.seriesId == null) finish() else viewModel.fetch()
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and only closes the screen; other items
     * go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
