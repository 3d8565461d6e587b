/*
 * Adapter that lists surveys as cards. Each card shows either selectable options (survey active
 * and not yet voted) or a results view, reusing the child views already in its options and results
 * containers, inflating more when needed and hiding extras. The option chosen last is kept per
 * bind and passed to onSendItemClick when Send is tapped.
 */
package com.telnoto.altum.screen.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.altum.R
import com.telnoto.altum.databinding.HomeSurveysItemViewBinding
import com.telnoto.altum.databinding.HomeSurveysOptionItemViewBinding
import com.telnoto.altum.databinding.HomeSurveysResultItemViewBinding
import com.telnoto.altum.extension.children
import com.telnoto.altum.extension.formatPercentage
import com.telnoto.altum.extension.inflate
import com.telnoto.altum.extension.narrow
import com.telnoto.altum.extension.updateData
import com.telnoto.core.domain.data.surveys.Survey
import com.telnoto.core.domain.data.surveys.SurveyItem
import kotlin.math.max

class HomeSurveysAdapter(private val onSendItemClick: (SurveyItem) -> Unit) :
    RecyclerView.Adapter<HomeSurveysAdapter.Holder>() {
    /**
     * Surveys shown, in display order; replaced through setData.
     */
    private val items = mutableListOf<Survey>()

    fun setData(data: List<Survey>) = updateData(items, data, false)

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = HomeSurveysItemViewBinding.bind(view)

        fun bind(survey: Survey) {
            // Starts as the item the user already voted for, if any vote's item is selected.
            // Option listeners reassign it, the Send click reads it, and result colouring reads it
            // during this bind.
            var selectedItem: SurveyItem? = survey.votes.find { it.item.selected }?.item
            val userVoted = selectedItem != null
            val activeSurvey = survey.active

            binding.homeSurveysItemTitle.setText(survey.title)
            binding.homeSurveysItemDescription.setText(survey.description)

            // The inclusive range runs one past the larger count, where both lookups return null
            // and nothing happens. For example, 3 items and 5 existing children gives positions
            // 0..5: 0–2 are bound, 3–4 are hidden and 5 is skipped.
            if (activeSurvey && !userVoted) {
                (0..max(survey.items.size, binding.homeSurveysItemOptionsContainer.childCount)).forEach { position ->
                    val view = binding.homeSurveysItemOptionsContainer.getChildAt(position)
                    val item = survey.items.getOrNull(position)

                    if (item == null) {
                        view?.isGone = true
                    } else {
                        // An existing child is rebound. Otherwise a new option is inflated with
                        // attach set to true, which appends it to the container at the next index.
                        val optionBinding = if (view == null) {
                            HomeSurveysOptionItemViewBinding.inflate(
                                LayoutInflater.from(itemView.context),
                                binding.homeSurveysItemOptionsContainer,
                                true
                            )
                        } else {
                            HomeSurveysOptionItemViewBinding.bind(view)
                        }

                        optionBinding.root.apply {
                            isVisible = true
                            text = item.title
                            isChecked = item.selected
                            // Unchecking an option leaves selectedItem as it was. The Send button
                            // is enabled only while some child of the container reports itself
                            // checked.
                            setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) selectedItem = item
                                binding.homeSurveysItemSendButton.isEnabled =
                                    binding.homeSurveysItemOptionsContainer.children().any { (it as? Checkable)?.isChecked == true }
                            }
                        }
                    }
                }

                // If nothing is selected, the click does nothing.
                binding.homeSurveysItemSendButton.setOnClickListener {
                    selectedItem?.let { onSendItemClick(it) }
                }
            }

            (0..max(survey.items.size, binding.homeSurveysItemResultsContainer.childCount)).forEach { position ->
                val view = binding.homeSurveysItemResultsContainer.getChildAt(position)
                val vote = survey.votes.getOrNull(position)

                if (vote == null) {
                    view?.isGone = true
                } else {
                    val resultBinding = if (view == null) {
                        HomeSurveysResultItemViewBinding.inflate(
                            LayoutInflater.from(itemView.context),
                            binding.homeSurveysItemResultsContainer,
                            true
                        )
                    } else {
                        HomeSurveysResultItemViewBinding.bind(view)
                    }

                    resultBinding.root.apply {
                        isVisible = true
                        resultBinding.homeSurveysResultItemTitle.text = vote.item.title
                        resultBinding.homeSurveysResultItemValue.text = vote.percentage.formatPercentage()
                        // The voted or chosen option's bar is celeste and every other bar is
                        // dorado. The colour uses selectedItem as it stands at bind time.
                        resultBinding.homeSurveysResultItemProgress.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                if (vote.item.id == selectedItem?.id) {
                                    R.color.celeste
                                } else {
                                    R.color.dorado
                                }
                            )
                        )
                        // The percentage becomes a fraction before narrow is applied with bounds
                        // 0.4 and 0.85. For example, 25 becomes 0.25.
                        resultBinding.homeSurveysResultItemProgressGuideline.setGuidelinePercent(
                            (vote.percentage / 100.0f).narrow(0.4f, 0.85f)
                        )
                    }
                }
            }

            // Inactive or already-voted surveys open straight into results with the back button
            // hidden, so the options view can't be reached.
            if (activeSurvey && !userVoted) showSurvey() else showResults(true)
        }

        private fun showSurvey() = with(binding) {
            homeSurveysItemOptionsContainer.isVisible = true
            homeSurveysItemResultsButton.isVisible = true
            homeSurveysItemSendButton.isVisible = true
            homeSurveysItemResultsContainer.isInvisible = true
            homeSurveysItemBackButton.isInvisible = true
        }

        // locked defaults to false, so opening results from the Results button keeps Back visible.
        private fun showResults(locked: Boolean = false) = with(binding) {
            homeSurveysItemOptionsContainer.isInvisible = true
            homeSurveysItemResultsButton.isInvisible = true
            homeSurveysItemSendButton.isInvisible = true
            homeSurveysItemResultsContainer.isVisible = true
            homeSurveysItemBackButton.isInvisible = locked
        }

        // These listeners are set once per holder and only swap which section is visible. They
        // don't rebind data.
        init {
            binding.homeSurveysItemResultsButton.setOnClickListener {
                showResults()
            }
            binding.homeSurveysItemBackButton.setOnClickListener {
                showSurvey()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(parent.inflate(R.layout.home_surveys_item_view))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }
}
