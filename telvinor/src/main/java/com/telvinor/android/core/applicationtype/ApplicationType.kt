package com.telvinor.android.core.applicationtype

// The brand an installed app belongs to, where the contact form differs by it.
enum class ApplicationType {
    JUST_EAT_FR,
    OTHER
}
