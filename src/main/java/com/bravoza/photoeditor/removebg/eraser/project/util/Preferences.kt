/*
 * Wraps one private SharedPreferences file with typed getters and setters, looking the file up on
 * every call. Writes go through apply, so a later read in the same process already sees the new
 * value.
 */
package com.bravoza.photoeditor.removebg.eraser.project.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's values in the shared preferences file named after the package, stored under the names
 * of [Key].
 */
object Preferences {
    /**
     * Only the constant names are stored as keys, so renaming one loses its saved value.
     */
    enum class Key {
        APP_LAUNCH_COUNT,
        RECENT,
        REVIEW_COMPLETED,
        ERASE_COUNT
    }

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getInt(context: Context, key: String, defValue: Int): Int =
        preferences(context).getInt(key, defValue)

    fun putInt(context: Context, key: String, value: Int) =
        preferences(context).edit().putInt(key, value).apply()

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defValue)

    fun putBoolean(context: Context, key: String, value: Boolean) =
        preferences(context).edit().putBoolean(key, value).apply()

    /**
     * Nullable because the platform call is; the returned set must not be modified.
     */
    fun getStringSet(context: Context, key: String, defValues: Set<String>): Set<String>? =
        preferences(context).getStringSet(key, defValues)

    fun putStringSet(context: Context, key: String, values: Set<String>) =
        preferences(context).edit().putStringSet(key, values).apply()
}
