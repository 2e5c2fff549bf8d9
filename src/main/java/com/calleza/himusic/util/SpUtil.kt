/*
 * Wraps one private SharedPreferences file behind the single instance returned by getSpUtil. init
 * must run before any other call, or the lateinit sp throws. Lists and maps are written through
 * put as Gson JSON strings. Their readers return an empty collection for a missing key.
 */
package com.calleza.himusic.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The app's stored settings and profile (SharedPreferences); lists and maps are kept as JSON.
 */
class SpUtil private constructor() {
    private lateinit var sp: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        sp = context.getSharedPreferences("himusic", Context.MODE_PRIVATE)
    }

    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        // Typed setters are chosen by runtime type; anything else, including the JSON strings
        // below, is stored through toString.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }

    fun getString(key: String, defValue: String): String = sp.getString(key, defValue) ?: defValue

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }

    fun <T> putListData(key: String, list: List<T>?) {
        put(key, gson.toJson(list))
    }

    fun <T> getListData(key: String, cls: Class<T>): MutableList<T> {
        val list = ArrayList<T>()
        // A missing key returns the empty list instead of parsing.
        val json = sp.getString(key, null) ?: return list
        // Each element is decoded on its own with cls, because the erased T gives Gson no element
        // type.
        for (element in JsonParser().parse(json).asJsonArray) {
            list.add(gson.fromJson(element, cls))
        }
        return list
    }

    fun <T> putHashMapData(key: String, map: Map<String, T>) {
        put(key, gson.toJson(map))
    }

    fun <T> getHashMapData(key: String, cls: Class<T>): HashMap<String, T> {
        val map = HashMap<String, T>()
        val json = sp.getString(key, null) ?: return map
        for ((name, element) in JsonParser().parse(json).asJsonObject.entrySet()) {
            map[name] = gson.fromJson(element, cls)
        }
        return map
    }

    companion object {
        /**
         * The single instance is created with the class, so getSpUtil never returns null.
         */
        private val spUtil = SpUtil()

        @JvmStatic
        fun getSpUtil(): SpUtil = spUtil
    }
}
