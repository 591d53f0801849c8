/*
 * Runs on a background thread started by ApkDownloadDialog.show and fetches dialog.url into the
 * cache APK file, resuming from dialog.downloaded when the total is already known. It writes
 * through a RandomAccessFile, updates the dialog's shared counters and posts kilobyte progress to
 * the dialog's handler. It saves progress every ten reads and stops once the dialog's state
 * becomes stopped. Only a stream read to its end leads to installing, and any exception is posted
 * as an error message.
 */
package com.oblatec.tsnet.widget;

import com.oblatec.tsnet.util.StringUtil;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadTask implements Runnable {
    final ApkDownloadDialog dialog;

    DownloadTask(ApkDownloadDialog apkDownloadDialog) {
        this.dialog = apkDownloadDialog;
    }

    @Override
    public void run() {
        InputStream inputStream = null;
        RandomAccessFile rf = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(dialog.url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(5 * 1000);
            conn.setConnectTimeout(5 * 1000);
            // A known total means a resume, so only the bytes from downloaded onward are
            // requested.
            if (dialog.total != -1) {
                conn.setRequestProperty("Range", "bytes=" + dialog.downloaded + "-" + dialog.total);
            }
            inputStream = conn.getInputStream();
            if (inputStream == null) {
                throw new RuntimeException("stream is null");
            }
            String md5 = StringUtil.md5(dialog.url);
            // In "rwd" mode each update to the file's content is written synchronously to the
            // storage device.
            rf = new RandomAccessFile(dialog.saveDir + "/" + md5 + ".apk",
                    "rwd");
            if (dialog.total == -1) {
                dialog.total = conn.getContentLength();
                dialog.downloaded = 0;
            }
            // The file is sized to the full total and the write position moved to downloaded, so
            // resumed bytes land after those already saved.
            rf.setLength(dialog.total);
            rf.seek(dialog.downloaded);
            int size = -1;
            // Max and progress are in kilobytes: a total of 5242880 bytes gives a max of 5120, and
            // three 4096-byte reads from zero give progress 12.
            dialog.setMax(dialog.total / 1024);
            byte[] b = new byte[4096];
            int i = 0;
            while ((size = inputStream.read(b)) != -1) {
                rf.write(b, 0, size);
                dialog.downloaded += size;
                i++;
                // 1: progress message
                dialog.handler.sendMessage(dialog.handler.obtainMessage(
                        1,
                        dialog.downloaded / 1024));
                // 3: dialog stopped
                if (dialog.state == 3) {
                    break;
                }
                // Saving every tenth read bounds how far the progress file can lag behind the
                // written data, at most ten buffers of 4096 bytes.
                if (i == 10) {
                    dialog.saveProgress();
                    i = 0;
                }
            }
            // the stream was read to its end, not stopped
            if (size == -1) {
                dialog.installApk(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 2: error message
            dialog.handler.sendMessage(dialog.handler.obtainMessage(2, e));
        } finally {
            try {
                inputStream.close();
                rf.close();
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
