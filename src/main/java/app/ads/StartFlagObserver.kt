package app.ads

import androidx.lifecycle.Observer

// Observes a start flag: #1 runs the callback once the flag is true.
class StartFlagObserver(private val callback: () -> Unit, private val index: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (index == 1 && value == true) callback()
    }
}
