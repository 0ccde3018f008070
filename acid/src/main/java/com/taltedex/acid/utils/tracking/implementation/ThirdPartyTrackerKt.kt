package com.taltedex.acid.utils.tracking.implementation
