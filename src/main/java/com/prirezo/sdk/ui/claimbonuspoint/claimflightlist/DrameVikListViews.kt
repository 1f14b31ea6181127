package com.prirezo.sdk.ui.claimbonuspoint.claimflightlist

import app.databinding2.SearchInputListBinding

// Views of fragment_claim_flight_list under their layout ids.
val SearchInputListBinding.layoutEditSearch get() = inputLayout
val SearchInputListBinding.editSearch get() = inputText
