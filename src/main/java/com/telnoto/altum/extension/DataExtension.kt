/*
 * Derives compliance results and display text from domain objects and fills views with that text.
 * Company compliance comes from four breach counters, and a CompanyIndicator status comes from an
 * Int code. FreedomTag subtypes map to both a string resource and an API key. Country index values
 * are written into three TextViews, with fallbacks for any missing part. Date values and string
 * lists are serialized for the API through the client adapters.
 */
package com.telnoto.altum.extension

import android.widget.TextView
import androidx.annotation.StringRes
import com.telnoto.altum.R
import com.telnoto.altum.client.api.adapter.DateAdapter
import com.telnoto.altum.client.api.adapter.StringToListAdapter
import com.telnoto.core.concat
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.companies.CompanyIndicator
import com.telnoto.core.domain.data.countries.CountryIndex
import com.telnoto.core.domain.data.countries.FreedomTag
import com.telnoto.core.domain.data.countries.FreedomTag.Attacks
import com.telnoto.core.domain.data.countries.FreedomTag.Discrimination
import com.telnoto.core.domain.data.countries.FreedomTag.Murders
import com.telnoto.core.domain.data.countries.FreedomTag.Profanations
import com.telnoto.core.domain.data.countries.FreedomTag.Vandalism
import com.telnoto.core.domain.data.countries.FreedomTag.Violence
import com.telnoto.core.domain.data.user.Profile
import java.util.Date

/**
 * Adds up the four counters; each isXCompliant check below is true only when its own counter is 0,
 * so a company that passes all four has a total of 0.
 */
val Company.totalBreaches: Int
    get() = dignityCount + familyCount + lifeCount + creationCount

fun Company.isDignityCompliant(): Boolean =
    dignityCount == 0

fun Company.isFamilyCompliant(): Boolean =
    familyCount == 0

fun Company.isLifeCompliant(): Boolean =
    lifeCount == 0

fun Company.isCreationCompliant(): Boolean =
    creationCount == 0

/**
 * Only the code 2 counts as compliant here.
 */
fun CompanyIndicator.isCompliant(): Boolean =
    compliant == 2

/**
 * Maps 0 to non-compliant and 1 to pending; every other value falls through to the compliant
 * label.
 */
val CompanyIndicator.compliantLabel: Int
    get() = when (compliant) {
        0 -> R.string.companies_detail_non_compliant_label
        1 -> R.string.companies_detail_pending_label
        else -> R.string.companies_detail_compliant_label
    }

val FreedomTag.label: Int
    /**
     * The when has no else branch, so adding a FreedomTag subtype stops this from compiling until
     * the new subtype is mapped.
     */
    @StringRes get() = when (this) {
        is Murders -> R.string.murders_label
        is Discrimination -> R.string.discrimination_label
        is Attacks -> R.string.attacks_label
        is Profanations -> R.string.profanations_label
        is Vandalism -> R.string.vandalism_label
        is Violence -> R.string.violence_label
    }

/**
 * Returns the lowercase key that the API uses for each tag.
 */
val FreedomTag.apiKey: String
    get() = when (this) {
        is Violence -> "violence"
        is Vandalism -> "vandalism"
        is Profanations -> "profanations"
        is Attacks -> "attacks"
        is Discrimination -> "discrimination"
        is Murders -> "murders"
    }

/**
 * Joins the name and the surname with a single space through concat.
 */
val Profile.fullName: String
    get() = concat(personalData.name, personalData.surname, separator = " ")

/**
 * Accepts a null index, and every view still gets text.
 */
fun CountryIndex?.draw(
    @StringRes resLabel: Int,
    labelView: TextView,
    valueView: TextView,
    rankingView: TextView
) {
    // A missing value becomes "-" through display().
    valueView.text = this?.value?.format().display()
    // The year is passed as the format argument of resLabel, and "-" is used when the year is
    // missing.
    labelView.text = labelView.context.getString(resLabel, this?.year?.toString().display())

    val rank = this?.rank
    val total = this?.total
    // Both parts are required; for example, rank 3 with total 50 shows "n° 3/50", and otherwise
    // the no-rank resource is shown.
    if (rank != null && total != null) rankingView.text = "n° $rank/$total"
    else rankingView.setText(R.string.countries_detail_no_rank)
}

/**
 * A null Date stays null; otherwise DateAdapter does the formatting.
 */
fun Date?.toApiString(): String? = this?.let { DateAdapter.format(it) }

/**
 * A null list and an empty list both give null instead of a serialized empty list.
 */
fun List<String>?.toApiString(): String? =
    if (this?.isNotEmpty() == true) StringToListAdapter.serialize(this) else null
