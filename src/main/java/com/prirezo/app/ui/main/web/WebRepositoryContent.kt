package com.prirezo.app.ui.main.web

import app.web.WebRepository

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult

/**
 * The policy page that WebViewModel shows: fetches the item and returns its page HTML, or null
 * when the item is missing or lacks a body.
 */
suspend fun WebRepository.getPolicy(id: String): String? {
    val result = safeApiCall { homeDataSource.getPolicy() }
    val data = (result as? NetworkResult.Success)?.data?.data?.data?.find { it.id == id } ?: return null
    return data.des?.let { AppUtils.buildArticleHtml(data.title, it, data.thumbnail) }
}
