/*
 * Shared click handler for SettingActivity navigation controls, with mode choosing the action.
 */
package app.playvideo.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaltadex.app.activity.AboutActivity;
import com.zaltadex.app.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingNavClickListener implements View.OnClickListener {
    /**
     * Mode 0 closes the settings screen; any other value opens AboutActivity.
     */
    public final int mode;
    public final SettingActivity settingActivity;

    public SettingNavClickListener(SettingActivity settingActivity, int mode) {
        this.mode = mode;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity activity = settingActivity;
                // Throws if the activity reference is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                Activity activity = settingActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The settings activity is not finished here, so it stays beneath the new screen.
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            }
        }
    }
}
