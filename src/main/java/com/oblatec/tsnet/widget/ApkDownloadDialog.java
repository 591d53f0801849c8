/*
 * Shows a horizontal progress dialog while an APK is downloaded into the app's cache directory,
 * and resumes a partial download where a saved progress file allows it. When the download is done
 * it launches the package installer on the file. The constructors call init, which either deletes
 * earlier files or restores total and downloaded from the progress file. show then either starts a
 * DownloadTask on a new thread or installs straight away. The download thread writes the fields
 * total, downloaded and state that it shares with this dialog and reports back through
 * DownloadHandler. onStop sets state to end that loop and saves progress.
 */
package com.oblatec.tsnet.widget;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.tsnet.util.StringUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * DownLoad 工具
 */
public class ApkDownloadDialog extends ProgressDialog {
    /**
     * Values of state; DownloadTask compares state with the literal 3, so STATE_STOPPED must keep
     * that value.
     */
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_STOPPED = 3;
    /**
     * Byte counts shared with the download thread: total is -1 until the server's content length
     * is known, and downloaded is the count written so far.
     */
    int total;
    int downloaded;
    int state = STATE_DOWNLOADING;
    String saveDir, url;
    /**
     * Created on the thread that builds the dialog, so messages from the download thread are
     * handled on that thread's looper.
     */
    DownloadHandler handler;
    Context context;

    /**
     * Message codes that DownloadTask sends as the literals 1 and 2.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_ERROR = 2;

    public ApkDownloadDialog(Context context, String url) {
        super(context);
        this.context = context;
        handler = new DownloadHandler(this);
        this.url = url;
        // The progress file and the APK both live in this directory, named from
        // StringUtil.md5(url).
        this.saveDir = cn.finalteam.toolsfinal.StorageUtils.getCacheDirectory(context)
                .getAbsolutePath();
        init(false);
    }

    /**
     * With reDownload true, any saved APK and progress file for this url are deleted first, so the
     * download starts again from byte zero.
     */
    public ApkDownloadDialog(Context context, String url, boolean reDownload) {
        super(context);
        this.context = context;
        handler = new DownloadHandler(this);
        this.url = url;
        this.saveDir = cn.finalteam.toolsfinal.StorageUtils.getCacheDirectory(context)
                .getAbsolutePath();
        init(reDownload);
    }

    @Override
    public void show() {
        if (url == null) {
            LogUtils.log("TSXDownLoadDialogdown_url is null");
        } else {
            // A fresh or reset state has total -1 and downloaded 0, so it downloads. A restored
            // state such as 2048000,409600 resumes, and 2048000,2048000 is complete and goes
            // straight to installing.
            if (total != downloaded) {
                startDownload();
            } else {
                // The install is posted with a delay, so super.show below runs before
                // InstallRunnable dismisses the dialog.
                installApk(false);
            }
            super.show();
        }
    }

    @SuppressLint("NewApi")
    private void init(boolean reDownload) {
        this.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.setMax(100);
        this.setMessage("文件下载进度：");
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // Both numbers are kilobytes, since DownloadTask sets max and progress as byte counts
        // divided by 1024; the max of 100 above is replaced once the download starts.
        this.setProgressNumberFormat("%1dk/%2dk");
        String md5 = StringUtil.md5(url);
        File progressFile = new File(saveDir, md5);
        File apkFile = new File(saveDir, md5 + ".apk");
        if (reDownload) {
            if (apkFile.exists()) {
                apkFile.delete();
            }
            if (progressFile.exists()) {
                progressFile.delete();
            }
        } else {
            // Progress is restored only when both files exist and the line splits into exactly two
            // parts, e.g. "5242880,1048576". An empty or one-part line falls through to the reset
            // below. A part that is not an integer makes Integer.valueOf throw out of the
            // constructor.
            if (progressFile.exists() && apkFile.exists()) {
                String progress = readProgress(progressFile);
                String[] progressArray = progress.split(",");
                if (progressArray.length == 2) {
                    total = Integer.valueOf(progressArray[0]);
                    downloaded = Integer.valueOf(progressArray[1]);
                    return;
                }
            }
        }

        // Reset to a fresh download; total -1 tells DownloadTask to take the length from the
        // response and to send no Range header.
        downloaded = 0;
        total = -1;
    }

    /**
     * Returns the first line of the file, or an empty string when the file is empty or cannot be
     * read, since every exception is swallowed.
     */
    private String readProgress(File progressFile) {
        String progress = "";
        try {
            BufferedReader reader = new BufferedReader(new FileReader(progressFile));
            progress = reader.readLine();
            if (progress == null) {
                progress = "";
            }
            reader.close();
        } catch (Exception e) {
        }
        return progress;
    }

    /**
     * Overwrites the progress file with "total,downloaded", the format init parses. It is called
     * from the download thread every ten reads and from onStop.
     */
    final void saveProgress() {
        try {
            String md5 = StringUtil.md5(url);
            File progressFile = new File(saveDir, md5);
            BufferedWriter writer;
            try {
                writer = new BufferedWriter(new FileWriter(
                        progressFile));
                writer.write(total + "," + downloaded);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

        }
    }

    private void startDownload() {
        new Thread(new DownloadTask(this)).start();
    }

    /**
     * DownloadTask passes true from its own thread after the stream ends, which starts the
     * installer at once and dismisses the dialog. Otherwise InstallRunnable does the same 50 ms
     * later through a Handler made on the calling thread, which needs a Looper.
     */
    final void installApk(boolean immediately) {
        String md5 = StringUtil.md5(url);
        String apkName = md5 + ".apk";
        File apkFile = new File(saveDir, apkName);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile),
                "application/vnd.android.package-archive");
        if (immediately) {
            context.startActivity(intent);
            dismiss();
        } else {
            Handler h = new Handler();
            h.postDelayed(new InstallRunnable(this, intent), 50);
        }
    }

    @Override
    protected void onStop() {
        // Setting STATE_STOPPED makes the download loop break after its current write, and saving
        // here lets a later dialog for the same url resume.
        state = STATE_STOPPED;
        saveProgress();
        super.onStop();
    }

    static final class DownloadHandler extends Handler {

        private ApkDownloadDialog dialog;

        public DownloadHandler(ApkDownloadDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            // MSG_PROGRESS carries the downloaded kilobytes as an Integer. MSG_ERROR carries the
            // exception, which is not read here, and closes the dialog with a toast.
            switch (msg.what) {
                case MSG_PROGRESS:
                    dialog.setProgress((Integer) msg.obj);
                    break;
                case MSG_ERROR:
                    dialog.dismiss();
                    Toast.makeText(dialog.context, "下载APK出错了！", Toast.LENGTH_LONG)
                            .show();
                    break;
            }
        }

    }
}
