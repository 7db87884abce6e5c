/*
 * Marks a loading, successful or failed operation, with Failed carrying its error.
 */
package com.github.rennelio.tool.livedata

sealed class State {
    object Loading : State()

    object Success : State()

    class Failed(val error: Throwable) : State()
}
