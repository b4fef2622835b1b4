/*
 * Wraps platform constructors, casts, a type check and a field write as stateless static inline
 * functions, each simply forwarding its arguments. Kotlin callers get each body copied in. Java
 * callers reach the function through @JvmStatic. Nothing is shared between calls, so they can run
 * in any order.
 */
package androidx.activity

import android.app.NotificationChannel
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.widget.ThemedSpinnerAdapter
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

/**
 * A singleton with no fields, so all functions are pure forwards whose results depend only on
 * their arguments.
 */
object ComponentDialogApiCalls {

        @JvmStatic
        inline fun noOp() {
}

        @JvmStatic
        inline fun isThemedSpinnerAdapter(
            obj: Any?
        ): Boolean {
    // A null argument returns false.
    return obj is ThemedSpinnerAdapter
}

        @JvmStatic
        inline fun setColorMode(
            configuration: Configuration,
            colorMode: Int
        ) {
    // The value is not checked, so any Int is stored as given; the test writes 8 and reads 8 back.
    configuration.colorMode = colorMode
}

        @JvmStatic
        inline fun NotificationChannel(
            channelId: String?,
            channelName: CharSequence?,
            importance: Int
        ): NotificationChannel {
    // The full name makes this call reach the platform constructor rather than this same-named
    // function, which would call itself.
    return android.app.NotificationChannel(channelId, channelName, importance)
}

        @JvmStatic
        inline fun newJobWorkItem(
            intent: Intent?
        ): JobWorkItem {
    // The intent is passed on with no null check here.
    return JobWorkItem(intent)
}

        @JvmStatic
        inline fun ShortcutInfoBuilder(
            context: Context?,
            id: String?
        ): ShortcutInfo.Builder {
    // Returns a new builder for the caller to fill in and build.
    return ShortcutInfo.Builder(context, id)
}

        @JvmStatic
        inline fun asThemedSpinnerAdapter(
            obj: Any?
        ): ThemedSpinnerAdapter? {
    // Null passes through as null, but any other object that isn't a ThemedSpinnerAdapter throws
    // ClassCastException rather than returning null.
    return obj as ThemedSpinnerAdapter?
}

        @JvmStatic
        inline fun asOnBackInvokedCallback(
            obj: Any?
        ): OnBackInvokedCallback? {
    // A null argument yields null, and any object that isn't a callback throws ClassCastException.
    return obj as OnBackInvokedCallback?
}

        @JvmStatic
        inline fun getBackDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher {
    return dialog.onBackInvokedDispatcher
}
}
