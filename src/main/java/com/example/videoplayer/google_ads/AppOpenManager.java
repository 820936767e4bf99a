/*
 * Shows app-open ads when the app comes to the foreground, and once on the launcher screen. It
 * observes the process lifecycle for foreground starts, and every activity's lifecycle to remember
 * the current activity, which serves both as the context for loading and as the host for showing.
 * Loaded-ad state lives in static fields shared by the load, show and splash paths. fetchAd keeps
 * at most one ad reference, an ad counts as available only within four hours of loading, and each
 * dismissal discards the ad and starts the next load. Outcomes are posted on EventBus as
 * GoogleAppOpenEvents and AdModel values.
 */
package com.example.videoplayer.google_ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.videoplayer.App;
import com.example.videoplayer.activities.AppOpenAdActivity;
import com.example.videoplayer.activities.LauncherActivity;
import com.example.videoplayer.utils.AdModel;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";

    private static AppOpenAd appOpenAd = null;
    /**
     * Written by the activity callbacks below and read by every load and show.
     */
    private static Activity currentActivity;
    private final App myApplication;
    public static boolean isShowingAd = false;
    /**
     * True from the start of a load until its success or failure callback, so overlapping fetchAd
     * calls do nothing.
     */
    private static Boolean isLoadingAd = false;
    /**
     * Epoch milliseconds of the last successful load; it is 0 before any load, which makes the
     * freshness check fail.
     */
    private static long loadTime = 0;
    /**
     * Set when the splash ad shows or is dismissed; while it is false, each successful load tries
     * the splash path.
     */
    public static boolean isSplashAdShown = false;
    public static boolean appOpenShowing = false;

    public static Boolean isAppOpenOnScreen = false;

    public AppOpenManager(App myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AdsManager.Companion.isInterstitialVisible()) {
            return;
        }
        // AdActivity is the ad SDK's own full-screen activity, so a foreground start over it does
        // not show another ad.
        if (currentActivity instanceof AdActivity) {
            return;
        }
        // On the launcher the ad is shown directly over it; on any other activity a separate
        // AppOpenAdActivity is started, and only when an ad is ready and none is showing.
        if (currentActivity instanceof LauncherActivity) {
            showAdIfAvailable();
        } else if (!isShowingAd && isAdAvailable()) {
            currentActivity.startActivity(new Intent(currentActivity, AppOpenAdActivity.class));
        }
    }


    private static void fetchAd(final Context context) {
        // Check if ad is already loaded or the loading is in progress, we return.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        // Set before the request so a call arriving while this load runs returns early.
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, AddId.Companion.openAppId(), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                        Log.d("TESTTAG", "onAdLoaded.");

                        // While isSplashAdShown is false, a fresh load goes straight to the splash
                        // path.
                        if (!isSplashAdShown) {

                            showSplashAdIfAvailable();
                        }

                        // AD_LOADED is posted after the splash attempt, so by then a show may
                        // already have been requested.
                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_LOADED);

                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_FAILED);
                    }
                });
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public static void showAdIfAvailable() {
        Log.d("TESTTAG", "onAdLoaded.1");

        if (AdsManager.Companion.isInterstitialVisible()) {
            return;
        }
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            // An unavailable ad triggers a load instead, so a later call can find one ready;
            // nothing is shown this time.
            fetchAd(currentActivity);
            return;
        }
        Log.d("TESTTAG", "onAdLoaded.2");
        Log.d(LOG_TAG, "Will show ad.");


        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dropping the shown ad before fetchAd makes isAdAvailable false, so the
                        // new load is not skipped.
                        appOpenAd = null;
                        isShowingAd = false;
                        appOpenShowing = false;
                        isAppOpenOnScreen = false;
                        fetchAd(currentActivity);
                        Log.e("TAG", "onAdDismissedFullScreenContent:12345 ");
                        EventBus.getDefault().post(new AdModel(false));

                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_DISMISSED);


                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TESTTAG", "onAdLoaded.21");

                        // isShowingAd is never set on this path, so only the on-screen flag is
                        // cleared and the ad stays cached for another attempt.
                        isAppOpenOnScreen = false;
                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_FAILED);
                        EventBus.getDefault().post(new AdModel(false));

                        Log.e(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        Log.d("TESTTAG", "onAdLoaded.22");

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                        isAppOpenOnScreen = true;
                        appOpenShowing = true;
                        Log.e("TAG", "onAdShowedFullScreenContent: ");
                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_SHOWED);
                        EventBus.getDefault().post(new AdModel(true));

                    }
                };
        // The callback is attached before show so the showed, dismissed and failed events all
        // reach it.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        appOpenAd.show(currentActivity);
        Log.d("TESTTAG", "onAdLoaded.23");

    }
    /**
     * Example: on first launch on LauncherActivity, a load succeeds while isSplashAdShown is
     * false, so onAdLoaded calls here, the checks pass and the ad is shown; its showed callback
     * sets isSplashAdShown, so later loads skip this path.
     */
    public static void showSplashAdIfAvailable() {
        Log.d("TESTTAG", "onAdLoaded.3");

        if (AdsManager.Companion.isInterstitialVisible()) {
            return;
        }
        // Only the launcher hosts the splash ad; on any other activity AD_DISMISSED is posted at
        // once, the same event a closed splash ad posts, and nothing is shown.
        if (currentActivity instanceof LauncherActivity) {

        } else {
            EventBus.getDefault().post(GoogleAppOpenEvents.AD_DISMISSED);
            return;
        }

        // This is the same gate as the normal path: if an ad is already showing or none is fresh,
        // a load starts instead.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd(currentActivity);
            return;
        }
        Log.d("TESTTAG", "onAdLoaded.6");
        Log.d(LOG_TAG, "Will show ad Splash");
        Log.d(LOG_TAG, "Will show ad Splash 1");

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isSplashAdShown = true;
                        appOpenShowing = false;
                        isAppOpenOnScreen = false;
                        fetchAd(currentActivity);
                        EventBus.getDefault().post(new AdModel(false));

                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_DISMISSED);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_FAILED);
                        isAppOpenOnScreen = false;
                        EventBus.getDefault().post(new AdModel(false));

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // This path sets isSplashAdShown rather than isShowingAd, and both of its
                        // callbacks set it, so automatic splash attempts from onAdLoaded stop once
                        // either runs.
                        isSplashAdShown = true;
                        appOpenShowing = true;
                        isAppOpenOnScreen = true;
                        EventBus.getDefault().post(GoogleAppOpenEvents.AD_SHOWED);
                        EventBus.getDefault().post(new AdModel(true));

                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        appOpenAd.show(currentActivity);


    }

    /**
     * Constructs a request for an App Open Ad.
     */

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Example with numHours 4: the limit is 14,400,000 ms, so an ad loaded 3 hours ago
        // (10,800,000 ms) passes and one loaded 5 hours ago fails.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public static boolean isAdAvailable() {
        // Both conditions are needed: a non-null ad older than four hours counts as unavailable
        // and is replaced by the next successful fetchAd.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        this.currentActivity = activity;

    }


    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resume also updates the reference, so returning to an already started activity makes it
        // the host again.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the current activity clears the reference; one destroyed behind another that has
        // since started or resumed leaves it in place.
        if (currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    //Unused
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }
}
