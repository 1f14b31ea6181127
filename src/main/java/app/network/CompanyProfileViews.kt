package app.network

import app.databinding.CardListBinding
import app.databinding.ConfirmBaseBinding

// Views of fragment_personal_company_profile under the names the screen reads (the binding keeps
// them under other names).
val CardListBinding.layoutEmpty get() = contentLayout
val CardListBinding.layoutNotEmpty get() = cardView
val CardListBinding.layoutProcessing get() = includedLayout
val CardListBinding.progressView get() = progress
val CardListBinding.emptyText get() = thirdText
val CardListBinding.footerText get() = secondText
val CardListBinding.titleText get() = fourthText
val CardListBinding.subtitleText get() = firstText

// fragment_personal_processing
val ConfirmBaseBinding.layoutParent get() = rightPanel
val ConfirmBaseBinding.noticeText get() = message
val ConfirmBaseBinding.actionButton get() = leftPanel
