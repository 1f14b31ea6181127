/*
 * Pairs an image string with an HTML content string, both nullable.
 */
package app.rewards

import app.common.BaseModel

data class Banner(
    val urlBannerImage: String? = null,
    val contentHtml: String? = null
) : BaseModel()
