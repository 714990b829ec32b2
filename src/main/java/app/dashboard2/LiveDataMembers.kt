package app.dashboard2

import androidx.lifecycle.MutableLiveData

/** MutableLiveData.setValue under its shrunk name `j` (SoundbarFragmentProvider's panel tap). */
fun <T> MutableLiveData<T>.j(value: T) = setValue(value)
