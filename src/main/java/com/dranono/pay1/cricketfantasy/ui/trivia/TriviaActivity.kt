/*
 * Hosts the trivia pages in one container and lets TriviaActivityViewModel decide which one shows.
 * The page number the view model emits picks a fragment, which replaces whatever the container
 * held. The fragments reach the same view model through this activity, so they read the data that
 * fetch() loads here. The series id and the winners-only flag travel as extras from start().
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.databinding.ActivityTriviaBinding

/**
 * Extra keys shared by start() and onCreate, which must use the same names.
 */
private const val EXTRA_SERIES_ID = "series_id"
private const val EXTRA_WINNERS_ONLY = "winners_only"

/**
 * The trivia game of a series: a start page, the timed questions, the result and the jackpot
 * winners, each a fragment shown as TriviaActivityViewModel's page changes. Opened with
 * winners only, it shows just the winners.
 */
class TriviaActivity : BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityTriviaBinding
    private lateinit var viewModel: TriviaActivityViewModel

    companion object {
        /**
         * JvmOverloads also gives Java callers a two-argument start that passes winnersOnly as
         * false.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, seriesId: String, winnersOnly: Boolean = false) {
            context.startActivity(
                Intent(context, TriviaActivity::class.java)
                    .putExtra(EXTRA_SERIES_ID, seriesId)
                    .putExtra(EXTRA_WINNERS_ONLY, winnersOnly)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTriviaBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProvider(this)[TriviaActivityViewModel::class.java]
        viewModel.seriesId = intent.getStringExtra(EXTRA_SERIES_ID)
        viewModel.winnersOnly = intent.getBooleanExtra(EXTRA_WINNERS_ONLY, false)

        // Page 1 is the start page, 2 the questions and 3 the result; any other number, such as 4,
        // shows the winners.
        viewModel.pageObserver.observe(this) { page ->
            val fragment: Fragment = when (page) {
                1 -> TriviaStartFragment()
                2 -> TriviaQuestionsFragment()
                3 -> TriviaEndFragment()
                else -> TriviaWinnerFragment()
            }
            supportFragmentManager.beginTransaction().replace(viewBinding.container.id, fragment).commit()
        }
        // One flag drives both the progress bar and its backdrop, so they appear and disappear
        // together.
        viewModel.loadingObserver.observe(this) { loading ->
            val visibility = if (loading == true) View.VISIBLE else View.GONE
            viewBinding.progressBar.visibility = visibility
            viewBinding.bgProgressBar.visibility = visibility
        }
        viewModel.alertMessageObserver.observe(this) { alert ->
            Toast.makeText(this, alert.message, Toast.LENGTH_SHORT).show()
            if (alert.finishOnRead) finish()
        }
        // After a recreation the activity-scoped view model still holds its data, so fetch() runs
        // only on a fresh start.
        if (viewModel.seriesId == null) finish()
        else if (savedInstanceState == null) viewModel.fetch()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
