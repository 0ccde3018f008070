package com.taltedex.acid.presentation.screens.dishdetails.extras
