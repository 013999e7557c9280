/*
 * Shows the options of one trivia question as a list and reports a single pick to a listener. The
 * first tap records the chosen index and blocks further picks until the owner sets canSelectOption
 * again. Binding then colours the correct option, the wrong pick and every other option. The
 * adapter does not rebind itself after a pick, so the colours appear only once the owner notifies
 * it.
 */
package com.dranono.pay1.cricketfantasy.ui.trivia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ItemTriviaQuestionOptionBinding

class TriviaOptionsAdapter(
    val question: QuestionResponseBody.Question,
    val listener: Listener
) :
    RecyclerView.Adapter<TriviaOptionsAdapter.ViewHolder>(
    ) {

    /**
     * Index of the tapped option, or -1 before any pick.
     */
    private var selectedOption = -1
    private var isOptionSelected = false
    /**
     * Public, so the owner can lock or unlock picking. It is cleared on the first pick, so later
     * taps do nothing.
     */
    var canSelectOption = true

    class ViewHolder(val viewBinding: ItemTriviaQuestionOptionBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    interface Listener {
        fun onOptionSelect(adapter: TriviaOptionsAdapter, question: QuestionResponseBody.Question, option: String)
    }

    private fun selectOption(position: Int) {
        if (!canSelectOption) return

        selectedOption = position
        isOptionSelected = true
        canSelectOption = false
        // The option is sent as its zero-based index in string form. For example, tapping the
        // third row sends "2", the same form that question.answer is compared against.
        this.listener.onOptionSelect(this, question, position.toString())
    }

    override fun getItemCount(): Int {
        return question.options.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assumes every option entry is a String; any other type throws here.
        val option = question.options[position] as String
        holder.viewBinding.option.text = option

        holder.viewBinding.option.setOnClickListener {
            selectOption(position)
        }

        // Example: with answer "1" and a tap on row 2, row 1 gets the correct background, row 2
        // the incorrect one and row 0 none. Every branch sets a background because recycled
        // holders keep their old one.
        if (isOptionSelected) {
            if (question.answer == position.toString()) {
                holder.viewBinding.option.setBackgroundResource(R.drawable.bg_trivia_answer_correct)
            } else if (selectedOption == position && question.answer != position.toString()) {
                holder.viewBinding.option.setBackgroundResource(R.drawable.bg_trivia_answer_incorrect)
            } else {
                holder.viewBinding.option.setBackgroundResource(R.drawable.bg_trivia_answer_none)
            }
        } else holder.viewBinding.option.setBackgroundResource(R.drawable.bg_trivia_answer_none)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViewBinding =
            ItemTriviaQuestionOptionBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        return ViewHolder(itemViewBinding)
    }
}
