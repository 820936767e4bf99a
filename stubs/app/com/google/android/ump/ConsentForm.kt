// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), which is not served:
// a plain one under which privacy options are never required.
package com.google.android.ump

interface ConsentForm {

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
