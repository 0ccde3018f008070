package com.taltedex.acid.presentation.screens.common.databundle

import android.os.Parcel

import kotlin.collections.toMap

// Writes the entry count first, then each key and value.
fun Parcel.writeSizedMap(map: Map<String, String>) {
    this.writeInt(map.size)
    for ((key, value) in map) {
        this.writeString(key)
        writeString(value)
    }
}

// Reads the entry count first, then each key and value.
fun Parcel.readSizedMap(): Map<String, String> {
    // Must start where writeSizedMap began writing. A zero count yields an empty map.
    return (0 until readInt()).map { readString() to readString() }.toMap()
}
