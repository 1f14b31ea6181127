package faqdetail

import app.databinding.FaqDetailBinding

// The answer and its arrow under the names the click bags read.
val FaqDetailBinding.answerView get() = webView
val FaqDetailBinding.arrowView get() = icon
val FaqDetailBinding.contentLayout get() = webView
val FaqDetailBinding.iconImage get() = icon
