package com.prirezo.app.ui.main.web

import app.web.WebRepository

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult

/**
 * Article pages that WebViewModel shows: each call fetches the item and returns its page HTML,
 * or null when the item is missing or lacks a body.
 */
suspend fun WebRepository.getBanner(id: String): String? {
    val result = safeApiCall { homeDataSource.getBannerProfile(id) }
    val data = (result as? NetworkResult.Success)?.data?.data ?: return null
    return data.des?.let { AppUtils.buildArticleHtml(data.title, it, data.thumbnail) }
}

suspend fun WebRepository.getGift(id: String): String? {
    val result = safeApiCall { homeDataSource.getGiftProfile(id) }
    val data = (result as? NetworkResult.Success)?.data?.data ?: return null
    return data.des?.let { AppUtils.buildArticleHtml(data.title, it, data.thumbnail) }
}

suspend fun WebRepository.getHoliday(id: String): String? {
    val result = safeApiCall { homeDataSource.getHolidayProfile(id) }
    val data = (result as? NetworkResult.Success)?.data?.data ?: return null
    return data.des?.let { AppUtils.buildArticleHtml(data.title, it, data.thumbnail) }
}

suspend fun WebRepository.getPolicy(id: String): String? {
    val result = safeApiCall { homeDataSource.getPolicy() }
    val data = (result as? NetworkResult.Success)?.data?.data?.data?.find { it.id == id } ?: return null
    return data.des?.let { AppUtils.buildArticleHtml(data.title, it, data.thumbnail) }
}

/** The news list carries no body; an item is shown by its title and picture only. */
suspend fun WebRepository.getNews(id: String): String? {
    val result = safeApiCall { homeDataSource.getNews() }
    val data = (result as? NetworkResult.Success)?.data?.data?.data?.find { it.id == id } ?: return null
    return AppUtils.buildArticleHtml(data.title, "", data.thumbnail)
}
