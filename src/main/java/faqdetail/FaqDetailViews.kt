package faqdetail

import app.databinding.FaqDetailBinding

// Views of fragment_faq_detail_item under the names the click bags read (the answer and its arrow).
val FaqDetailBinding.answerView get() = webView
val FaqDetailBinding.arrowView get() = icon
val FaqDetailBinding.contentLayout get() = webView
val FaqDetailBinding.iconImage get() = icon
