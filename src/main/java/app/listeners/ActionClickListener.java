/*
 * Handles one of two button actions, chosen by the constructor's kind. Kind 0 builds a bug report
 * from the target activity, and every other kind finishes setup. The payload's meaning depends on
 * kind: a Handler for setup, or a value printed as the Play Services version in the report. Each
 * branch casts target and payload to the type it expects, so a mismatched pairing fails with a
 * ClassCastException on click. The report branch writes the device log to a file, then puts the
 * typed message and build details into a mail compose intent.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import com.quanoro.application.LauncherActivity;
import com.quanoro.application.activity.BugReportActivity;
import com.quanoro.application.activity.SetupActivity;
import com.quanoro.tvsound.demo.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import layouts.BugReportBinding;
import functions.LambdaGroup;
import prefs.PrefsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the bug report, and any other value for setup
     * completion.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;
    /**
     * Held as Object because its type varies with kind; only the branch that uses it casts or
     * concatenates it.
     */
    public final Object payload;

    public ActionClickListener(androidx.appcompat.app.AppCompatActivity target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Any kind other than 0 lands here, so target must be a SetupActivity and payload
                // a Handler.
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                SetupActivity setupActivity = (SetupActivity) this.target;
                Intrinsics.checkNotNullParameter(this.payload, "$handler");
                // Marks the initial setup as done and restarts the app through the launcher
                PrefsHelper.getPrefs().edit().putBoolean("setup_20230310", true).apply();
                // Uses the same launcher flags as the other restart paths in this package. The
                // setup flag is written first, so the value is already in the shared preferences
                // when the launcher starts.
                Intent launcherIntent = new Intent(setupActivity.activity, LauncherActivity.class).addFlags(1409286144);
                setupActivity.startActivity(launcherIntent);
                setupActivity.finishAffinity();
                ((Handler) this.payload).removeCallbacksAndMessages(null);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                BugReportActivity bugReportActivity = (BugReportActivity) this.target;
                // The payload is only concatenated into the mail body, so any non-null object
                // works and its toString() supplies the version text.
                Intrinsics.checkNotNullParameter(this.payload, "$gmsVersion");
                // Dumps the device log into the public Downloads folder before composing the report mail
                String fileName = "SoundWave2TV_logcat_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".txt";
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                try {
                    File file = new File(externalStoragePublicDirectory, fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
                    // The -d option makes logcat print the buffered log and exit instead of
                    // streaming, so reading its output reaches an end.
                    Process logcatProcess = Runtime.getRuntime().exec("logcat -d");
                    InputStream inputStream = logcatProcess.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    try {
                        try {
                            // Each log line is passed through ConsumerForwarder to a LambdaGroup
                            // built with the writer. If that throws, the writer is closed with the
                            // error attached and the error is rethrown.
                            bufferedReader.lines().forEach(new ConsumerForwarder(new LambdaGroup(2, outputStreamWriter)));
                        } catch (Throwable writeError) {
                            CloseableKt.closeFinally(outputStreamWriter, writeError);
                            throw writeError;
                        }
                        CloseableKt.closeFinally(outputStreamWriter, null);
                    } catch (Throwable readError) {
                        // Closes the reader on any failure from the write stage, including the
                        // rethrown error, before propagating it.
                        CloseableKt.closeFinally(bufferedReader, readError);
                        throw readError;
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    outputStreamWriter.close();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String[] recipients = {"support@company.example"};
                String subject = bugReportActivity.getString(R.string.app_name) + " Crash Report";
                BugReportBinding bugReportBinding = bugReportActivity.binding;
                // Reaching this while binding is unassigned throws instead of reading the message
                // box.
                if (bugReportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String reportText = String.valueOf(((TextInputEditText) bugReportBinding.msgBox).getText());
                String appName = bugReportActivity.getString(R.string.app_name);
                String brand = Build.BRAND;
                String model = Build.MODEL;
                String release = Build.VERSION.RELEASE;
                int sdkVersion = Build.VERSION.SDK_INT;
                String securityPatch = Build.VERSION.SECURITY_PATCH;
                String fingerprint = Build.FINGERPRINT;
                // The body is the typed message and four newlines, then an application block and a
                // device block built from Build fields. It ends with the payload as the Play
                // Services version and a note asking the user to keep the filled-in text.
                String reportBody = reportText + "\n\n\n\n*Application Info\nApplication Name: " + appName
                        + "\nApplication Version: Cold Lake 161.12 (330000049)\nApplication ID: com.example.tvsound.demo\n\n*Device Info\nDevice Manufacturer: "
                        + brand + "\nDevice Model: " + model + "\nAndroid Version: " + release + "\nSDK Version: " + sdkVersion
                        + "\nSecurity Patch Version: " + securityPatch + "\nFingerprint: " + fingerprint
                        + "\nGoogle Play Services Version: " + this.payload
                        + "\n\nPlease do not remove the auto-filled information here.\n\n";
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", recipients);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", reportBody);
                PackageManager packageManager = bugReportActivity.getPackageManager();
                // resolveActivity returns null when no installed app handles a mailto SENDTO. In
                // that case the click ends here, after the log file has already been written.
                if (intent.resolveActivity(packageManager) != null) {
                    bugReportActivity.startActivity(intent);
                    break;
                }
                break;
            }
        }
    }
}
