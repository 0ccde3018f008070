package com.telvinor.android.menu.uimodel

typealias AdditivesAllergensTextRow = com.telvinor.android.additivesallergens.AdditivesAllergensTextRow

typealias AdditivesAllergensText = com.telvinor.android.additivesallergens.AdditivesAllergensText
