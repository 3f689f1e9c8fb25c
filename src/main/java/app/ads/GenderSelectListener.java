/*
 * Click handler for the male option: it shows the selected ring on the male tick view and the
 * plain ring on the female one. It sets no gender value itself.
 */
package app.ads;

import android.view.View;

import com.ralnelor.livevideocall.girlsvideocall.R;
import com.ralnelor.livevideocall.girlsvideocall.videocall_GenderActivity;

public class GenderSelectListener implements View.OnClickListener {
    public final videocall_GenderActivity activity;

    public GenderSelectListener(videocall_GenderActivity genderActivity) {
        activity = genderActivity;
    }

    public void onClick(View view) {
        activity.maleTickView.setImageResource(R.drawable.ring_selected);
        activity.femaleTickView.setImageResource(R.drawable.ring);
    }
}
