/*
 * Thin static wrappers over platform media and window APIs. They build an
 * ApplicationMediaCapabilities that declares HEVC video and the Dolby Vision, HDR10, HDR10+ and
 * HLG HDR types, set PlaybackMetrics fields, blur a window's background and look up a display's
 * rounded corner. The capability adders return the builder they were given, so they chain after
 * createBuilder. Among the PlaybackMetrics helpers, only setExoPlayerName returns the builder; the
 * other setters return void.
 */
package elsalor;

import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.Window;

public abstract class PlaybackHelper {
    /**
     * Starts an empty capability set; nothing is declared until the add helpers are called on it.
     */
    public static ApplicationMediaCapabilities.Builder createBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static void setBackgroundBlur(Window window) {
        // The radius is given in pixels and is a fixed value; callers cannot change it.
        window.setBackgroundBlurRadius(10000000);
    }

    /**
     * The value is passed straight through and is meant to be one of PlaybackMetrics' STREAM_TYPE
     * constants.
     */
    public static void setStreamType(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamType(value);
    }

    public static ApplicationMediaCapabilities.Builder addHevcVideoMimeType(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedVideoMimeType("video/hevc");
    }

    public static ApplicationMediaCapabilities.Builder addDolbyVisionHdr(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static ApplicationMediaCapabilities.Builder addHdr10PlusHdr(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static ApplicationMediaCapabilities.Builder addHdr10Hdr(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    /**
     * Every metrics builder passed here is tagged with the same fixed player name.
     */
    public static PlaybackMetrics.Builder setExoPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    /**
     * The position is one of RoundedCorner's POSITION constants. The result can be null when the
     * display reports no corner for it.
     */
    public static RoundedCorner getRoundedCorner(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    /**
     * The value is passed straight through and is meant to be one of PlaybackMetrics'
     * PLAYBACK_TYPE constants.
     */
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int value) {
        builder.setPlaybackType(value);
    }

    public static ApplicationMediaCapabilities.Builder addHlgHdr(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    /**
     * The duration is in milliseconds.
     */
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long value) {
        builder.setMediaDurationMillis(value);
    }
}
