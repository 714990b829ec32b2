package app.util

import androidx.lifecycle.MutableLiveData
import app.ui.compose5.setLiveDataValue as setValueOf

/** Sets the live data's value (app.ui.compose5's setLiveDataValue), under the package the injection actions import. */
fun <T> MutableLiveData<T>.setLiveDataValue(value: T) = setValueOf(value)
