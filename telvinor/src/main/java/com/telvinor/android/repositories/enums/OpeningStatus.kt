package com.telvinor.android.repositories.enums

enum class OpeningStatus {
    OPEN,
    PREORDER,
    CLOSED
}
