/*
 * Holds one album record: title, picture, audio and play counts, owner id, and creation, update
 * and deletion timestamps.
 */
package com.talsaro.app_macrotellect.test.list

data class AlbumBean(

    val audioCount: Int,
    val audioTagId: Int,
    val createdAt: String,
    val deletedAt: String,
    val id: Int,
    val picture: String,
    val playCount: Int,
    val title: String,
    val updatedAt: String,
    val userId: Int
)
