// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served: a plain
// ad service whose app-open ad loads blank and, shown, reports itself shown and then dismissed.
// The SDK's own activity for showing a full-screen ad; the blank ad here never starts it.
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()
