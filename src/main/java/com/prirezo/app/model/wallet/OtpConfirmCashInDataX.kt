package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Only referenceNumber is typed; the other two are Any?, so check types before use.
 */
data class OtpConfirmCashInDataX(
    @b_2("referenceNumber")
    val referenceNumber: String?,
    @b_2("t24ReferenceNumber")
    val t24ReferenceNumber: Any?,
    @b_2("way4ReferenceNumber")
    val way4ReferenceNumber: Any?
)
