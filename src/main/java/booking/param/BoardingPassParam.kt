package booking.param

import app.common.BaseParam

/**
 * Data class representing parameters for a Boarding Pass request.
 */
data class BoardingPassParam(
    val journeyId: String? = null,                // Unique ID of the journey containing the boarding passes
    val journeyElementIds: List<String>? = null,
    val deliveryMethodType: String? = null,       // Type of delivery method
    val recipient: String? = null,                // Recipient info
    val sender: String? = null,                   // Sender info
    val subject: String? = null,                  // Subject
    val documentType: String? = null,             // Type of document
    val documentAttachmentType: String? = null,   // Type of document attachment
    val documentName: String? = null,              // Name of generated document
    val imageOutputFormat: String? = null,        // Format of the returned boarding pass images
    val languageCode: String? = null
    ): BaseParam()
