/*
 * Handler bound to the given looper that adds no handling of its own and passes each message to
 * the base `Handler`.
 */
package app.handlers

import android.os.Handler
import android.os.Looper
import android.os.Message

class MessageHandler2(looper: Looper) : Handler(looper) {
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
    }
}
