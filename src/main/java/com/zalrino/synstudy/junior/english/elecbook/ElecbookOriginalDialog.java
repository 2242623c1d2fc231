/*
 * Shows a dialog with a passage's audio player and its original text, which starts hidden.
 * loadSound is the entry point: it stores the piece, shows a loading dialog while the encrypted
 * sound URL is resolved to a playable Uri with the book's secret key, then calls show. show builds
 * or reshows the dialog through initDialog, which also creates a fresh player for the current Uri.
 * It then wires the text toggle, cancel, play/pause and seek controls. A Handler loop refreshes
 * the time label and seek bar during playback and resets the controls at the end, while
 * dismissOriginal tears everything down. OriginalDialogCallback reports start, stop and dismiss to
 * the owner.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.king.percent.support.PercentRelativeLayout;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookPiece;
import com.zalrino.synstudy.junior.english.elecbook.logic.ElecbookModuleService;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;
import com.visualing.kinsun.ui.core.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

public class ElecbookOriginalDialog {
    private Activity context;
    //原文弹框
    private AlertDialog originalDialog;
    ElecbookRelativeLayout elecbookRelativeLayout;
    TextView tv_original_text;

    PercentRelativeLayout prl_bottom_menu;

    TextView tv_current_progress;
    TextView tv_total_time;
    SeekBar seekbar_progress;

    ImageButton ib_cancel;
    ImageButton ib_play;

    TextView tv_control_text;

    /**
     * Message code for the progress refresh loop; the handler acts on no other value.
     */
    private static final int PROGRESS = 0;
    private DefaultDialogLoading dialogLoading;
    private Uri currUri;
    private MediaPlayer player;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this dialog, and progress updates run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PROGRESS:
                    // Ends the loop once stopSound has cleared the player.
                    if(player == null) {
                        return;
                    }
                    long totalTime = player.getDuration();//音频总时长

                    long time = player.getCurrentPosition();

                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                    // A duration is formatted as a time of day, so it needs UTC or the local
                    // offset would be added. For example, 65000 ms shows as "01:05".
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

                    // Example: 30000 of 120000 ms gives progress 25.
                    int currentProgress = (int) (((float)time / totalTime) * 100);
                    tv_current_progress.setText(formatter.format(time));
                    seekbar_progress.setProgress(currentProgress);



                    //结束播放
                    if (time < totalTime) {
                        handler.sendEmptyMessageDelayed(PROGRESS, 1);
                    } else {
                        //播放完后的处理
                        resetPlay();
                    }
                    break;
            }
        }
    };
    private OriginalDialogCallback originalDialogCallback;
    private ElecbookPiece piece;

    public void setOriginalDialogCallback(OriginalDialogCallback originalDialogCallback) {
        this.originalDialogCallback = originalDialogCallback;
    }

    public ElecbookOriginalDialog(Activity context) {
        dialogLoading=new DefaultDialogLoading();
        this.context = context;
    }


    public void show() {
        initDialog();

        // piece is set by loadSound, so show relies on loadSound having been called first.
        tv_original_text.setText(piece.getOriginal());
        // The original text starts hidden. The toggle below uses the label's selected state as its
        // flag and swaps the label text and the text visibility together.
        tv_original_text.setVisibility(View.INVISIBLE);
        tv_original_text.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_control_text.setText("查看原文");
        tv_control_text.setSelected(false);
        tv_control_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isSelected()) {
                    v.setSelected(true);
                    tv_control_text.setText("隐藏原文");
                    tv_original_text.setVisibility(View.VISIBLE);
                } else {
                    v.setSelected(false);
                    tv_control_text.setText("查看原文");
                    tv_original_text.setVisibility(View.INVISIBLE);
                }
            }
        });

        /**
         * 取消事件
         */
        ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOriginal();
            }
        });
        /**
         * 播放事件
         */
        ib_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap selects the button and starts playback. The button stays disabled
                // until playback actually begins, either in playSound or in onPrepared, so further
                // taps are ignored in between.
                if (!v.isSelected()) {
                    ib_play.setEnabled(false);
                    v.setSelected(true);
                    playSound();
                } else {
                    v.setSelected(false);
                    pauseSound();
                    ib_play.setEnabled(true);
                }
            }
        });

        seekbar_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags made during playback move the audio. Example: progress 50 on a
                // 200000 ms track seeks to 100000.
                if (fromUser && player != null && player.isPlaying()) {
                    int position = (int) (((float) progress / 100) * player.getDuration());
                    player.seekTo(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initDialog() {
        // The first call builds the window and binds the views; later calls only reshow it and
        // keep the same views.
        if (originalDialog == null) {

            originalDialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
            // Outside touches and back both cancel, and the cancel listener runs the same teardown
            // as the close button.
            originalDialog.setCanceledOnTouchOutside(true);
            originalDialog.setCancelable(true);
            originalDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissOriginal();
                }
            });
            originalDialog.show();

            DisplayMetrics dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;//屏幕宽度
            int screenHeight = dm.heightPixels;//屏幕高度
            // The width uses the shorter screen side, so the dialog is as wide in landscape as in
            // portrait. For example, 1920x1080 gives a width of 1080.
            if(screenWidth>screenHeight){
                int t=screenWidth;
                screenWidth=screenHeight;
                screenHeight=t;
            }
            WindowManager.LayoutParams lp = originalDialog.getWindow().getAttributes();

            // Zero dim leaves the page behind the dialog fully visible.
            lp.dimAmount = 0f;

            lp.width = screenWidth;

            //高度自适应
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            originalDialog.getWindow().setAttributes(lp);


            View layout = LayoutInflater.from(context).inflate(R.layout.elecbook_original, null, false);

            elecbookRelativeLayout = (ElecbookRelativeLayout) layout.findViewById(R.id.prl_original);
            tv_original_text = (TextView) layout.findViewById(R.id.tv_original_text);
            prl_bottom_menu = (PercentRelativeLayout) layout.findViewById(R.id.prl_bottom_menu);

            tv_current_progress = (TextView) layout.findViewById(R.id.tv_current_progress);
            tv_total_time = (TextView) layout.findViewById(R.id.tv_total_time);

            seekbar_progress = (SeekBar) layout.findViewById(R.id.seekbar_progress);
            ib_cancel = (ImageButton) layout.findViewById(R.id.ib_cancel);
            ib_play = (ImageButton) layout.findViewById(R.id.ib_play);
            tv_control_text = (TextView) layout.findViewById(R.id.tv_control_text);


            // A touch outside the bottom menu closes the dialog only while the original text is
            // hidden, so a stray tap does not close it while the text is being read.
            elecbookRelativeLayout.setOnTouchOutsideViewListener(prl_bottom_menu, new ElecbookRelativeLayout.OnTouchOutsideViewListener() {
                @Override
                public void onTouchOutside(View view, MotionEvent event) {
                    if(tv_original_text.getVisibility()!=View.VISIBLE)
                        dismissOriginal();
                }
            });

            originalDialog.setContentView(layout);
        } else {
            originalDialog.show();
        }
       // Every show builds a new player for currUri with willPlay false; playback waits for the
       // play button.
       initSound(false);

    }

    public void loadSound(final ElecbookPiece piece){
        this.piece=piece;
        // The loading dialog stays up until the resource callback delivers the Uri.
        dialogLoading.showDialog(context,"");
        final String encryptSoundUrl=piece.getEncryptSoundUrl();
        ElecbookModuleService.getInstance().iResource().getSecretResourceUri(encryptSoundUrl, ElecbookModuleService.getInstance().iDigitalBooks().getDigitalBookSecretKey(),
                new VisualingCoreSourceOnNext() {
                            @Override
                            public void onNext(Map<String, Uri> mapUri) {
                                dialogLoading.dismissDialog();
                                // The result map is keyed by the requested URL; if it has no entry
                                // for it, currUri becomes null.
                                currUri=mapUri.get(encryptSoundUrl);
                                ElecbookOriginalDialog.this.show();
                            }
                        });
    }

    private void initSound(final boolean willPlay) {
        // The prepared listener fills in the total time. Only when willPlay is true does it also
        // start playback, start the progress loop and re-enable the play button.
        player = MediaUtil.create(context, currUri);
        /**
         * 预加载进度
         */
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                long totalTime = player.getDuration();//音频总时长
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                tv_total_time.setText(formatter.format(totalTime));
                if(willPlay) {
                    mp.start();
                    handler.sendEmptyMessage(PROGRESS);
                    ib_play.setEnabled(true);
                }
            }
        });

        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On error the completion listener is removed, a toast asks the user to check the
                // network, and the dialog closes.
                player.setOnCompletionListener(null);
                ToastUtil.ToastString(context, "加载失败，请检查网络");
                dismissOriginal();
                return false;
            }
        });
    }


    /**
     * 播放音频
     */
    private void playSound() {
       if(player == null) {
           // When stopSound has cleared the player, play rebuilds it with willPlay true so that it
           // starts as soon as it is prepared.
           initSound(true);
       } else {
           player.start();
           handler.sendEmptyMessage(PROGRESS);
           ib_play.setEnabled(true);
       }
        // start is reported right away, even when playback waits for an asynchronous prepare.
        if (originalDialogCallback != null)
            originalDialogCallback.start();
    }

    /**
     * 重置播放
     */
    private void resetPlay() {
       // Runs from the progress loop when the track ends. The player is dropped, so the next play
       // tap rebuilds it and starts from the beginning.
       tv_current_progress.setText("00:00");
       seekbar_progress.setProgress(0);
       stopSound();
       ib_play.setSelected(false);
       if (originalDialogCallback != null)
           originalDialogCallback.stop();
   }

    /**
     * 暂停音频
     */
    private void pauseSound() {
        // pause is called only while playing; otherwise only the stop notification is sent.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        if (originalDialogCallback != null)
            originalDialogCallback.stop();
    }

    /**
     * 停止音频
     */
    private void stopSound() {
        if (player != null) {
            player.stop();
            // Clearing player ends the progress loop at its next tick and makes playSound rebuild
            // the player.
            player = null;
        }
        if (originalDialogCallback != null)
            originalDialogCallback.stop();
    }

    /**
     * 关闭原文页面
     */
    private void dismissOriginal() {
        // Pending progress messages are removed first, so the loop cannot update the views after
        // they are reset here.
        handler.removeMessages(PROGRESS);
        tv_current_progress.setText("00:00");
        tv_total_time.setText("00:00");
        seekbar_progress.setProgress(0);

        ib_play.setEnabled(true);
        ib_play.setSelected(false);

        originalDialog.dismiss();
        // stopSound also reports stop, so on close the callback sees stop and then dismiss.
        stopSound();
        if (originalDialogCallback != null)
            originalDialogCallback.dismiss();
    }

    /**
     * Hooks for the owner: start when play is tapped, stop on pause, on the end of the track or on
     * stop, and dismiss after the dialog closes.
     */
    public interface OriginalDialogCallback {
        void start();
        void stop();
        void dismiss();
    }
}
