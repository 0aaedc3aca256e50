/*
 * Lets the user drag an accept button upward on a ringing call screen, and switches the screen to
 * an active call when the button is released away from its start. Mode 0 treats the screen as an
 * AudioCall and any other mode as a VideoCall. The two modes share the same gesture logic. On
 * touch-down the fields record the start position. On move they make the button follow the finger,
 * only upward. On release, a changed position starts the call UI and its media. The fields carry
 * state between the events of one gesture.
 */
package belnobex;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.kd.santacall.AudioCall;
import com.kd.santacall.VideoCall;
import g.g_2;

public final class AcceptTouchListener implements View.OnTouchListener {

    public final g_2 screen;
    /**
     * Gap between the view's Y and the finger's raw screen Y at touch-down, so adding it to later
     * raw Y keeps the grip point under the finger; e.g. view at 800 and finger at 900 gives -100,
     * so a finger at 700 puts the view at 600.
     */
    public float dragOffset;
    /**
     * Start Y of the gesture, which is also the lowest Y the button may take.
     */
    public float downY;
    public float upY;
    public float currentY;
    /**
     * 0 for the audio call screen, any other value for the video call screen.
     */
    public final int mode;
    public AcceptTouchListener(g_2 callScreen, int mode) {
        this.mode = mode;
        this.screen = callScreen;
        currentY = 0F;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (mode) {
            case 0:
                // Masking drops the pointer-index bits so multi-touch actions still match the
                // plain DOWN, MOVE and UP cases.
                int actionMasked = action & MotionEvent.ACTION_MASK;
                // In mode 0 the screen must be an AudioCall, or this cast throws
                // ClassCastException.
                final AudioCall audioCall = (AudioCall) screen;
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("AcceptBtnY","onTouch: DOWN<---getY---> "+v.getY()+" <---RawY---> "+event.getRawY());
                        downY = v.getY();
                        dragOffset = v.getY() - event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentY = event.getRawY() + dragOffset;
                        // Y grows downward, so capping at downY lets the button only rise; e.g.
                        // downY 800, offset -100 and raw 950 give 850, which is capped to 800.
                        if (currentY > downY) {
                            currentY = downY;
                        }
                        // Zero duration moves the button at once on each move event instead of
                        // animating behind the finger.
                        v.animate().y(currentY).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        upY = v.getY();
                        Log.d("AcceptBtnY","onTouch: UP<---yNew---> "+upY+" <---Y---> "+downY+" <---Diff---> "+(upY-downY));
                        // A tap without a drag leaves upY equal to downY, so nothing happens.
                        // Since moves only go up, any change here means an upward swipe.
                        if (upY!=0 && upY -downY !=0) {
                            audioCall.swipeLayout.setVisibility(View.GONE);
                            audioCall.declineLayout.setVisibility(View.GONE);
                            audioCall.lottieView.setVisibility(View.GONE);
                            audioCall.statusText.setVisibility(View.INVISIBLE);
                            audioCall.buttonPanel.setVisibility(View.VISIBLE);
                            audioCall.callTimer.setVisibility(View.VISIBLE);
                            // Setting the base to now makes the chronometer count from zero at the
                            // moment of acceptance.
                            audioCall.callTimer.setBase(SystemClock.elapsedRealtime());
                            audioCall.callTimer.start();

                            // The ringtone is stopped and released only while it is playing; an
                            // IllegalStateException from stop is logged and the call UI stays
                            // switched.
                            if (audioCall.ringtonePlayer != null && audioCall.ringtonePlayer.isPlaying()) {
                                try {
                                    audioCall.ringtonePlayer.stop();
                                    audioCall.ringtonePlayer.release();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }

                            audioCall.audioPlayer.start();
                            // When the call audio ends, AudioCompletionListener releases the
                            // player and ends the call.
                            audioCall.audioPlayer.setOnCompletionListener(new AudioCompletionListener(audioCall));
                        }
                        break;
                }
                // Runs on every event, including down and move, not only on acceptance.
                audioCall.avatarLayout.invalidate();
                // Returning true on DOWN is what makes the later MOVE and UP events of the gesture
                // arrive here.
                return true;
            default:
                int actionMasked2 = action & MotionEvent.ACTION_MASK;
                // In other modes the screen must be a VideoCall, or this cast throws.
                VideoCall videoCall= (VideoCall) screen;
                switch (actionMasked2) {
                    case MotionEvent.ACTION_DOWN:
                        Log.d("AcceptBtnY","onTouch: DOWN<---getY---> "+v.getY()+" <---RawY---> "+event.getRawY());
                        downY = v.getY();
                        dragOffset = v.getY() - event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentY = event.getRawY() + dragOffset;
                        if (currentY > downY) {
                            currentY = downY;
                        }
                        v.animate().y(currentY).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        upY = v.getY();
                        Log.d("AcceptBtnY","onTouch: UP<---yNew---> "+upY+" <---Y---> "+downY+" <---Diff---> "+(upY-downY));
                        if (upY!=0 && upY -downY !=0) {
                            videoCall.shouldResume =true;

                            videoCall.declineButton.setVisibility(View.GONE);
                            videoCall.acceptButton.setVisibility(View.GONE);
                            videoCall.pulseAnimation.setVisibility(View.GONE);
                            videoCall.statusText.setVisibility(View.INVISIBLE);
                            videoCall.callControls.setVisibility(View.VISIBLE);
                            videoCall.callTimer.setVisibility(View.VISIBLE);
                            videoCall.callTimer.setBase(SystemClock.elapsedRealtime());
                            videoCall.callTimer.start();

                            try {
                                if (videoCall.ringtonePlayer != null && videoCall.ringtonePlayer.isPlaying()) {
                                    videoCall.ringtonePlayer.stop();
                                    videoCall.ringtonePlayer.release();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // The camera preview is set up only with camera permission; without it
                            // the video still plays, with no preview.
                            if (videoCall.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                                videoCall.startFrontCamera(videoCall.cameraProvider);

// Set the size for the PreviewView
                                videoCall.previewView.setLayoutParams(new  RelativeLayout.LayoutParams(videoCall.screenWidth / 3, videoCall.screenHeight / 4));

                                // Preview is a third of the screen width and a quarter of its
                                // height, pinned 40px from the bottom-right corner; e.g. a
                                // 1080x1920 screen gives 360x480.
                                RelativeLayout.LayoutParams previewParams = (RelativeLayout.LayoutParams) videoCall.previewView.getLayoutParams();
                                previewParams.setMargins(0, 0, 40, 40);
                                previewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                previewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                videoCall.previewView.setLayoutParams(previewParams);
                            }
                            videoCall.videoView.setVisibility(View.VISIBLE);
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                // Current display size is measured here, and the video view is
                                // stretched to fill it.
                                videoCall.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            int screenHeight = displayMetrics.heightPixels;
                            int screenWidth = displayMetrics.widthPixels;
                            RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) videoCall.videoView.getLayoutParams();
                            videoParams.height = screenHeight;
                            videoParams.width = screenWidth;
                            videoCall.videoView.setLayoutParams(videoParams);

                            videoCall.videoView.start();
                            videoCall.videoView.setOnCompletionListener(new PlaybackCompletionListener(videoCall, 0));
                            // Once the call starts, the preview becomes draggable.
                            videoCall.previewView.setOnTouchListener(new DragTouchListener(videoCall));
                        }
                        break;
                }
                // Runs on every event of the video gesture, as in mode 0.
                videoCall.ringLayout.invalidate();
                return true;
        }

    }
}
