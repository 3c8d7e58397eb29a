/*
 * Runs once a preview VideoView's player is prepared and sets scaling mode 2,
 * VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING. Both modes do the same.
 */
package app.gallery;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;

    public VideoPreparedListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                mediaPlayer.setVideoScalingMode(2);
                return;
            default:
                mediaPlayer.setVideoScalingMode(2);
                return;
        }
    }
}
