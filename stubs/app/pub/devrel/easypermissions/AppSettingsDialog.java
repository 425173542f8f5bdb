// Replacement for EasyPermissions (pub.devrel.easypermissions), not served by any registry:
// a dialog explaining why a permanently denied permission is needed; its positive button opens the
// app's system settings page (Settings.ACTION_APPLICATION_DETAILS_SETTINGS).
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

/**
 * Shows a dialog that can't be cancelled, with a fixed default title and rationale. Its positive
 * button starts the app's system details page for a result with request code 16061, from the
 * activity if the builder got one, else from the fragment. The negative button only closes the
 * dialog.
 */
public class AppSettingsDialog {
    private static final int SETTINGS_REQUEST_CODE = 16061;

    private final Activity activity;
    private final Fragment fragment;
    private final String title;
    private final String rationale;

    private AppSettingsDialog(Builder b) {
        activity = b.activity;
        fragment = b.fragment;
        title = b.title;
        rationale = b.rationale;
    }

    public void show() {
        final Context context = activity != null ? activity : fragment.requireContext();
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        if (activity != null) activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                        else fragment.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private String title = "需要权限";
        private String rationale = "缺少必要的权限，请在设置中开启。";

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
