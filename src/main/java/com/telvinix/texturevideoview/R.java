package com.telvinix.texturevideoview;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int speeds = 2130903044;
    }

    public static final class color {
        private color() {}

        public static final int bg_popup = 2131099682;
        public static final int bg_popup_dark = 2131099683;
        public static final int bg_popup_light = 2131099684;
        public static final int black_translucent = 2131099686;
        public static final int colorAccent = 2131099705;
        public static final int color_selector_track_tab_text = 2131099726;
        public static final int color_selector_white_color_accent = 2131099727;
        public static final int color_selector_white_color_accent_nodisable = 2131099728;
        public static final int lighter_gray = 2131099792;
        public static final int notification_material_background_media_default_color = 2131100268;
        public static final int videoScrimColor = 2131100298;
        public static final int white = 2131100299;
        public static final int white_translucent = 2131100300;
    }

    public static final class dimen {
        private dimen() {}

        public static final int brightness_or_volume_frame_corner_radius = 2131165927;
        public static final int brightness_or_volume_frame_height = 2131165928;
        public static final int brightness_or_volume_frame_width = 2131165929;
        public static final int circular_progress_size = 2131165935;
        public static final int circular_progress_stroke_width = 2131165936;
        public static final int cutout_buttons_corner_radius = 2131165945;
        public static final int cutout_buttons_stroke_width = 2131165946;
        public static final int notification_thumb_max_height = 2131166418;
        public static final int notification_thumb_max_width = 2131166419;
        public static final int progressbarHeight = 2131166422;
        public static final int seeking_progress_duration_text_size = 2131166425;
        public static final int seeking_video_thumb_text_size = 2131166426;
        public static final int seekingVideoThumbCornerRadius = 2131166423;
        public static final int seekingViewHorizontalOffset = 2131166424;
        public static final int spinner_dropdown_item_text_size = 2131166427;
        public static final int spinner_item_text_size = 2131166428;
        public static final int track_selection_view_list_item_text_size = 2131166450;
        public static final int track_selection_view_tab_text_size = 2131166451;
        public static final int track_selection_view_title_text_size = 2131166452;
        public static final int track_tab_height = 2131166453;
        public static final int video_clip_subtitle_text_size = 2131166454;
        public static final int video_clip_text_size = 2131166455;
        public static final int video_clip_title_text_size = 2131166456;
        public static final int video_title_text_size = 2131166457;
        public static final int widget_large_text_size = 2131166458;
        public static final int widget_middle_text_size = 2131166459;
        public static final int widget_small_text_size = 2131166460;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_brightness_or_volume_frame = 2131230822;
        public static final int bg_cutout_gif_btn = 2131230826;
        public static final int bg_cutout_gif_btn_selected = 2131230827;
        public static final int bg_cutout_shortvideo_btn = 2131230828;
        public static final int bg_cutout_shortvideo_btn_selected = 2131230829;
        public static final int bg_middle_small_btns = 2131230838;
        public static final int ic_baseline_pause = 2131230888;
        public static final int ic_baseline_play_arrow_24 = 2131230889;
        public static final int ic_back = 2131230886;
        public static final int ic_camera_white_20dp = 2131230891;
        public static final int ic_cancel_fullscreen_white_33dp = 2131230892;
        public static final int ic_clip_backwards = 2131230895;
        public static final int ic_clip_backwards_dark = 2131230896;
        public static final int ic_clip_forward = 2131230897;
        public static final int ic_clip_forward_dark = 2131230898;
        public static final int ic_close_white_20dp = 2131230901;
        public static final int ic_default_thumb = 2131230903;
        public static final int ic_fullscreen = 2131230914;
        public static final int ic_fullscreen_white_33dp = 2131230915;
        public static final int ic_gifcamera_white_21point5dp = 2131230916;
        public static final int ic_headset = 2131230919;
        public static final int ic_lock_white_24dp = 2131230925;
        public static final int ic_minimize_white_24dp = 2131230931;
        public static final int ic_more_white_29dp = 2131230932;
        public static final int ic_navigate_before_white_38dp = 2131230938;
        public static final int ic_next_video = 2131230939;
        public static final int ic_pause_gradient = 2131230942;
        public static final int ic_play_gradient = 2131230946;
        public static final int ic_previous_video = 2131230948;
        public static final int ic_screen_rotation = 2131230956;
        public static final int ic_share_white_18dp = 2131230961;
        public static final int ic_share_white_25dp = 2131230962;
        public static final int ic_skip_next_white_24dp = 2131230966;
        public static final int ic_skip_next_white_36dp = 2131230967;
        public static final int ic_skip_previous_white_24dp = 2131230968;
        public static final int ic_track_white_25dp = 2131230973;
        public static final int ic_unlock_white_24dp = 2131230975;
        public static final int ic_video_cam = 2131230977;
        public static final int rounded_corner = 2131231024;
        public static final int selector_cutout_gif_btn = 2131231029;
        public static final int selector_cutout_shortvideo_btn = 2131231030;
        public static final int selector_switch_thumb = 2131231031;
        public static final int selector_switch_track = 2131231032;
        public static final int shadow_bottom = 2131231033;
        public static final int shadow_top = 2131231034;
    }

    public static final class id {
        private id() {}

        public static final int btn_allowAudioToPlayInBackground = 2131361914;
        public static final int btn_background_play = 2131361915;
        public static final int btn_camera = 2131361916;
        public static final int btn_cancel = 2131361917;
        public static final int btn_chooseEpisode = 2131361918;
        public static final int btn_close = 2131361919;
        public static final int btn_cutoutGif = 2131361920;
        public static final int btn_cutoutShortVideo = 2131361921;
        public static final int btn_fullscreen = 2131361922;
        public static final int btn_lockUnlock = 2131361923;
        public static final int btn_loopSingleVideo = 2131361925;
        public static final int btn_minimize = 2131361926;
        public static final int btn_more = 2131361927;
        public static final int btn_ok = 2131361928;
        public static final int btn_rotate = 2131361929;
        public static final int btn_share = 2131361930;
        public static final int btn_sharePhoto = 2131361931;
        public static final int btn_skipNext = 2131361932;
        public static final int btn_skipPrevious = 2131361933;
        public static final int btn_stretch = 2131361934;
        public static final int btn_stretchVideo = 2131361935;
        public static final int btn_subtitle = 2131361936;
        public static final int btn_toggle = 2131361937;
        public static final int btn_track = 2131361938;
        public static final int btn_videoCamera = 2131361939;
        public static final int checkedtext_trackSelection = 2131361960;
        public static final int content_videoview = 2131361992;
        public static final int countdownChronometer = 2131361997;
        public static final int drawer_videoview = 2131362072;
        public static final int frame_bottomControls = 2131362117;
        public static final int frame_brightness_or_volume = 2131362118;
        public static final int frame_seekingTextProgress = 2131362119;
        public static final int frame_topControls = 2131362120;
        public static final int image_loading = 2131362158;
        public static final int image_videoPhoto = 2131362159;
        public static final int image_videoThumb = 2131362160;
        public static final int notification_main_column = 2131362306;
        public static final int notification_main_column_container = 2131362307;
        public static final int pb_brightness_or_volume = 2131362326;
        public static final int pb_seekingProgress = 2131362327;
        public static final int rv_playlist = 2131362366;
        public static final int rv_track_list = 2131362367;
        public static final int rv_videoclip_thumbs = 2131362368;
        public static final int sb_video = 2131362372;
        public static final int scrim = 2131362375;
        public static final int spinner_speed = 2131362425;
        public static final int subtitleView = 2131362447;
        public static final int surfaceView = 2131362449;
        public static final int tablayout = 2131362452;
        public static final int text_2Hours = 2131362511;
        public static final int text_30Minutes = 2131362512;
        public static final int text_90Minutes = 2131362513;
        public static final int text_anHour = 2131362514;
        public static final int text_brightness_or_volume = 2131362515;
        public static final int text_exoplayer = 2131362516;
        public static final int text_ijkplayer = 2131362517;
        public static final int text_mediaTitle = 2131362521;
        public static final int text_mediaplayer = 2131362522;
        public static final int text_seekingVideoThumb = 2131362523;
        public static final int text_seeking_progress_duration = 2131362524;
        public static final int text_title = 2131362525;
        public static final int text_videoDuration = 2131362526;
        public static final int text_videoProgress = 2131362527;
        public static final int text_videoProgressDuration = 2131362528;
        public static final int text_videoclipDescription = 2131362529;
        public static final int text_vlcplayer = 2131362530;
        public static final int text_whenThisEpisodeEnds = 2131362531;
        public static final int textureView = 2131362538;
        public static final int view_videoclip = 2131362593;
        public static final int viewpager2 = 2131362594;
    }

    public static final class layout {
        private layout() {}

        public static final int bottom_controls = 2131558437;
        public static final int bottom_controls_fullscreen = 2131558438;
        public static final int bottom_controls_fullscreen_locked = 2131558439;
        public static final int drawer_view_more = 2131558459;
        public static final int drawer_view_track_selection = 2131558460;
        public static final int dropdown_item_speed_spinner = 2131558461;
        public static final int item_rv_track_list = 2131558473;
        public static final int item_rv_videoclip_thumbs = 2131558474;
        public static final int item_speed_spinner = 2131558476;
        public static final int item_viewpager_track_lists = 2131558477;
        public static final int layout_captured_video_photo = 2131558479;
        public static final int layout_captured_video_photo_portrait = 2131558480;
        public static final int layout_video_clip = 2131558487;
        public static final int notification_background_playback_controller = 2131558545;
        public static final int notification_template_media_simple_custom = 2131558557;
        public static final int view_track_selection = 2131558583;
        public static final int view_video = 2131558584;
        public static final int view_videoclip = 2131558585;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_player = 2131689474;
        public static final int ic_player_adaptive_back = 2131689475;
        public static final int ic_player_adaptive_fore = 2131689476;
    }

    public static final class string {
        private string() {}

        public static final int _2Hours = 2131886080;
        public static final int _30Minutes = 2131886081;
        public static final int _90Minutes = 2131886082;
        public static final int allowAudioToPlayInBackground = 2131886115;
        public static final int anHour = 2131886117;
        public static final int android_mediaplayer = 2131886118;
        public static final int audio = 2131886124;
        public static final int back = 2131886127;
        public static final int bilibili_ijkplayer = 2131886128;
        public static final int brightnessFollowsSystem = 2131886131;
        public static final int brightnessProgress = 2131886132;
        public static final int canTakeUpToXSecondsXSecondsSelected = 2131886133;
        public static final int cancel = 2131886134;
        public static final int captureVideoPhoto = 2131886135;
        public static final int capturedVideoPhoto = 2131886136;
        public static final int clickToShare = 2131886142;
        public static final int clipBackwards = 2131886143;
        public static final int clipForward = 2131886144;
        public static final int clipVideo = 2131886145;
        public static final int clippingFailed = 2131886146;
        public static final int close = 2131886147;
        public static final int cutoutGif = 2131886170;
        public static final int cutoutShortVideo = 2131886171;
        public static final int failedToLoadThisVideo = 2131886204;
        public static final int fastForward = 2131886205;
        public static final int fastRewind = 2131886206;
        public static final int fullscreen = 2131886212;
        public static final int gifClippingIsNotYetSupported = 2131886215;
        public static final int gifHasBeenSavedTo = 2131886216;
        public static final int google_exoplayer = 2131886220;
        public static final int item_list = 2131886230;
        public static final int lock = 2131886239;
        public static final int minimize = 2131886282;
        public static final int more = 2131886284;
        public static final int ok = 2131886342;
        public static final int pause = 2131886352;
        public static final int play = 2131886358;
        public static final int playerEngine = 2131886363;
        public static final int playlist = 2131886364;
        public static final int progress_duration = 2131886372;
        public static final int saveScreenshotFailed = 2131886394;
        public static final int seconds = 2131886398;
        public static final int selectAudioTrackFailed = 2131886399;
        public static final int selectSubtitleTrackFailed = 2131886400;
        public static final int selectTracks = 2131886401;
        public static final int selectVideoTrackFailed = 2131886402;
        public static final int shortVideoHasBeenSavedTo = 2131886408;
        public static final int singleVideoLoopPlayback = 2131886412;
        public static final int skipNext = 2131886414;
        public static final int skipPrevious = 2131886415;
        public static final int stretchVideoToFitFullscreen = 2131886424;
        public static final int subtitle = 2131886425;
        public static final int timedOff = 2131886427;
        public static final int track_bitrate = 2131886429;
        public static final int track_frameRate = 2131886430;
        public static final int track_mono = 2131886431;
        public static final int track_resolution = 2131886432;
        public static final int track_sampleRate = 2131886433;
        public static final int track_selection_none = 2131886434;
        public static final int track_stereo = 2131886435;
        public static final int track_surround = 2131886436;
        public static final int track_surround_5_point_1 = 2131886437;
        public static final int track_surround_7_point_1 = 2131886438;
        public static final int track_unknown = 2131886439;
        public static final int unknownErrorOccurredWhenVideoIsPlaying = 2131886442;
        public static final int unlock = 2131886444;
        public static final int video = 2131886452;
        public static final int videoInThisFormatIsNotSupported = 2131886453;
        public static final int videoIsLoading = 2131886454;
        public static final int videoThumbnail = 2131886455;
        public static final int videoclipPlaybackProgress = 2131886458;
        public static final int vlc_mediaplayer = 2131886461;
        public static final int volumeProgress = 2131886462;
        public static final int whenThisEpisodeEnds = 2131886463;
    }

    public static final class style {
        private style() {}

        public static final int ShapeAppearanceOverlay_Rounded = 2131951991;
        public static final int TextAppearance_TrackTabItem = 2131952130;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2132082688;
    }
}
