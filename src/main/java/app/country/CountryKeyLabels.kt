package app.country

import app.bbc.model.CountryBbc
import app.binding.adapter.KeyLabel

/**
 * The countries as picker choices: label = the country's name, key = its short (two-letter) code
 * when [shortCodeKey] is set (issuing countries), else its code (nationalities).
 */
fun countryKeyLabels(countries: List<CountryBbc>?, shortCodeKey: Boolean): List<KeyLabel> =
    countries.orEmpty().map {
        KeyLabel(if (shortCodeKey) it.shortCode.orEmpty() else it.code.orEmpty(), it.name.orEmpty())
    }

/** The countries as phone-code choices: key = the dialling code, label = the country's name. */
fun phoneCodeKeyLabels(countries: List<CountryBbc>?): List<KeyLabel> =
    countries.orEmpty().map { KeyLabel(it.countryCode.orEmpty(), it.name.orEmpty()) }

/** The choice whose label is [label] (a phone code field shows the country's name), else an empty one. */
fun keyLabelOf(label: String, labels: List<KeyLabel>): KeyLabel = labels.find { it.label == label } ?: KeyLabel()
